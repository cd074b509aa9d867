// Stand-in for AgentWeb 4.x (com.just.agentweb): AgentWeb's WebChromeClient, a plain subclass of android's.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
