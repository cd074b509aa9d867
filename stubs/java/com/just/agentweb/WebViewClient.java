// Stand-in for AgentWeb 4.x (com.just.agentweb): AgentWeb's WebViewClient, a plain subclass of android's.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
