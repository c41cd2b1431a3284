/*
 * Stand-in for cn.jpush.android.api.NotificationMessage (JPush, not served by any registry; it needs native code and Jiguang's push servers).
 * A push notification the user opened (the stand-in receives none).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public int notificationId;
    public String notificationContent;
    /** The notification's extra fields as a JSON object. */
    public String notificationExtras;
}
