/*
 * Holds introduceContent, a jobImage string and a map of image strings in a bean that implements
 * Serializable.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;
import java.util.Map;

public class IntroduceBean implements Serializable {

    /**
     * Declared as the Map interface, so whether the whole bean can be serialized depends on the
     * map implementation passed to setImages.
     */
    private Map<String,String> images;
    private String introduceContent;
    private String jobImage;

    public Map<String,String> getImages() {
        return images;
    }

    public void setImages(Map<String,String> images) {
        this.images = images;
    }

    public String getIntroduceContent() {
        return introduceContent;
    }

    public void setIntroduceContent(String introduceContent) {
        this.introduceContent = introduceContent;
    }

    public String getJobImage() {
        return jobImage;
    }

    public void setJobImage(String jobImage) {
        this.jobImage = jobImage;
    }
}
