/*
 * Names the city database file and the columns of its cities table. DB_FILE_NAME is the name to
 * open, and it resolves to DB_NAME_V2, not DB_NAME.
 */
package com.solnovik.jiuye.citydb;

/**
 * 全国城市数据库常量
 */
public class CityDbConstants {
    
    /**
     * 数据库文件名
     */
    public static final String DB_NAME = "china_cities.db";
    public static final String DB_NAME_V2 = "china_cities_v2.db";
    /**
     * Openers should read this alias, so pointing the app at another database file means changing
     * only this line.
     */
    public static final String DB_FILE_NAME = DB_NAME_V2;
    /**
     * 城市表名
     */
    public static final String TABLE_CITIES = "cities";
    
    /**
     * 字段常量
     */
    public static final String COLUMN_NAME = "c_name";        // 城市名称
    public static final String COLUMN_PROVINCE = "c_province"; // 省份
    public static final String COLUMN_PINYIN = "c_pinyin";    // 拼音
    public static final String COLUMN_CODE = "c_code";        // 城市编码
}
