// Stand-in for PictureSelector 2.x's LocalMedia (not served by any registry): one picked file. The
// stand-in neither crops nor compresses, so the compressed path is the file itself.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final boolean cut;
    private final boolean compressed;

    public LocalMedia(String path, boolean cut, boolean compressed) {
        this.path = path;
        this.cut = cut;
        this.compressed = compressed;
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
}
