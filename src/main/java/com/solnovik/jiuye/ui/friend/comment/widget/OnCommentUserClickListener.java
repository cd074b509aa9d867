/*
 * Receives the comment that a tapped user or @user span belongs to, along with the tapped text.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.ui.friend.comment.CommentItem;

/**
 * 评论/@用户 点击响应
 */
public interface OnCommentUserClickListener {

    void onCommentUserClick(@NonNull CommentItem comment, CharSequence itemName);
}
