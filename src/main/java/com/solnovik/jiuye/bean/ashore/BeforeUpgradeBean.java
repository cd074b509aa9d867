/*
 * Parses the response that carries the id of the commodity used for the interview class upgrade.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 升级付费班的商品
 */
public class BeforeUpgradeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String interviewUpClassCommodityId;

        public String getInterviewUpClassCommodityId() {
            return interviewUpClassCommodityId;
        }
    }
}
