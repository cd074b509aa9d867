/*
 * Write-only request body for a comment query: setters fill the contingency id and page position,
 * and page fields left unset stay 0.
 */
package com.solnovik.jiuye.bean.postparam;

/**
 * 查询评论的请求体
 */
public class FindCommentParam {

    private String contingency_id;
    private int page_number;
    private int page_size;

    public void setContingency_id(String contingency_id) {
        this.contingency_id = contingency_id;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
