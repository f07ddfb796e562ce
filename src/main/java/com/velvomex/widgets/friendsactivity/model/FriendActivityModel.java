/*
 * Holds one friend-activity entry (user id, name, event, card, date text and avatar URL) that Gson
 * can fill from JSON and that can travel through an Android Parcel. Parceling goes through
 * FriendActivityModelParcelablePlease in both directions: writeToParcel hands this instance to it,
 * and CREATOR builds an empty model with the no-argument constructor and lets the helper fill it.
 * Equality and hashing use the five string fields only.
 */
package com.velvomex.widgets.friendsactivity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class FriendActivityModel implements Parcelable {

    /**
     * Gson maps the JSON key user_id to this field, and likewise full_name and formatted_date
     * below.
     */
    @SerializedName("user_id")
    int userId;
    @SerializedName("full_name")
    String fullName;
    String event;
    String card;
    /**
     * Kept as a plain string taken from formatted_date; nothing in this class parses it.
     */
    @SerializedName("formatted_date")
    String date;
    String avatarUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Compares fullName, event, card, date and avatarUrl, each null-safely; userId is not
     * compared, so two entries that differ only in userId are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FriendActivityModel)) return false;

        FriendActivityModel that = (FriendActivityModel) o;

        if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null)
            return false;
        if (event != null ? !event.equals(that.event) : that.event != null) return false;
        if (card != null ? !card.equals(that.card) : that.card != null) return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        return avatarUrl != null ? avatarUrl.equals(that.avatarUrl) : that.avatarUrl == null;

    }

    /**
     * Combines the same five fields as equals with the 31 multiplier, a null field adding 0, so
     * equal objects get the same hash code.
     */
    @Override
    public int hashCode() {
        int result = fullName != null ? fullName.hashCode() : 0;
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FriendActivityInfo{" +
                "fullName='" + fullName + '\'' +
                ", event='" + event + '\'' +
                ", card='" + card + '\'' +
                ", date='" + date + '\'' +
                ", avatarUrl=" + avatarUrl +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The helper writes userId first and then the five strings, and readFromParcel must read them
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FriendActivityModelParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * An empty model is created first because the helper fills an existing object rather than
     * returning a new one.
     */
    public static final Parcelable.Creator<FriendActivityModel> CREATOR = new Parcelable.Creator<FriendActivityModel>() {
        public FriendActivityModel createFromParcel(Parcel source) {
            FriendActivityModel target = new FriendActivityModel();
            FriendActivityModelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public FriendActivityModel[] newArray(int size) {
            return new FriendActivityModel[size];
        }
    };
}
