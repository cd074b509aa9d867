// Stand-in for AgentWeb 4.x (com.just.agentweb): gives the WebView AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
