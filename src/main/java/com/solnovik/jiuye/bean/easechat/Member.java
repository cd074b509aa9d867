/*
 * Holds a group member with a role label, remark and avatar, and lets it travel through a Parcel.
 * Because equals and hashCode use only the name, a member whose role is changed with setIdentity
 * still matches its old entry in a HashSet or list lookup.
 */
package com.solnovik.jiuye.bean.easechat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group member row: the user id and the role label shown for it ("群主", "管理员" or ""); the member pickers also
 * read a remark and an avatar. Members are equal by user id.
 */
public class Member implements Parcelable {
    private String name;
    private String identity;
    private String remark;
    private String avatar;

    public Member(String name, String identity) {
        this.name = name;
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object o) {
        // A member with a null name never equals anything, not even itself, although hashCode
        // still gives it 0.
        return o instanceof Member && name != null && name.equals(((Member) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(identity);
        dest.writeString(remark);
        dest.writeString(avatar);
    }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes the name
            // and the second the identity, matching the order in writeToParcel.
            Member member = new Member(in.readString(), in.readString());
            // remark and avatar have no setters and the constructor leaves them null, so after
            // construction only this creator fills them.
            member.remark = in.readString();
            member.avatar = in.readString();
            return member;
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
