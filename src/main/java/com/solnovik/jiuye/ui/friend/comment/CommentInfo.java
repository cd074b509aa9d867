package com.solnovik.jiuye.ui.friend.comment;

/**
 * What a comment box and a comment row read from a comment: its text, its author and the user it
 * replies to (null when it replies to no one).
 */
public interface CommentInfo {

    String getCommentContent();

    String getCommentCreatorName();

    String getReplayName();
}
