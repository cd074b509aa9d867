/*
 * Page of downloaded course material: getData() gives a total and rows describing each file by
 * contingency id, course and content titles, file URL, size and type. Besides these read-only
 * values, each row carries two mutable flags for how the list shows it.
 */
package com.solnovik.jiuye.bean.mydownload;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 我的下载（分页）
 */
public class MyDownloadBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String contingency_id;
            private String course_title;
            private String course_content_title;
            private String handouts_annex_url;
            /**
             * Size and type arrive as strings, so numeric sorting or unit handling has to parse
             * them first.
             */
            private String size;
            private String file_type;
            /**
             * canEdit and checked are the only fields with setters; both start false and can be
             * flipped per row in place, e.g. turning on canEdit for every row and then checking
             * some of them.
             */
            private boolean canEdit;
            private boolean checked;

            public String getContingency_id() {
                return contingency_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCourse_content_title() {
                return course_content_title;
            }

            public String getHandouts_annex_url() {
                return handouts_annex_url;
            }

            public String getSize() {
                return size;
            }

            public String getFile_type() {
                return file_type;
            }

            public boolean isCanEdit() {
                return canEdit;
            }

            public void setCanEdit(boolean canEdit) {
                this.canEdit = canEdit;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
