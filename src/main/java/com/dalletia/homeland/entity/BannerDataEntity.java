package com.dalletia.homeland.entity;

import java.io.Serializable;

/**
 * One banner image of the customer page. imagePath may be relative to the server's address.
 */
public class BannerDataEntity implements Serializable {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
