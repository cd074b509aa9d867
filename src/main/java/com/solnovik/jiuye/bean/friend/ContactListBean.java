/*
 * One row of the contact list for a multi-type adapter. getItemType reports which kind of row this
 * is, and the two EMGroup lists hold the official groups and the personal groups.
 */
package com.solnovik.jiuye.bean.friend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * 通讯录列表的一行：官方群、考伴群、我的考伴的标题或条目
 */
public class ContactListBean implements MultiItemEntity {

    private int itemType;
    private List<EMGroup> emOfficalGroups;
    private List<EMGroup> emPersonGroups;

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<EMGroup> getEmOfficalGroups() {
        return emOfficalGroups;
    }

    public List<EMGroup> getEmPersonGroups() {
        return emPersonGroups;
    }
}
