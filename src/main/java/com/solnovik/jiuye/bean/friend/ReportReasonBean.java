/*
 * Pairs one report reason text with a selected flag, which starts false, for an entry in a
 * pickable list.
 */
package com.solnovik.jiuye.bean.friend;

public class ReportReasonBean {
   private  String reason;
   private boolean selected;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
