/*
 * Reads and writes contact profiles in the current chat user's contacts table, one row per
 * username. getContactMap rebuilds EaseUser objects from all rows, and EaseChatHelper.loadContacts
 * merges them with the server's list.
 */
package com.solnovik.jiuye.easechat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

/**
 * What the current chat user knows of each contact: nickname, avatar and the remark they gave it.
 */
public class ContactDao {
    private final ChatDbHelper helper;

    public ContactDao(Context context) {
        // The helper is fixed here, so a dao made before the chat user changes keeps using the
        // earlier user's file.
        helper = ChatDbHelper.get(context);
    }

    public void saveContact(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        values.put("nick", user.getNickname());
        values.put("avatar", user.getAvatar());
        values.put("remark", user.getRemark());
        // REPLACE makes this an upsert on username; every column is rewritten, so a null nickname
        // on the user clears a stored one.
        helper.getWritableDatabase().insertWithOnConflict(ChatDbHelper.TABLE_CONTACTS, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteContact(String username) {
        helper.getWritableDatabase().delete(ChatDbHelper.TABLE_CONTACTS, "username = ?", new String[]{username});
    }

    public Map<String, EaseUser> getContactMap() {
        Map<String, EaseUser> map = new HashMap<>();
        // try-with-resources closes the cursor; an empty table gives an empty map, and
        // getColumnIndexOrThrow throws if a column is missing.
        try (Cursor c = helper.getReadableDatabase().query(ChatDbHelper.TABLE_CONTACTS, null, null, null, null, null,
                null)) {
            while (c.moveToNext()) {
                EaseUser user = new EaseUser(c.getString(c.getColumnIndexOrThrow("username")));
                user.setNickname(c.getString(c.getColumnIndexOrThrow("nick")));
                user.setAvatar(c.getString(c.getColumnIndexOrThrow("avatar")));
                user.setRemark(c.getString(c.getColumnIndexOrThrow("remark")));
                map.put(user.getUsername(), user);
            }
        }
        return map;
    }
}
