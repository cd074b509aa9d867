/*
 * Defines the Room table user_bean for one user record, keyed by user_id. Each private field is
 * bound to a column by its @ColumnInfo name, which drops the trailing underscore of fields such as
 * id_ and level_. SQL queries therefore use the column names, while Java code uses the accessors.
 * Room reads and writes these private fields through the public getters and setters, so every
 * persisted field needs its matching pair.
 */
package com.solnovik.jiuye.bean.friend;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.solnovik.jiuye.base.BaseResult;

/**
 * The table name is fixed here, so renaming the class leaves the table unchanged. Changing this
 * string, or any column name below, alters the schema Room expects, which on an existing database
 * needs a migration.
 */
@Entity(tableName = "user_bean")
public class UserBean extends BaseResult {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    private String id_;

    @ColumnInfo(name = "level")
    private String level_;

    @ColumnInfo(name = "signature")
    private String signature_;

    /**
     * age_ is an int column, so a user with no age is stored as 0.
     */
    @ColumnInfo(name = "age")
    private int age_;

    @ColumnInfo(name = "login_name")
    private String login_name_;

    /**
     * create_time_ is stored as a number, while last_login_time_ and last_update are String
     * columns. Those two therefore compare and sort as text in queries, not as numbers.
     */
    @ColumnInfo(name = "create_time")
    private long create_time_;

    @ColumnInfo(name = "class_name")
    private String class_name;

    @ColumnInfo(name = "password")
    private String password;

    @ColumnInfo(name = "token")
    private String token;

    @ColumnInfo(name = "user_avatar")
    private String user_avatar;

    /**
     * sex_ is an int here but a String in UserMessageBean, so moving a value between the two needs
     * a conversion.
     */
    @ColumnInfo(name = "sex")
    private int sex_;

    @ColumnInfo(name = "nickname")
    private String nickname;

    @ColumnInfo(name = "last_login_time")
    private String last_login_time_;

    @ColumnInfo(name = "last_update")
    private String last_update;

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getLevel_() {
        return level_;
    }

    public void setLevel_(String level_) {
        this.level_ = level_;
    }

    public String getSignature_() {
        return signature_;
    }

    public void setSignature_(String signature_) {
        this.signature_ = signature_;
    }

    public int getAge_() {
        return age_;
    }

    public void setAge_(int age_) {
        this.age_ = age_;
    }

    public String getLogin_name_() {
        return login_name_;
    }

    public void setLogin_name_(String login_name_) {
        this.login_name_ = login_name_;
    }

    public long getCreate_time_() {
        return create_time_;
    }

    public void setCreate_time_(long create_time_) {
        this.create_time_ = create_time_;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getSex_() {
        return sex_;
    }

    public void setSex_(int sex_) {
        this.sex_ = sex_;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLast_login_time_() {
        return last_login_time_;
    }

    public void setLast_login_time_(String last_login_time_) {
        this.last_login_time_ = last_login_time_;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }
}
