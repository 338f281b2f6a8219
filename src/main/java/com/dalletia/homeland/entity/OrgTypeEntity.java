package com.dalletia.homeland.entity;

import java.io.Serializable;

/**
 * One organisation type shown as a tab above the customer list. A null orgTypeId stands for "all
 * types" and sends no type filter.
 */
public class OrgTypeEntity implements Serializable {

    private Integer orgTypeId;
    private String orgTypeName;
    private String icon;

    public Integer getOrgTypeId() {
        return orgTypeId;
    }

    public void setOrgTypeId(Integer orgTypeId) {
        this.orgTypeId = orgTypeId;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
