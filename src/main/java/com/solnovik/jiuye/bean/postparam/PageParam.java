/*
 * Write-only paging request body; page_number and page_size stay 0 until set.
 */
package com.solnovik.jiuye.bean.postparam;

/**
 * 分页请求体
 */
public class PageParam {

    private int page_number;
    private int page_size;

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
