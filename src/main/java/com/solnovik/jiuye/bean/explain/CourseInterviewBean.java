package com.solnovik.jiuye.bean.explain;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 面试课程
 */
public class CourseInterviewBean extends BaseResult {
}
