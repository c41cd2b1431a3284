/*
 * Stand-in for com.just.agentweb.WebViewClient (AgentWeb, not served by any registry): the platform
 * WebViewClient that AgentWeb installs on its WebView.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
