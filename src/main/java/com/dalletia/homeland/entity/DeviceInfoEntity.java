/*
 * Collects renewal details for one device: an amount summary, the organization that holds it,
 * payment rules and past renewal payments. The outer bean only holds references to these four
 * parts, each is null until set, and none is computed from another. The nested types are
 * Serializable like the outer one, so the whole object graph can be serialized when the list
 * implementations are too.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoEntity implements Serializable {

    private DeviceRenewalInfoDTO deviceRenewalInfo;

    private OrgInfoDTO orgInfo;

    /**
     * Each rule carries its own deviceId and cycle, and this class neither sorts nor de-duplicates
     * the list.
     */
    private List<PaymentRuleListDTO> paymentRuleList;

    private List<DeviceRenewalPaymentsDTO> deviceRenewalPayments;

    public OrgInfoDTO getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(OrgInfoDTO orgInfo) {
        this.orgInfo = orgInfo;
    }

    public DeviceRenewalInfoDTO getDeviceRenewalInfo() {
        return deviceRenewalInfo;
    }

    public void setDeviceRenewalInfo(DeviceRenewalInfoDTO deviceRenewalInfo) {
        this.deviceRenewalInfo = deviceRenewalInfo;
    }

    public List<PaymentRuleListDTO> getPaymentRuleList() {
        return paymentRuleList;
    }

    public void setPaymentRuleList(List<PaymentRuleListDTO> paymentRuleList) {
        this.paymentRuleList = paymentRuleList;
    }

    public List<DeviceRenewalPaymentsDTO> getDeviceRenewalPayments() {
        return deviceRenewalPayments;
    }

    public void setDeviceRenewalPayments(List<DeviceRenewalPaymentsDTO> deviceRenewalPayments) {
        this.deviceRenewalPayments = deviceRenewalPayments;
    }

    public static class PaymentRuleListDTO implements Serializable {

        /**
         * A Double holds binary fractions, so amounts such as 0.1 are not exact, and sums can show
         * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private Double periodAmount;
        private Integer deviceId;
        private Integer cycle;

        public Double getPeriodAmount() {
            return periodAmount;
        }

        public void setPeriodAmount(Double periodAmount) {
            this.periodAmount = periodAmount;
        }

        public Integer getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(Integer deviceId) {
            this.deviceId = deviceId;
        }

        public Integer getCycle() {
            return cycle;
        }

        public void setCycle(Integer cycle) {
            this.cycle = cycle;
        }
    }

    /**
     * It is one renewal payment record, and paymentId and renewCode are Strings, so identifiers
     * are kept as text without parsing.
     */
    public static class DeviceRenewalPaymentsDTO implements Serializable {

        private String paymentId;
        private String paymentTime;
        private Double paymentAmount;
        /**
         * It has the same name and type as PaymentRuleListDTO.cycle, but the two classes share no
         * code, so a change to one does not carry over to the other.
         */
        private Integer cycle;
        private String deviceModel;

        private String productName;
        /**
         * This class defines no constants for paymentStatus, so its values come from whoever sets
         * it.
         */
        private String paymentStatus;

        private String renewCode;

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public Double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(Double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public Integer getCycle() {
            return cycle;
        }

        public void setCycle(Integer cycle) {
            this.cycle = cycle;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getRenewCode() {
            return renewCode;
        }

        public void setRenewCode(String renewCode) {
            this.renewCode = renewCode;
        }
    }


    /**
     * These fields are package-private, so classes in com.dalletia.homeland.entity can write them
     * without going through the setters.
     */
    public static class OrgInfoDTO implements Serializable {

        /**
         * None of these fields has an initializer, so each starts as null, sysUserOrgList
         * included.
         */
        String orgName;
        String orgTypeName;
        /**
         * orgLat and orgLon are Double wrappers, so a missing coordinate is null rather than 0.0,
         * and unboxing a null one throws NullPointerException.
         */
        Double orgLat;
        Double orgLon;
        String orgAddress;
        List<SysUserOrgListDTO> sysUserOrgList;
        /**
         * orgTypeId sits beside orgTypeName, and this class does not keep the two consistent.
         */
        Integer orgTypeId;
        Integer orgId;

        public Integer getOrgTypeId() {
            return orgTypeId;
        }

        public void setOrgTypeId(Integer orgTypeId) {
            this.orgTypeId = orgTypeId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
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

        public Integer getOrgId() {
            return orgId;
        }

        public void setOrgId(Integer orgId) {
            this.orgId = orgId;
        }

        public List<SysUserOrgListDTO> getSysUserOrgList() {
            return sysUserOrgList;
        }

        public void setSysUserOrgList(List<SysUserOrgListDTO> sysUserOrgList) {
            this.sysUserOrgList = sysUserOrgList;
        }

        public String getOrgTypeName() {
            return orgTypeName;
        }

        public void setOrgTypeName(String orgTypeName) {
            this.orgTypeName = orgTypeName;
        }

        /**
         * It repeats CompanyEntity.OrgListDTO.User field for field, including the underscore field
         * names with camel-case accessors, yet the two are distinct types, so a list of one cannot
         * be passed where the other is expected.
         */
        public static class SysUserOrgListDTO implements Serializable {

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
    }

    /**
     * It summarizes the amounts for a renewal, and every amount is stored as given, so
     * remainingAmount is not recomputed from totalAmount minus amountPaid and can disagree with
     * them.
     */
    public static class DeviceRenewalInfoDTO implements Serializable {


        private Double remainingAmount;
        private Double amountPaid;
        /**
         * It is a String like payupStatus in CompanyEntity's DeviceListDTO, but the PAIDUP and
         * UNPAID constants are declared in that other class.
         */
        private String payupStatus;

        private Double totalAmount;

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Double getRemainingAmount() {
            return remainingAmount;
        }

        public void setRemainingAmount(Double remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public Double getAmountPaid() {
            return amountPaid;
        }

        public void setAmountPaid(Double amountPaid) {
            this.amountPaid = amountPaid;
        }

        public String getPayupStatus() {
            return payupStatus;
        }

        public void setPayupStatus(String payupStatus) {
            this.payupStatus = payupStatus;
        }

        /**
         * Like the other amounts it is a nullable Double, so an unset value is null, which differs
         * from 0.0.
         */
        private Double downPaymentAmount;

        public Double getDownPaymentAmount() {
            return downPaymentAmount;
        }

        public void setDownPaymentAmount(Double downPaymentAmount) {
            this.downPaymentAmount = downPaymentAmount;
        }
    }

}
