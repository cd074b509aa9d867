// Stand-in for the Hyphenate chat SDK (com.hyphenate): the body of an image message (the picture stays a local file).
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(File imageFile) {
        this.localUrl = imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:" + new File(localUrl).getName() + ",localurl:" + localUrl;
    }
}
