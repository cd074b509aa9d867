/*
 * Opens one SQLite database per chat user, named after the user logged in when get runs, and
 * caches one helper per file name so every DAO for that user shares it. Version 1 creates a
 * request table and a contacts table keyed by username.
 */
package com.solnovik.jiuye.easechat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat database of one chat user ("<user>_chat.db"): friend and group requests, and the contacts' nicknames,
 * avatars and remarks.
 */
class ChatDbHelper extends SQLiteOpenHelper {
    static final String TABLE_REQUESTS = "friend_requests";
    static final String TABLE_CONTACTS = "contacts";
    /**
     * Cache keyed by file name; get empties it whenever it sees a different application context,
     * so a cached helper always belongs to the current context.
     */
    private static final Map<String, ChatDbHelper> HELPERS = new HashMap<>();
    private static Context helpersContext;

    private ChatDbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    /** The helper for the current chat user's database (kept per application context). */
    static synchronized ChatDbHelper get(Context context) {
        Context appContext = context.getApplicationContext();
        if (helpersContext != appContext) {
            HELPERS.clear();
            helpersContext = appContext;
        }
        String user = EMClient.getInstance().getCurrentUser();
        // E.g. user amy gives "amy_chat.db"; with no current user the name is plain "chat.db".
        String name = (TextUtils.isEmpty(user) ? "" : user + "_") + "chat.db";
        ChatDbHelper helper = HELPERS.get(name);
        if (helper == null) {
            helper = new ChatDbHelper(appContext, name);
            HELPERS.put(name, helper);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_REQUESTS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, from_user TEXT, "
                + "time INTEGER, reason TEXT, status INTEGER, group_id TEXT, group_name TEXT, group_inviter TEXT)");
        // username as primary key is what lets ContactDao replace a contact row on save.
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT, "
                + "remark TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
