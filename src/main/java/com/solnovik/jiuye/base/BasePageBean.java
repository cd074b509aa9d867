/*
 * Holds one page of a paged list response, along with the counters needed to request the following
 * page.
 */
package com.solnovik.jiuye.base;

import java.util.List;

/**
 * 分页数据：page 当前页，total 总页数，records 总条数，rows 本页数据
 */
public class BasePageBean<T> {

    private int page;
    private int total;
    private int records;
    private List<T> rows;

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

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    /**
     * True while the current page is below the page count; for example, page 2 with total 3 gives
     * true, and page 3 with total 3 gives false.
     */
    public boolean hasNextPage() {
        return page < total;
    }

    /**
     * Returns the page number to request next; it does not check hasNextPage itself.
     */
    public int getNextPage() {
        return page + 1;
    }
}
