package com.dorsavo.motoins.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Command-line entry point: starts the app's launcher activity the way a user would (tap on the
 * icon), inside Robolectric, prints the screen as text and saves screenshots.
 *
 *   mvn -q test-compile exec:exec@launch [-Dlaunch.actions="click:pinned_button;type:input=hi;shot:after.png"]
 *
 * Options are system properties (see LaunchSession). JUnit is only used because Robolectric's
 * sandbox is set up by its JUnit runner.
 */
public final class LaunchApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(LaunchSession.class, "launch"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
