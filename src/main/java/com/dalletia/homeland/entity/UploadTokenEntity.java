/*
 * Holds one upload token string, and unlike the other entities it is not Serializable.
 */
package com.dalletia.homeland.entity;

public class UploadTokenEntity {

    String uploadToken;

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

}
