package com.solnovik.jiuye.widget.popup;

/**
 * One row of a PopupMenu: icon (0 for none), text, text colour, and an unread count (a badge
 * shows for counts above zero).
 */
public class PopupItem {

    private final int iconRes;
    private final String text;
    private final int textColor;
    private int unreadCount;

    public PopupItem(int iconRes, String text, int textColor) {
        this.iconRes = iconRes;
        this.text = text;
        this.textColor = textColor;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
