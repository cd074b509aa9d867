package com.solnovik.jiuye.bean.message;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 未读消息数
 */
public class MessageCount extends BaseResult {
}
