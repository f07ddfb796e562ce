/*
 * Flattens a ReferralResponse into a Parcel and rebuilds it field by field, reading in exactly the
 * order written, because a Parcel stores no field names and any mismatch shifts every later read
 * onto the wrong bytes. Booleans travel as one byte, 1 for true and 0 for false, and are read back
 * as true only for 1.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import android.os.Parcel;

import com.velvomex.models.FriendUser;

import java.util.ArrayList;

/**
 * Parcel helper for {@link ReferralResponse}
 */
public class ReferralResponseParcelablePlease {

    public static void writeToParcel(ReferralResponse target, Parcel dest, int flags) {
        dest.writeByte((byte) (target.success ? 1 : 0));//success
        dest.writeInt(target.status);//status
        dest.writeParcelable(target.screenCopy, flags);//screenCopy
        dest.writeString(target.linkUrl);//linkUrl
        dest.writeString(target.smsCopy);//smsCopy
        dest.writeString(target.twitterCopy);//twitterCopy
        dest.writeString(target.disclosureUrl);//disclosureUrl
        dest.writeByte((byte) (target.showOnPortfolio ? 1 : 0));//showOnPortfolio
        // A presence byte comes before the list so that null survives the round trip: a null list
        // writes only 0, while a present list writes 1 followed by its contents.
        dest.writeByte((byte) (target.referrals == null ? 0 : 1));
        if (target.referrals != null) dest.writeList(target.referrals);
        dest.writeParcelable(target.requestError, flags);
    }

    public static void readFromParcel(ReferralResponse dest, Parcel in) {
        dest.success = in.readByte() == 1;//success
        dest.status = in.readInt();//status
        dest.screenCopy = (ScreenCopy) in.readParcelable(ScreenCopy.class.getClassLoader());//screenCopy
        dest.linkUrl = in.readString();//linkUrl
        dest.smsCopy = in.readString();//smsCopy
        dest.twitterCopy = in.readString();//twitterCopy
        dest.disclosureUrl = in.readString();//disclosureUrl
        dest.showOnPortfolio = in.readByte() == 1;//showOnPortfolio
        boolean referralsNullHelper;
        referralsNullHelper = in.readByte() == 1;
        if (referralsNullHelper) {
            // A fresh ArrayList receives the entries, so after unparceling the list is always an
            // ArrayList, whatever list type was written.
            dest.referrals = new ArrayList<FriendUser>();
            in.readList(dest.referrals, FriendUser.class.getClassLoader());
        } else {
            dest.referrals = null;
        }
        dest.requestError = (RequestError) in.readParcelable(RequestError.class.getClassLoader());
    }
}
