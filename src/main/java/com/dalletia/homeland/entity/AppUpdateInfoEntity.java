/*
 * Holds one app-version record and a separate Boolean flag as a serializable bean that only gets
 * and sets values. The outer object wraps one AppversionInfoDTO, and nothing links the flag to
 * that record's fields, so callers must read both. Every field is null until a setter runs.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;

public class AppUpdateInfoEntity implements Serializable {

    private AppversionInfoDTO appversionInfo;
    /**
     * This is a Boolean wrapper rather than a primitive, so it is null when unset, and unboxing it
     * in a test such as if (getUpdateSign()) throws NullPointerException on null.
     */
    private Boolean updateSign;

    public AppversionInfoDTO getAppversionInfo() {
        return appversionInfo;
    }

    public void setAppversionInfo(AppversionInfoDTO appversionInfo) {
        this.appversionInfo = appversionInfo;
    }

    public Boolean getUpdateSign() {
        return updateSign;
    }

    public void setUpdateSign(Boolean updateSign) {
        this.updateSign = updateSign;
    }

    /**
     * It is static and Serializable, so it can be built and serialized apart from the outer
     * object, and every field is a reference type that starts as null.
     */
    public static class AppversionInfoDTO implements Serializable {

        private String createTime;
        private String updateContent;
        private String updatePath;
        private String type;
        /**
         * versionLevel is an Integer while versionNumber is a String, so only this field can be
         * compared as a number.
         */
        private Integer versionLevel;
        private String versionNumber;
        private String serviceType;
        /**
         * It is typed String rather than Boolean, so callers compare its text with equals, and
         * this class does not fix which values it may take.
         */
        private String forcedUpgrade;

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getForcedUpgrade() {
            return forcedUpgrade;
        }

        public void setForcedUpgrade(String forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getUpdatePath() {
            return updatePath;
        }

        public void setUpdatePath(String updatePath) {
            this.updatePath = updatePath;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getVersionLevel() {
            return versionLevel;
        }

        public void setVersionLevel(Integer versionLevel) {
            this.versionLevel = versionLevel;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }
    }
}
