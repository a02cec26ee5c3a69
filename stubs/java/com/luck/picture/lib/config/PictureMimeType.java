// Stand-in for PictureSelector 2.x's PictureMimeType (not served by any registry): the media type
// code openGallery takes (images, the only one the app asks for), and the MIME type of a picture
// file from its name.
package com.luck.picture.lib.config;

import java.io.File;
import java.util.Locale;

public final class PictureMimeType {

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** "image/png", "image/jpeg"... from the file's extension, or null when it is no picture. */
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
            default:
                return null;
        }
    }
}
