package com.solnovik.jiuye.ui.friend.comment;

/**
 * A comment bean seen as a CommentInfo, with access to the bean itself.
 */
public interface CommentItem<T> extends CommentInfo {

    T getData();
}
