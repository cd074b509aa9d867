package com.solnovik.jiuye.bean.explain;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 收藏/取消收藏题目的返回
 */
public class CollectInterviewBean extends BaseResult {
}
