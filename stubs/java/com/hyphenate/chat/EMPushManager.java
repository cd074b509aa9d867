// Stand-in for the Hyphenate chat SDK (com.hyphenate): push settings. Nothing is pushed here, so no group has
// push turned off.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    private final EMClient client;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public List<String> getNoPushGroups() {
        return new ArrayList<>();
    }

    public void getPushConfigsFromServer() throws HyphenateException {
        synchronized (EMClient.LOCK) {
            client.requireUser();
        }
    }
}
