/*
 * Share payload holding an optional caption in content and a ShareImage. It can only be made
 * through ImageShareBuilder, because the constructor is private. ShareDispatcher.share2 sends it
 * to the shareImage hook, and QqShareDispatcher's buildImage returns null for a null image.
 */
package com.solnovik.jiuye.share;

public class ImageShare extends ShareContent2 {

    private ShareImage image;

    public ShareImage getImage() {
        return image;
    }

    public static class ImageShareBuilder {
        private String content;
        private ShareImage image;

        public ImageShareBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ImageShareBuilder setImage(ShareImage image) {
            this.image = image;
            return this;
        }

        public ImageShare build() {
            return new ImageShare(this);
        }
    }

    private ImageShare(ImageShareBuilder builder) {
        content = builder.content;
        image = builder.image;
    }
}
