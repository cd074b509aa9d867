/*
 * Holds one page of course rows inside a BaseResult subclass, where each row may carry an
 * IntroduceAssociatedBean with its own list of PageListBean entries. The two innermost classes
 * implement Android's Parcelable. writeToParcel writes their fields in a fixed order, and the
 * Parcel constructor, reached through each CREATOR, reads them back in that same order. That lets
 * an instance be put into an Intent or Bundle and rebuilt on the other side. The outer classes are
 * not Parcelable and only hold fields.
 */
package com.solnovik.jiuye.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class LongCourseUpdate extends BaseResult {


    /**
     * Null until setData runs, so getData().getRows() can fail at either level on an unfilled
     * bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int page;
        private int records;
        /**
         * Returned by reference, so edits made through getRows change this bean's list.
         */
        private List<RowsBean> rows;
        private int total;

        public int getPage() {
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

        public void setPage(int page) {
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
         * Unlike the other course row types, fields here are camelCase, and the linked content is
         * held twice: as a full object and as introduceAssociatedId. Nothing keeps that id equal
         * to the object's id_.
         */
        public static class RowsBean {

            private String backgroundPath;
            private String desc;
            private IntroduceAssociatedBean introduceAssociated;
            private String introduceAssociatedId;
            private String employeeName;
            private String employeeId;
            private String classId;
            private String name;
            /**
             * A long, so values beyond the int range fit without wrapping.
             */
            private long createTime;
            private String status;

            public String getBackgroundPath() {
                return backgroundPath;
            }

            public String getClassId() {
                return classId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getDesc() {
                return desc;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public IntroduceAssociatedBean getIntroduceAssociated() {
                return introduceAssociated;
            }

            public String getIntroduceAssociatedId() {
                return introduceAssociatedId;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public void setBackgroundPath(String backgroundPath) {
                this.backgroundPath = backgroundPath;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public void setIntroduceAssociated(IntroduceAssociatedBean introduceAssociated) {
                this.introduceAssociated = introduceAssociated;
            }

            public void setIntroduceAssociatedId(String introduceAssociatedId) {
                this.introduceAssociatedId = introduceAssociatedId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Implements Parcelable so it can travel between Android components on its own; its
             * enclosing RowsBean cannot, since that class does not implement Parcelable.
             */
            public static class IntroduceAssociatedBean implements Parcelable {

                /**
                 * The trailing underscores on these names are part of the names, and the getters
                 * and setters repeat them.
                 */
                private String background_;
                private String is_show_;
                private String component_type_;
                private String link_path_type_;
                private long create_time_;
                private int endDay;
                private String title_;
                private String status_;
                private int price;
                private String paymentNumber;
                private String associated_goods_;
                private String id_;
                /**
                 * Parcelled as a typed list of PageListBean: a null list is written and read back
                 * as null, and an empty list as an empty list.
                 */
                private List<PageListBean> pageList;

                /**
                 * Reads fields in exactly the order writeToParcel writes them, which is not the
                 * order in which they are declared. A new field must go at the same position in
                 * both methods, or every later read shifts and takes the wrong value or type. This
                 * is the only constructor, so instances come from a Parcel or from code allowed to
                 * call a protected constructor.
                 */
                protected IntroduceAssociatedBean(Parcel in) {
                    background_ = in.readString();
                    id_ = in.readString();
                    link_path_type_ = in.readString();
                    component_type_ = in.readString();
                    associated_goods_ = in.readString();
                    status_ = in.readString();
                    is_show_ = in.readString();
                    paymentNumber = in.readString();
                    // endDay, create_time_ and price are read with readInt, readLong and readInt
                    // to match writeInt, writeLong and writeInt. Using a different width on one
                    // side corrupts every value after it.
                    endDay = in.readInt();
                    create_time_ = in.readLong();
                    price = in.readInt();
                    title_ = in.readString();
                    // Rebuilds each element through PageListBean.CREATOR, so PageListBean's own
                    // read order must also match its write order.
                    pageList = in.createTypedArrayList(PageListBean.CREATOR);
                }

                /**
                 * Used by Parcel and by Intent extras to rebuild instances; the Android framework
                 * finds it only while it stays public static final and is named CREATOR.
                 */
                public static final Creator<IntroduceAssociatedBean> CREATOR = new Creator<IntroduceAssociatedBean>() {
                    @Override
                    public IntroduceAssociatedBean createFromParcel(Parcel in) {
                        return new IntroduceAssociatedBean(in);
                    }

                    @Override
                    public IntroduceAssociatedBean[] newArray(int size) {
                        // Called when an array of this type is needed, for example to unparcel an
                        // array; every slot starts as null.
                        return new IntroduceAssociatedBean[size];
                    }
                };

                public String getAssociated_goods_() {
                    return associated_goods_;
                }

                public String getBackground_() {
                    return background_;
                }

                public String getComponent_type_() {
                    return component_type_;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public int getEndDay() {
                    return endDay;
                }

                public String getId_() {
                    return id_;
                }

                public String getIs_show_() {
                    return is_show_;
                }

                public String getLink_path_type_() {
                    return link_path_type_;
                }

                public List<PageListBean> getPageList() {
                    return pageList;
                }

                public String getPaymentNumber() {
                    return paymentNumber;
                }

                public int getPrice() {
                    return price;
                }

                public String getStatus_() {
                    return status_;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setAssociated_goods_(String associated_goods_) {
                    this.associated_goods_ = associated_goods_;
                }

                public void setBackground_(String background_) {
                    this.background_ = background_;
                }

                public void setComponent_type_(String component_type_) {
                    this.component_type_ = component_type_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public void setEndDay(int endDay) {
                    this.endDay = endDay;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setIs_show_(String is_show_) {
                    this.is_show_ = is_show_;
                }

                public void setLink_path_type_(String link_path_type_) {
                    this.link_path_type_ = link_path_type_;
                }

                public void setPageList(List<PageListBean> pageList) {
                    this.pageList = pageList;
                }

                public void setPaymentNumber(String paymentNumber) {
                    this.paymentNumber = paymentNumber;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public void setStatus_(String status_) {
                    this.status_ = status_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }


                /**
                 * Writes the twelve scalar fields and then pageList. For example, endDay is the
                 * ninth value written, and the constructor reads it as the ninth value.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(background_);
                    dest.writeString(id_);
                    dest.writeString(link_path_type_);
                    dest.writeString(component_type_);
                    dest.writeString(associated_goods_);
                    dest.writeString(status_);
                    dest.writeString(is_show_);
                    dest.writeString(paymentNumber);
                    dest.writeInt(endDay);
                    dest.writeLong(create_time_);
                    dest.writeInt(price);
                    dest.writeString(title_);
                    // writeTypedList writes the size and then each element through its own
                    // writeToParcel, pairing with createTypedArrayList in the constructor.
                    dest.writeTypedList(pageList);
                }

                /**
                 * Returns 0 because no file descriptors are written into the parcel.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Nested Parcelable used as the element type of pageList; being public and static,
                 * it can also be parcelled on its own through its CREATOR.
                 */
                public static class PageListBean implements Parcelable {

                    private String link_path_id_;
                    private String link_path_type_;
                    private String type_;
                    private int order_;
                    private String content_;
                    private String link_page_id_;

                    /**
                     * The read order link_path_id_, link_path_type_, type_, order_, content_,
                     * link_page_id_ must stay identical to writeToParcel below; order_ is the only
                     * int and sits fourth on both sides.
                     */
                    protected PageListBean(Parcel in) {
                        link_path_id_ = in.readString();
                        link_path_type_ = in.readString();
                        type_ = in.readString();
                        order_ = in.readInt();
                        content_ = in.readString();
                        link_page_id_ = in.readString();
                    }

                    /**
                     * Used by createTypedArrayList in the enclosing class's constructor as well as
                     * by the framework.
                     */
                    public static final Creator<PageListBean> CREATOR = new Creator<PageListBean>() {
                        @Override
                        public PageListBean createFromParcel(Parcel in) {
                            return new PageListBean(in);
                        }

                        @Override
                        public PageListBean[] newArray(int size) {
                            return new PageListBean[size];
                        }
                    };

                    public String getContent_() {
                        return content_;
                    }

                    public String getLink_page_id_() {
                        return link_page_id_;
                    }

                    public String getLink_path_id_() {
                        return link_path_id_;
                    }

                    public String getLink_path_type_() {
                        return link_path_type_;
                    }

                    public int getOrder_() {
                        return order_;
                    }

                    public String getType_() {
                        return type_;
                    }

                    public void setContent_(String content_) {
                        this.content_ = content_;
                    }

                    public void setLink_page_id_(String link_page_id_) {
                        this.link_page_id_ = link_page_id_;
                    }

                    public void setLink_path_id_(String link_path_id_) {
                        this.link_path_id_ = link_path_id_;
                    }

                    public void setLink_path_type_(String link_path_type_) {
                        this.link_path_type_ = link_path_type_;
                    }

                    public void setOrder_(int order_) {
                        this.order_ = order_;
                    }

                    public void setType_(String type_) {
                        this.type_ = type_;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes the same six values in the same order as the Parcel constructor; a
                     * field added to the class is left out of the parcel unless it is written here
                     * and read there.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(link_path_id_);
                        dest.writeString(link_path_type_);
                        dest.writeString(type_);
                        dest.writeInt(order_);
                        dest.writeString(content_);
                        dest.writeString(link_page_id_);
                    }
                }
            }
        }
    }
}
