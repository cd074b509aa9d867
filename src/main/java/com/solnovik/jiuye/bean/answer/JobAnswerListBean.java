/*
 * Response bean for one page of questions: data holds the page marker, the records and total
 * counts and the rows. DataBean and RowsBean implement Parcelable so a page can travel in a Bundle
 * or Intent; each writeToParcel writes fields in exactly the order its Parcel constructor reads
 * them, so a new field must go in at the same position in both.
 */
package com.solnovik.jiuye.bean.answer;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class JobAnswerListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this inner part is Parcelable; the outer bean with its BaseResult state is not.
     */
    public static class DataBean implements Parcelable{

        /**
         * page is a String, unlike the int counts, so it travels through writeString and
         * readString.
         */
        private String page;
        private int records;
        private int total;
        private List<RowsBean> rows;

        /**
         * Reads records, total, page, then rows, the order writeToParcel uses. Because records and
         * total are both ints, swapping their reads would silently exchange the two values instead
         * of failing.
         */
        protected DataBean(Parcel in) {
            records = in.readInt();
            total = in.readInt();
            page = in.readString();
            // Each row is rebuilt through RowsBean.CREATOR; a list written as null comes back
            // null, not empty.
            rows = in.createTypedArrayList(RowsBean.CREATOR);
        }

        /**
         * Android rebuilds a DataBean through this static CREATOR field, which must keep this
         * exact name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates the array; its elements start as null.
                return new DataBean[size];
            }
        };

        public String getPage() {
            return page;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * 0 because nothing written here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(records);
            dest.writeInt(total);
            dest.writeString(page);
            // writeTypedList writes the row count, then each row through its own writeToParcel.
            dest.writeTypedList(rows);
        }

        /**
         * One question in the list, with the same fields as ProblemsDetailBean plus Parcelable
         * support.
         */
        public static class RowsBean implements Parcelable {

            private String anonymou_name;
            private String id;
            private int likeNum;
            private int likeTotal;
            private String name;
            private String nickname;
            private String path;
            private String problem_desc;
            private int commentNum;
            private long create_time;
            private String user_register_id;
            private List<String> image_list;

            /**
             * Read order: id, user_register_id, problem_desc, create_time, anonymou_name,
             * nickname, name, path, likeNum, likeTotal, commentNum, image_list; writeToParcel must
             * keep exactly this order.
             */
            protected RowsBean(Parcel in) {
                id = in.readString();
                user_register_id = in.readString();
                problem_desc = in.readString();
                // create_time is the only long, paired with writeLong below; changing its type
                // means changing both calls.
                create_time = in.readLong();
                anonymou_name = in.readString();
                nickname = in.readString();
                name = in.readString();
                path = in.readString();
                likeNum = in.readInt();
                likeTotal = in.readInt();
                commentNum = in.readInt();
                // createStringArrayList restores null when writeStringList wrote a null list.
                image_list = in.createStringArrayList();
            }

            /**
             * Used by Android directly and by DataBean's createTypedArrayList call.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public String getAnonymou_name() {
                return anonymou_name;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public List<String> getImage_list() {
                return image_list;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getLikeTotal() {
                return likeTotal;
            }

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPath() {
                return path;
            }

            public String getProblem_desc() {
                return problem_desc;
            }

            public String getUser_register_id() {
                return user_register_id;
            }

            public void setAnonymou_name(String anonymou_name) {
                this.anonymou_name = anonymou_name;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage_list(List<String> image_list) {
                this.image_list = image_list;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setLikeTotal(int likeTotal) {
                this.likeTotal = likeTotal;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setProblem_desc(String problem_desc) {
                this.problem_desc = problem_desc;
            }

            public void setUser_register_id(String user_register_id) {
                this.user_register_id = user_register_id;
            }

            /**
             * 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the constructor's read order field for field; an added field belongs at the
             * same place in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(user_register_id);
                dest.writeString(problem_desc);
                dest.writeLong(create_time);
                dest.writeString(anonymou_name);
                dest.writeString(nickname);
                dest.writeString(name);
                dest.writeString(path);
                dest.writeInt(likeNum);
                dest.writeInt(likeTotal);
                dest.writeInt(commentNum);
                // writeStringList writes the length first, or -1 for a null list.
                dest.writeStringList(image_list);
            }
        }
    }
}
