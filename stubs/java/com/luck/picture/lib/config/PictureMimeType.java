// Stand-in for PictureSelector 2.x's PictureMimeType (not served by any registry): the media type
// code openGallery takes, and the MIME type of a file from its name.
package com.luck.picture.lib.config;

import java.io.File;
import java.util.Locale;

public final class PictureMimeType {

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** "image/png", "video/mp4"... from the file's extension, or null when it is no picture or video. */
    public static String fileToType(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + extension;
            case "mp4":
            case "3gp":
                return "video/" + extension;
            default:
                return null;
        }
    }
}
