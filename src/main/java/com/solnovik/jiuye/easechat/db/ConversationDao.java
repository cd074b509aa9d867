/*
 * Stores friend and group requests in the requests table through ChatDbHelper and maps each row to
 * a FriendRequestMsg and back. Rows are read in id order, and removeAt relies on this, so a list
 * position from getAll names the same row when removeAt runs. Status is kept as the enum ordinal,
 * and getUnreadCount filters on it too, so the order of the InvitationStatus constants is part of
 * the stored format.
 */
package com.solnovik.jiuye.easechat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solnovik.jiuye.easechat.model.FriendRequestMsg;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg.InvitationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend and group requests the current chat user has received, oldest first.
 */
public class ConversationDao {
    /**
     * Obtained once in the constructor; every method gets its readable or writable database from
     * it.
     */
    private final ChatDbHelper helper;

    public ConversationDao(Context context) {
        helper = ChatDbHelper.get(context);
    }

    /** Stores a request and returns its row id. */
    public int save(FriendRequestMsg msg) {
        ContentValues values = new ContentValues();
        values.put("from_user", msg.getFrom());
        values.put("time", msg.getTime());
        values.put("reason", msg.getReason());
        // The ordinal is stored, not the name, so moving or inserting a constant in
        // InvitationStatus changes what existing rows mean.
        values.put("status", msg.getStatus().ordinal());
        values.put("group_id", msg.getGroupId());
        values.put("group_name", msg.getGroupName());
        values.put("group_inviter", msg.getGroupInviter());
        // insert returns the new row id as a long, or -1 on failure, and the cast keeps only the
        // int range. The id is also written back into msg, so later update or delete calls can
        // find the row.
        int id = (int) helper.getWritableDatabase().insert(ChatDbHelper.TABLE_REQUESTS, null, values);
        msg.setId(id);
        return id;
    }

    public List<FriendRequestMsg> getAll() {
        List<FriendRequestMsg> list = new ArrayList<>();
        // Ordering by id ascending gives insertion order, so an index stays valid between calls as
        // long as no rows change in between.
        try (Cursor c = helper.getReadableDatabase().query(ChatDbHelper.TABLE_REQUESTS, null, null, null, null, null,
                "id")) {
            while (c.moveToNext()) {
                FriendRequestMsg msg = new FriendRequestMsg();
                msg.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                msg.setFrom(c.getString(c.getColumnIndexOrThrow("from_user")));
                msg.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                msg.setReason(c.getString(c.getColumnIndexOrThrow("reason")));
                // Maps the stored ordinal back through values(); a value outside the enum's range
                // throws ArrayIndexOutOfBoundsException.
                msg.setStatus(InvitationStatus.values()[c.getInt(c.getColumnIndexOrThrow("status"))]);
                msg.setGroupId(c.getString(c.getColumnIndexOrThrow("group_id")));
                msg.setGroupName(c.getString(c.getColumnIndexOrThrow("group_name")));
                msg.setGroupInviter(c.getString(c.getColumnIndexOrThrow("group_inviter")));
                list.add(msg);
            }
        }
        return list;
    }

    public int getCount() {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + ChatDbHelper.TABLE_REQUESTS,
                null)) {
            // COUNT(*) yields one row, so the 0 fallback only covers a cursor that cannot move.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** Removes the request at this index of getAll(). */
    public void removeAt(int index) {
        // Resolves the index by loading every row in id order. For example, with ids 3, 7 and 9,
        // removeAt(1) deletes the row with id 7. An index below 0, or at or past the size, does
        // nothing.
        List<FriendRequestMsg> all = getAll();
        if (index >= 0 && index < all.size()) {
            helper.getWritableDatabase().delete(ChatDbHelper.TABLE_REQUESTS, "id = ?",
                    new String[]{String.valueOf(all.get(index).getId())});
        }
    }

    /**
     * Keys in values must be column names of the requests table; rows are matched by id, so an id
     * that matches no row changes nothing.
     */
    public void update(int id, ContentValues values) {
        helper.getWritableDatabase().update(ChatDbHelper.TABLE_REQUESTS, values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** The requests still waiting for an answer. */
    public int getUnreadCount() {
        String sql = "SELECT COUNT(*) FROM " + ChatDbHelper.TABLE_REQUESTS + " WHERE status IN (?, ?, ?)";
        // These are bound as strings because rawQuery only takes String arguments. The three
        // statuses are those still awaiting an answer: a contact invitation, a group application
        // and a group invitation.
        String[] pending = {String.valueOf(InvitationStatus.BEINVITEED.ordinal()),
                String.valueOf(InvitationStatus.BEAPPLYED.ordinal()),
                String.valueOf(InvitationStatus.GROUPINVITATION.ordinal())};
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, pending)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** Drops the requests from this user (or group). */
    public void deleteConversation(String from) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deletes every row whose from_user equals from, not only the newest.
        db.delete(ChatDbHelper.TABLE_REQUESTS, "from_user = ?", new String[]{from});
    }
}
