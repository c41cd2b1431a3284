/*
 * Stand-in for com.just.agentweb.WebChromeClient (AgentWeb, not served by any registry): the
 * platform WebChromeClient that AgentWeb installs on its WebView.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
