// Stand-in for AgentWeb 4.x (com.just.agentweb): the default client (pages open inside the WebView) and its OpenOtherPageWays setting.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT(1001), ASK(250), DISALLOW(62);

        int code;

        OpenOtherPageWays(int code) {
            this.code = code;
        }
    }
}
