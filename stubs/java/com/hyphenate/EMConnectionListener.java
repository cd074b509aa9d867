// Stand-in for the Hyphenate chat SDK (com.hyphenate): told when the client connects (logs in).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
