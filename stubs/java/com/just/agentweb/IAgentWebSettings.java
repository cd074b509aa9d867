// Stand-in for AgentWeb 4.x (com.just.agentweb): access to the WebView's settings.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings<T extends WebSettings> {
    T getWebSettings();
}
