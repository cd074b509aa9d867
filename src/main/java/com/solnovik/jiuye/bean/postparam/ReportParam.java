/*
 * Write-only request body for a report: five string fields filled through setters and never read
 * back here, so any field left unset stays null.
 */
package com.solnovik.jiuye.bean.postparam;

/**
 * 举报的请求体
 */
public class ReportParam {

    private String type;
    private String passive_phone;
    private String app_location;
    private String associated_id;
    private String content;

    public void setType(String type) {
        this.type = type;
    }

    public void setPassive_phone(String passive_phone) {
        this.passive_phone = passive_phone;
    }

    public void setApp_location(String app_location) {
        this.app_location = app_location;
    }

    public void setAssociated_id(String associated_id) {
        this.associated_id = associated_id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
