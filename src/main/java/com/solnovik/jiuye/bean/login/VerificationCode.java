package com.solnovik.jiuye.bean.login;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 发送短信验证码的返回
 */
public class VerificationCode extends BaseResult {
}
