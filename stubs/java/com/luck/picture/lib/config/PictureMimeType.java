// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): media types and file suffixes.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }

    /** The image suffix of a path or URL (".jpg", ".gif", ...), ".png" when it has no known one. */
    public static String getLastImgType(String path) {
        int index = path == null ? -1 : path.lastIndexOf(".");
        if (index > 0) {
            String imageType = path.substring(index);
            switch (imageType) {
                case ".png":
                case ".PNG":
                case ".jpg":
                case ".jpeg":
                case ".JPEG":
                case ".WEBP":
                case ".bmp":
                case ".BMP":
                case ".webp":
                case ".gif":
                case ".GIF":
                    return imageType;
                default:
                    return PNG;
            }
        }
        return PNG;
    }
}
