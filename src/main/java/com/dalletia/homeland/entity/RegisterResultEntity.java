/*
 * Holds the account data the server returns after login or registration, and validates the profile
 * fields before they are sent. Because it extends LitePalSupport, an instance can be saved to and
 * loaded from the LitePal database. LitePal maps each field to a column, so renaming a field
 * changes what is stored. verify checks only the profile fields in the order they are shown. Ids,
 * token, avatar and the two counts pass through unchecked.
 */
package com.dalletia.homeland.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The logged-in account as the server returns it. The first stored row is the current user; it is
 * replaced on every login and deleted on logout.
 */
public class RegisterResultEntity extends LitePalSupport implements Serializable {

    /**
     * Boxed types stay null when the server omits a value, so unboxing one into an int can throw a
     * NullPointerException.
     */
    private Integer appUserId;
    /**
     * Saved with the row like every other field, so it outlives the process for as long as the row
     * exists.
     */
    private String token;
    private Integer deptId;
    private String deptName;
    private String userNickname;
    private String userRealname;
    private String avatar;
    private String phoneNumber;
    private String wxOpenId;
    /**
     * "0" for 男 and "1" for 女.
     */
    private String sex;
    private String birthDate;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Counts that the server returns; no method here reads or checks them.
     */
    private Integer orgUserNums;
    private Integer deviceNums;

    /**
     * Checks the profile form before it is sent. The first missing field is shown as a toast and
     * false is returned.
     */
    public boolean verify() {
        // The first failing check wins. Unlike the registration form, this check does not cover
        // address or phone. For example, a filled nickname and real name with a blank sex shows
        // 请选择性别.
        String reason = null;
        if (StringUtils.isTrimEmpty(userNickname)) {
            reason = "请输入昵称";
        } else if (StringUtils.isTrimEmpty(userRealname)) {
            reason = "请输入真实姓名";
        } else if (StringUtils.isTrimEmpty(sex)) {
            reason = "请选择性别";
        } else if (StringUtils.isTrimEmpty(birthDate)) {
            reason = "请选择出生日期";
        } else if (StringUtils.isTrimEmpty(province)) {
            reason = "请选择所在地区";
        }
        // A null reason means every checked field was non-blank; otherwise the message is shown as
        // a toast once.
        if (reason != null) {
            ToastUtils.showShort(reason);
            return false;
        }
        return true;
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserRealname() {
        return userRealname;
    }

    public void setUserRealname(String userRealname) {
        this.userRealname = userRealname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getOrgUserNums() {
        return orgUserNums;
    }

    public void setOrgUserNums(Integer orgUserNums) {
        this.orgUserNums = orgUserNums;
    }

    public Integer getDeviceNums() {
        return deviceNums;
    }

    public void setDeviceNums(Integer deviceNums) {
        this.deviceNums = deviceNums;
    }
}
