/*
 * Common base for share payloads; each subclass's builder fills content, and dispatchers read it
 * through getContent.
 */
package com.solnovik.jiuye.share;

public abstract class ShareContent2 {

    public String content;

    public String getContent() {
        return content;
    }
}
