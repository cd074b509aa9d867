/*
 * Maps one page of the friend-circle feed. data carries the page, total and records counters plus
 * rows, with one RowsBean per post holding its like counter, author, post body and comment list.
 * UserMessageBean and MomentMessageBean implement Parcelable, so an author or a post can be put
 * into a Bundle or Intent on its own; RowsBean and the page wrapper cannot. Each Parcelable writes
 * its fields in writeToParcel and reads them back in its Parcel constructor in exactly the same
 * order, and that rule must keep holding whenever fields are added or moved.
 */
package com.solnovik.jiuye.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.ui.friend.comment.a;

import java.util.List;

public class FriendCircleBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging wrapper. page, total and records are plain int counters stored as given, and rows
     * holds the posts of this page.
     */
    public static class DataBean {

        private int page;
        private int total;
        private int records;
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One post in the feed. Its comment_dict field uses the CommentDictBean nested below, not
         * the top-level com.solnovik.jiuye.bean.friend.CommentDictBean. Inside RowsBean the member
         * class shadows the package class of the same name, so code outside must write
         * RowsBean.CommentDictBean to name this type.
         */
        public static class RowsBean {

            /**
             * Row-level post id. moment_message also carries an id of its own, and nothing in this
             * class ties the two together.
             */
            private String moments_id_;
            private CommentLikeMessageBean comment_like_message;
            private UserMessageBean user_message;
            private MomentMessageBean moment_message;
            private List<CommentDictBean> comment_dict;

            public String getMoments_id_() {
                return moments_id_;
            }

            public void setMoments_id_(String moments_id_) {
                this.moments_id_ = moments_id_;
            }

            public CommentLikeMessageBean getComment_like_message() {
                return comment_like_message;
            }

            public void setComment_like_message(CommentLikeMessageBean comment_like_message) {
                this.comment_like_message = comment_like_message;
            }

            public UserMessageBean getUser_message() {
                return user_message;
            }

            public void setUser_message(UserMessageBean user_message) {
                this.user_message = user_message;
            }

            public MomentMessageBean getMoment_message() {
                return moment_message;
            }

            public void setMoment_message(MomentMessageBean moment_message) {
                this.moment_message = moment_message;
            }

            public List<CommentDictBean> getComment_dict() {
                return comment_dict;
            }

            public void setComment_dict(List<CommentDictBean> comment_dict) {
                this.comment_dict = comment_dict;
            }

            /**
             * Holds a single total counter in its own object rather than on RowsBean. If
             * comment_like_message is null, getComment_like_message().getTotal() throws
             * NullPointerException.
             */
            public static class CommentLikeMessageBean {

                private int total;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Post author. The only declared constructor reads a Parcel, so Java generates no
             * no-argument constructor. New instances therefore come from CREATOR, or from code in
             * this package or in a subclass.
             */
            public static class UserMessageBean implements Parcelable {

                private String nickname;
                private String user_id;
                private String login_name;
                private String picture;
                private String sex;
                private String anonymou_name;
                private String signature;

                /**
                 * Reads the seven strings in the order writeToParcel writes them: user_id,
                 * nickname, sex, picture, signature, login_name, anonymou_name. This order differs
                 * from the order of the field declarations. Swapping two reads would silently put
                 * one string into another field, for example a nickname into user_id, because all
                 * of them are Strings and nothing checks them.
                 */
                protected UserMessageBean(Parcel in) {
                    user_id = in.readString();
                    nickname = in.readString();
                    sex = in.readString();
                    picture = in.readString();
                    signature = in.readString();
                    login_name = in.readString();
                    anonymou_name = in.readString();
                }

                /**
                 * Parcel and Bundle use this to rebuild instances. createFromParcel delegates to
                 * the Parcel constructor, and newArray only creates an empty typed array of nulls.
                 */
                public static final Creator<UserMessageBean> CREATOR = new Creator<UserMessageBean>() {
                    @Override
                    public UserMessageBean createFromParcel(Parcel in) {
                        return new UserMessageBean(in);
                    }

                    @Override
                    public UserMessageBean[] newArray(int size) {
                        return new UserMessageBean[size];
                    }
                };

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getLogin_name() {
                    return login_name;
                }

                public void setLogin_name(String login_name) {
                    this.login_name = login_name;
                }

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getAnonymou_name() {
                    return anonymou_name;
                }

                public void setAnonymou_name(String anonymou_name) {
                    this.anonymou_name = anonymou_name;
                }

                public String getSignature() {
                    return signature;
                }

                public void setSignature(String signature) {
                    this.signature = signature;
                }

                @Override
                public int describeContents() {
                    // Returns 0 because no field holds a file descriptor.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The write order must match the Parcel constructor read for read. A new field
                    // goes at the same position in both methods.
                    dest.writeString(user_id);
                    dest.writeString(nickname);
                    dest.writeString(sex);
                    dest.writeString(picture);
                    dest.writeString(signature);
                    dest.writeString(login_name);
                    dest.writeString(anonymou_name);
                }
            }

            /**
             * Post body: text, pin flag, creation time, id, like status and the list of picture
             * URLs.
             */
            public static class MomentMessageBean implements Parcelable {

                private String content;
                private String is_top;
                private long create_time;
                private String id;
                private String user_like_status;
                private List<String> moment_picture_url;


                /**
                 * Reads back in writeToParcel's order: id, content, is_top, create_time as a long,
                 * user_like_status, then the picture list. create_time must be read with readLong
                 * because it was written with writeLong; reading it as an int or a string would
                 * misalign every value after it.
                 */
                protected MomentMessageBean(Parcel in) {
                    id = in.readString();
                    content = in.readString();
                    is_top = in.readString();
                    create_time = in.readLong();
                    user_like_status = in.readString();
                    // createStringArrayList returns a new ArrayList, or null when a null list was
                    // written. A post with a null picture list therefore comes back with
                    // moment_picture_url null, not empty.
                    moment_picture_url = in.createStringArrayList();
                }

                /**
                 * Same pattern as UserMessageBean.CREATOR. Parcelable requires the field to be
                 * public static final and named CREATOR.
                 */
                public static final Creator<MomentMessageBean> CREATOR = new Creator<MomentMessageBean>() {
                    @Override
                    public MomentMessageBean createFromParcel(Parcel in) {
                        return new MomentMessageBean(in);
                    }

                    @Override
                    public MomentMessageBean[] newArray(int size) {
                        return new MomentMessageBean[size];
                    }
                };

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getIs_top() {
                    return is_top;
                }

                public void setIs_top(String is_top) {
                    this.is_top = is_top;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                public List<String> getMoment_picture_url() {
                    return moment_picture_url;
                }

                public void setMoment_picture_url(List<String> moment_picture_url) {
                    this.moment_picture_url = moment_picture_url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(content);
                    dest.writeString(is_top);
                    dest.writeLong(create_time);
                    dest.writeString(user_like_status);
                    // writeStringList writes the size and then each string, or -1 for a null list;
                    // createStringArrayList reads that format back.
                    dest.writeStringList(moment_picture_url);
                }
            }

            /**
             * Flat comment record: parent_id_, parent_user_id_ and parent_name_ point at the
             * comment it answers. Unlike the top-level CommentDictBean it has no reply list and no
             * name fallback. getCommentCreatorName returns name_ as stored, and getReplayName
             * returns whatever parent_name_ holds, which may be null.
             */
            public static class CommentDictBean implements a<CommentDictBean>{

                private String id_;
                private String name_;
                private String picture_;
                private String user_id_;
                private String parent_user_id_;
                private long create_time_;
                private String parent_name_;
                private String content_;
                /**
                 * Stored as a String, as in MomentMessageBean, so compare it with equals rather
                 * than ==.
                 */
                private String user_like_status;
                private String parent_id_;

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getName_() {
                    return name_;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }

                public String getUser_id_() {
                    return user_id_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public String getParent_user_id_() {
                    return parent_user_id_;
                }

                public void setParent_user_id_(String parent_user_id_) {
                    this.parent_user_id_ = parent_user_id_;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public String getParent_name_() {
                    return parent_name_;
                }

                public void setParent_name_(String parent_name_) {
                    this.parent_name_ = parent_name_;
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                public String getParent_id_() {
                    return parent_id_;
                }

                public void setParent_id_(String parent_id_) {
                    this.parent_id_ = parent_id_;
                }

                @Override
                public String getCommentContent() {
                    return content_;
                }

                @Override
                public String getCommentCreatorName() {
                    return name_;
                }

                @Override
                public String getReplayName() {
                    return parent_name_;
                }

                @Override
                public CommentDictBean getData() {
                    // Returns this instance itself, so edits made through the result change the
                    // stored comment.
                    return this;
                }
            }
        }
    }
}
