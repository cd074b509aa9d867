package com.solnovik.jiuye.bean.login;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 好友备注
 */
public class RemarkBean extends BaseResult {
}
