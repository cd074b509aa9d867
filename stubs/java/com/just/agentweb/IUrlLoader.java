// Stand-in for AgentWeb 4.x (com.just.agentweb): loads URLs into AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
