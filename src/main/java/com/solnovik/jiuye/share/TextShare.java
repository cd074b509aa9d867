/*
 * Plain-text share payload. The builder's text becomes the inherited content field, which
 * dispatchers read through getContent; if no text is set, content stays null.
 */
package com.solnovik.jiuye.share;

public class TextShare extends ShareContent2 {

    public static class TextShareBuilder {
        private String text;

        public TextShareBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TextShare build() {
            return new TextShare(this);
        }
    }

    public TextShare(TextShareBuilder builder) {
        content = builder.text;
    }
}
