// Stand-in for the EaseUI kit (com.hyphenate.easeui): a user as the kit shows it (nickname, avatar, the app's remark,
// the initial letter contacts are sorted by); parcelable, as the app passes lists of them between screens.
package com.hyphenate.easeui.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.chat.EMContact;

public class EaseUser extends EMContact implements Parcelable {
    private String initialLetter;
    private String avatar;
    private String remark;
    private boolean selected;

    public EaseUser(String username) {
        super(username);
    }

    /**
     * Gives null until setInitialLetter is called, unlike the kit's EaseUser, which works the
     * letter out through EaseCommonUtils.setUserInitialLetter on first read.
     */
    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EaseUser && getUsername().equals(((EaseUser) o).getUsername());
    }

    @Override
    public int hashCode() {
        return 17 * getUsername().hashCode();
    }

    @Override
    public String toString() {
        return nick == null || nick.isEmpty() ? username : nick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(nick);
        dest.writeString(initialLetter);
        dest.writeString(avatar);
        dest.writeString(remark);
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<EaseUser> CREATOR = new Creator<EaseUser>() {
        @Override
        public EaseUser createFromParcel(Parcel in) {
            EaseUser user = new EaseUser(in.readString());
            user.nick = in.readString();
            user.initialLetter = in.readString();
            user.avatar = in.readString();
            user.remark = in.readString();
            user.selected = in.readInt() == 1;
            return user;
        }

        @Override
        public EaseUser[] newArray(int size) {
            return new EaseUser[size];
        }
    };
}
