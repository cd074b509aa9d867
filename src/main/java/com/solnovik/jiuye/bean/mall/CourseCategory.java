/*
 * Holds a category's icon image, name and id, compares categories by all three fields, and can be
 * passed between Android components as a Parcelable. Its Parcel layout is icon, name, id.
 * writeToParcel writes that layout, and the protected constructor that CREATOR calls reads it back
 * in the same order.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CourseCategory implements Parcelable {

    private String iconImg;
    private String name;
    private int id;


    /**
     * Two categories with the same id but a different name or icon are unequal. hashCode uses the
     * same three fields, so hashed collections agree with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseCategory category = (CourseCategory) o;
        return id == category.id &&
                Objects.equals(iconImg, category.iconImg) &&
                Objects.equals(name, category.name);
    }

    public String getIconImg() {
        return iconImg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconImg, name, id);
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iconImg);
        dest.writeString(this.name);
        dest.writeInt(this.id);
    }

    public CourseCategory() {
    }

    /**
     * Read order must stay icon, name, id to match writeToParcel; a mismatch would put the icon
     * string into name and so on.
     */
    protected CourseCategory(Parcel in) {
        this.iconImg = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<CourseCategory> CREATOR = new Parcelable.Creator<CourseCategory>() {
        @Override
        public CourseCategory createFromParcel(Parcel source) {
            return new CourseCategory(source);
        }

        @Override
        public CourseCategory[] newArray(int size) {
            return new CourseCategory[size];
        }
    };
}
