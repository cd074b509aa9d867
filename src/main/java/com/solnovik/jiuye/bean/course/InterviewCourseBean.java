package com.solnovik.jiuye.bean.course;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 面试公益课
 */
public class InterviewCourseBean extends BaseResult {
}
