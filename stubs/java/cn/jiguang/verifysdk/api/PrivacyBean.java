/*
 * Stand-in for cn.jiguang.verifysdk.api.PrivacyBean (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 * A policy link shown on the login page.
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
