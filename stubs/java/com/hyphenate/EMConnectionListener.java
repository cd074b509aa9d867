// Stand-in for the Hyphenate chat SDK (com.hyphenate): told when the client connects (logs in), and of the current
// state as soon as it is added (EMClient.addConnectionListener).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
