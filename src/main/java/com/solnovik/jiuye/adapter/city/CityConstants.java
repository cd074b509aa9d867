/*
 * Groups three int codes with CityTypeDef, a member-less annotation type with source retention, so
 * it is discarded at compile time.
 */
package com.solnovik.jiuye.adapter.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CityConstants {

    public static final int CODE_FORWARD = 123;
    public static final int CODE_REVERSE = 132;
    public static final int CODE_MIRROR = 321;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CityTypeDef {}
}
