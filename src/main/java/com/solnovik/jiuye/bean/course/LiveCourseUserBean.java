package com.solnovik.jiuye.bean.course;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 直播课的用户信息
 */
public class LiveCourseUserBean extends BaseResult {
}
