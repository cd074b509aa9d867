package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 是否开通会员
 */
public class IsMember extends BaseResult {
}
