/*
 * Link share payload: a URL plus title, summary, thumbnail ShareImage and optional content text,
 * assembled with ShareContentBuilder. ShareDispatcher.share2 sends it to the shareLink hook,
 * because it tests for this type only after TextShare and ImageShare.
 */
package com.solnovik.jiuye.share;

public class ShareContent extends ShareContent2 {

    private String linkUrl;
    private String title;
    private ShareImage image;
    private String summary;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public ShareImage getImage() {
        return image;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * The setters can be called in any order and more than once; the last value for each field is
     * the one build copies.
     */
    public static class ShareContentBuilder {
        private String content;
        private String linkUrl;
        private String title;
        private ShareImage image;
        private String summary;

        public ShareContentBuilder setUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public ShareContentBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareContentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareContentBuilder setDescription(String summary) {
            this.summary = summary;
            return this;
        }

        public ShareContentBuilder setImage(ShareImage image) {
            this.image = image;
            return this;
        }

        public ShareContent build() {
            return new ShareContent(this);
        }
    }

    /**
     * Each builder field is copied as it stands, so unset fields stay null and reach the
     * dispatcher as null.
     */
    public ShareContent(ShareContentBuilder builder) {
        content = builder.content;
        linkUrl = builder.linkUrl;
        title = builder.title;
        image = builder.image;
        summary = builder.summary;

        builder.setContent(builder.content);
        builder.setUrl(builder.linkUrl);
        builder.setTitle(builder.title);
        builder.setImage(builder.image);
        builder.setDescription(builder.summary);
    }
}
