/*
 * Holds a count and a list of devices, with CompanyEntity.OrgListDTO.DeviceListDTO as the element
 * type, so changing that nested class changes this result too. recordCounts is stored apart from
 * the list and need not equal its size.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceListResultEntity implements Serializable {

    private Integer recordCounts;
    private List<CompanyEntity.OrgListDTO.DeviceListDTO> deviceList;


    public Integer getRecordCounts() {
        return recordCounts;
    }

    public void setRecordCounts(Integer recordCounts) {
        this.recordCounts = recordCounts;
    }

    public List<CompanyEntity.OrgListDTO.DeviceListDTO> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CompanyEntity.OrgListDTO.DeviceListDTO> deviceList) {
        this.deviceList = deviceList;
    }
}
