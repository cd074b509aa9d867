package com.solnovik.jiuye.ui.friend.comment;

/**
 * Comment of a friend-circle post, seen as a CommentItem.
 */
public interface a<T> extends CommentItem<T> {
}
