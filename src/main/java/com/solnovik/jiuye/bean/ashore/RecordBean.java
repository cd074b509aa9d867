package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 记录课节学习的返回
 */
public class RecordBean extends BaseResult {
}
