/*
 * Carries the registration form's values, filled through setters, and checks them before sending.
 * verify and verifyWechat each walk an if-else chain that keeps only the first failing check. They
 * then pass its message to show, which shows it as a toast and returns false, or returns true when
 * nothing failed. Both forms check their shared fields in the same order with the same messages.
 * verifyWechat leaves out nickname, sex and both passwords. City, area, coordinates and wxOpenId
 * are never checked and may stay null.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The registration form. Its fields are sent as they are (JSONUtil.parseEntityToMap), so their
 * names are the server's parameter names. wxOpenId is set only when a WeChat account is completed.
 */
public class RegisterEntity implements Serializable {

    private String userNickname;
    private String userRealname;
    /**
     * "0" for 男 and "1" for 女.
     */
    private String sex;
    /**
     * Checked only for being non-blank; its format is not validated here.
     */
    private String birthDate;
    /**
     * Province is the only required region field; city and area are sent as given, possibly null.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Neither coordinate is checked by either verify method.
     */
    private String addressLat;
    private String addressLon;
    private String phoneNumber;
    private String password;
    private String confirmPassword;
    private String verificationCode;
    private String wxOpenId;

    /**
     * Checks the registration form in the order the fields are shown. The first problem is shown
     * as a toast and false is returned.
     */
    public boolean verify() {
        // Stays null while every check passes. The first failing branch sets it and skips the
        // rest. For example, a blank nickname and a blank phone yield only 请输入昵称.
        String reason = null;
        // isTrimEmpty treats null and text made only of spaces as missing.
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
        } else if (StringUtils.isTrimEmpty(address)) {
            reason = "请输入详细地址";
        } else if (StringUtils.isTrimEmpty(phoneNumber)) {
            // phoneNumber is non-null here because the blank check came first. Only the length is
            // tested: 10 characters fail, while 11 or more pass whatever the characters are.
            reason = "请输入手机号码";
        } else if (phoneNumber.length() < 11) {
            reason = "手机号格式不正确";
        } else if (StringUtils.isTrimEmpty(password)) {
            reason = "请输入密码";
        } else if (password.length() < 8) {
            // The blank check guarantees password is non-null here. For example, 7 characters fail
            // and 8 pass.
            reason = "密码长度8-16位";
        } else if (!password.equals(confirmPassword)) {
            // Compares exactly, spaces included; a null confirmPassword fails, because
            // equals(null) is false.
            reason = "两次密码不一致";
        } else if (StringUtils.isTrimEmpty(verificationCode)) {
            reason = "请输入验证码";
        }
        return show(reason);
    }

    /**
     * Checks the WeChat completion form, which asks for fewer fields: real name, birth date,
     * region, detailed address, phone and code.
     */
    public boolean verifyWechat() {
        // Uses the same first-failure rule. With every checked field filled, it returns true even
        // when nickname, sex and password are null.
        String reason = null;
        if (StringUtils.isTrimEmpty(userRealname)) {
            reason = "请输入真实姓名";
        } else if (StringUtils.isTrimEmpty(birthDate)) {
            reason = "请选择出生日期";
        } else if (StringUtils.isTrimEmpty(province)) {
            reason = "请选择所在地区";
        } else if (StringUtils.isTrimEmpty(address)) {
            reason = "请输入详细地址";
        } else if (StringUtils.isTrimEmpty(phoneNumber)) {
            reason = "请输入手机号码";
        } else if (phoneNumber.length() < 11) {
            reason = "手机号格式不正确";
        } else if (StringUtils.isTrimEmpty(verificationCode)) {
            reason = "请输入验证码";
        }
        return show(reason);
    }

    /**
     * Shared by both checks. Null means success; otherwise the message is shown once as a short
     * toast and false is returned, so callers only need the boolean.
     */
    private static boolean show(String reason) {
        if (reason == null) {
            return true;
        }
        ToastUtils.showShort(reason);
        return false;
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

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLon() {
        return addressLon;
    }

    public void setAddressLon(String addressLon) {
        this.addressLon = addressLon;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
