/*
 * Models a list of organizations, each with its own devices and users, as serializable beans.
 * recordCounts is stored apart from orgList and is not derived from it, so the two can differ.
 * Each OrgListDTO keeps its own device page counter, advanced by addPageNum, and an expand flag,
 * and these two fields start as 1 and false instead of null. DeviceListDTO, nested here, is also
 * the element type of DeviceListResultEntity, so changing it changes both.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyEntity implements Serializable {

    private Integer recordCounts;
    private List<OrgListDTO> orgList;

    public Integer getRecordCounts() {
        return recordCounts;
    }

    public void setRecordCounts(Integer recordCounts) {
        this.recordCounts = recordCounts;
    }

    public List<OrgListDTO> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgListDTO> orgList) {
        this.orgList = orgList;
    }

    public static class OrgListDTO implements Serializable {

        /**
         * It starts at 1 rather than null, so addPageNum can increment it at once, but
         * setDevicePageNum(null) makes the next addPageNum throw NullPointerException on unboxing.
         */
        private Integer devicePageNum = 1;

        /**
         * It unboxes, adds one and reboxes the Integer, so from the initial 1, two calls give 3,
         * and past Integer.MAX_VALUE the value wraps to Integer.MIN_VALUE.
         */
        public void addPageNum() {
            devicePageNum++;
        }

        private Integer orgId;
        /**
         * deviceNums is a stored count kept apart from deviceList, so it need not equal
         * deviceList.size().
         */
        private Integer deviceNums;
        private String orgName;
        private String orgTypeName;
        private String orgCode;
        private Double orgLon;
        private String orgAddress;
        private Double orgLat;
        /**
         * It starts as false, so getExpandUser returns a non-null value until setExpandUser is
         * called, which may pass null.
         */
        private Boolean isExpandUser = false;


        /**
         * Both lists are null until a setter runs, so a newly built OrgListDTO has no empty list
         * to add to.
         */
        private List<DeviceListDTO> deviceList;
        private List<User> sysUserOrgList;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgTypeName() {
            return orgTypeName;
        }

        public void setOrgTypeName(String orgTypeName) {
            this.orgTypeName = orgTypeName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public Double getOrgLon() {
            return orgLon;
        }

        public void setOrgLon(Double orgLon) {
            this.orgLon = orgLon;
        }

        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public Double getOrgLat() {
            return orgLat;
        }

        public void setOrgLat(Double orgLat) {
            this.orgLat = orgLat;
        }

        public Integer getDeviceNums() {
            return deviceNums;
        }

        public void setDeviceNums(Integer deviceNums) {
            this.deviceNums = deviceNums;
        }

        public Integer getOrgId() {
            return orgId;
        }

        public void setOrgId(Integer orgId) {
            this.orgId = orgId;
        }

        public List<DeviceListDTO> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListDTO> deviceList) {
            this.deviceList = deviceList;
        }

        public List<User> getSysUserOrgList() {
            return sysUserOrgList;
        }

        public void setSysUserOrgList(List<User> sysUserOrgList) {
            this.sysUserOrgList = sysUserOrgList;
        }

        public Integer getDevicePageNum() {
            return devicePageNum;
        }

        public void setDevicePageNum(Integer devicePageNum) {
            this.devicePageNum = devicePageNum;
        }

        /**
         * The field is named isExpandUser but the accessors are getExpandUser and setExpandUser,
         * so JavaBeans introspection sees a property named expandUser.
         */
        public Boolean getExpandUser() {
            return isExpandUser;
        }

        public void setExpandUser(Boolean expandUser) {
            isExpandUser = expandUser;
        }

        /**
         * It is a user attached to one organization, and
         * DeviceInfoEntity.OrgInfoDTO.SysUserOrgListDTO has the same three fields and accessors,
         * but the two are separate types and are not interchangeable.
         */
        public static class User implements Serializable {

            /**
             * The field names use underscores while the accessors use camel case, so field-based
             * and property-based mapping see different names, and renaming either side changes
             * that mapping.
             */
            private String user_realname;
            private String phone_number;
            private String avatar;


            public String getUserRealname() {
                return user_realname;
            }

            public void setUserRealname(String user_realname) {
                this.user_realname = user_realname;
            }

            public String getPhoneNumber() {
                return phone_number;
            }

            public void setPhoneNumber(String phone_number) {
                this.phone_number = phone_number;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        public static class DeviceListDTO implements Serializable {

            /**
             * These are String values beside the String payupStatus field, and matching that field
             * against them needs equals because == compares references.
             */
            public static String PAIDUP = "2";
            public static String UNPAID = "1";

            /**
             * daysRemaining and expirationTime are stored separately, and nothing here derives one
             * from the other.
             */
            private Integer daysRemaining;
            private String expirationTime;
            private String productIcon;
            private String deviceModel;



            private Integer deviceId;
            private String deviceSerialNumber;
            private String productName;
            private String createTime;
            private String payupStatus;

            public Integer getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(Integer deviceId) {
                this.deviceId = deviceId;
            }

            public Integer getDaysRemaining() {
                return daysRemaining;
            }

            public void setDaysRemaining(Integer daysRemaining) {
                this.daysRemaining = daysRemaining;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public String getProductIcon() {
                return productIcon;
            }

            public void setProductIcon(String productIcon) {
                this.productIcon = productIcon;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getDeviceSerialNumber() {
                return deviceSerialNumber;
            }

            public void setDeviceSerialNumber(String deviceSerialNumber) {
                this.deviceSerialNumber = deviceSerialNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPayupStatus() {
                return payupStatus;
            }

            public void setPayupStatus(String payupStatus) {
                this.payupStatus = payupStatus;
            }
        }
    }
}
