package com.dalletia.homeland.entity;

import android.view.View;

import java.io.Serializable;

/**
 * One payment rule card of the device details. title is the label of the cycle, and show is used
 * directly as the card's visibility: gone until a payment rule fills the card.
 */
public class DeviceInfoItemEntity implements Serializable {

    private Integer deviceId;
    private Integer cycle;
    private Double periodAmount;
    private String title;
    private int show = View.GONE;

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

    public Double getPeriodAmount() {
        return periodAmount;
    }

    public void setPeriodAmount(Double periodAmount) {
        this.periodAmount = periodAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
