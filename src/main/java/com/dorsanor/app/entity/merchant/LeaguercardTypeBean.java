/*
 * Describes one selectable type with an int id, a name, info text and two int images for the
 * selected and unselected states; every value comes in through the constructor.
 */
package com.dorsanor.app.entity.merchant;

public class LeaguercardTypeBean {

    private int id;
    private int selectedImage;
    private String typeInfo;
    private String typeName;
    private int unselectImage;

    /**
     * Parameter order differs from field order: typeName comes before typeInfo and selectedImage
     * before unselectImage, so swapping the two Strings or the two ints still compiles but
     * mislabels the type.
     */
    public LeaguercardTypeBean(int id, String typeName, String typeInfo, int selectedImage, int unselectImage) {
        this.id = id;
        this.typeName = typeName;
        this.typeInfo = typeInfo;
        this.selectedImage = selectedImage;
        this.unselectImage = unselectImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(int selectedImage) {
        this.selectedImage = selectedImage;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getUnselectImage() {
        return unselectImage;
    }

    public void setUnselectImage(int unselectImage) {
        this.unselectImage = unselectImage;
    }
}
