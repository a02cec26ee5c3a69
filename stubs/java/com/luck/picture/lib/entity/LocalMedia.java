// Stand-in for PictureSelector 2.x's LocalMedia (not served by any registry): one picked file. The
// stand-in neither crops nor compresses, so the cut and compressed paths are the file itself.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String pictureType;
    private final int mimeType;
    private final boolean cut;
    private final boolean compressed;

    public LocalMedia(String path, String pictureType, int mimeType, boolean cut, boolean compressed) {
        this.path = path;
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.cut = cut;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cut ? path : null;
    }

    public String getCompressPath() {
        return compressed ? path : null;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }
}
