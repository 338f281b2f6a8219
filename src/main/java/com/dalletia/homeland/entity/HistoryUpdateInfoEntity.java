/*
 * Holds a list of app-version entries and a separately stored count, as serializable beans that
 * only get and set values. recordCounts is not derived from appVersionList, so the two can differ.
 * Each field is null until a setter runs.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryUpdateInfoEntity implements Serializable {

    private Integer recordCounts;
    private List<AppVersionListDTO> appVersionList;

    public Integer getRecordCounts() {
        return recordCounts;
    }

    public void setRecordCounts(Integer recordCounts) {
        this.recordCounts = recordCounts;
    }

    public List<AppVersionListDTO> getAppVersionList() {
        return appVersionList;
    }

    public void setAppVersionList(List<AppVersionListDTO> appVersionList) {
        this.appVersionList = appVersionList;
    }

    /**
     * It repeats most fields of AppUpdateInfoEntity.AppversionInfoDTO and adds an id, but shares
     * no code with it, so converting between the two must be done field by field.
     */
    public static class AppVersionListDTO implements Serializable {

        private String createTime;
        private Integer id;
        private String updateContent;
        private String updatePath;
        /**
         * versionLevel is numeric while versionNumber is a String, so only versionLevel can be
         * compared as a number.
         */
        private Integer versionLevel;
        private String versionNumber;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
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

        public String getUpdatePath() {
            return updatePath;
        }

        public void setUpdatePath(String updatePath) {
            this.updatePath = updatePath;
        }
    }
}
