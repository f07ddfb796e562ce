/*
 * Pairs a title with an image URL as a Parcelable value object whose equals, hashCode and toString
 * are built from those two fields. writeToParcel writes title then imageUrl, and the protected
 * Parcel constructor reads them back in that order for CREATOR.
 */
package com.velvomex.widgets.friendsactivity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageTitleVM implements Parcelable {

    /**
     * Public and left out of equals, hashCode and the Parcel, so its value is lost when the object
     * is parceled and rebuilt.
     */
    public String identifier;

    private String title;
    private String imageUrl;

    public ImageTitleVM(String title,String imageUrl){
        this.title = title;
        this.imageUrl = imageUrl;
    }

    /**
     * Leaves title and imageUrl null until the setters fill them.
     */
    public ImageTitleVM() {

    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageTitleVM)) return false;

        ImageTitleVM that = (ImageTitleVM) o;

        // Null-safe: two null titles count as equal, and imageUrl is compared the same way.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, a null one adding 0, so equal objects share a hash
        // code.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageTitleVM{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
    }

    protected ImageTitleVM(Parcel in) {
        this.title = in.readString();
        this.imageUrl = in.readString();
    }

    public static final Parcelable.Creator<ImageTitleVM> CREATOR = new Parcelable.Creator<ImageTitleVM>() {
        @Override
        public ImageTitleVM createFromParcel(Parcel source) {
            return new ImageTitleVM(source);
        }

        @Override
        public ImageTitleVM[] newArray(int size) {
            return new ImageTitleVM[size];
        }
    };
}
