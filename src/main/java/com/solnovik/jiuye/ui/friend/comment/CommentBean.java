package com.solnovik.jiuye.ui.friend.comment;

/**
 * Comment of a daily-thinking topic, seen as a CommentItem.
 */
public interface CommentBean<T> extends CommentItem<T> {
}
