/*
 * Stores a ScreenCopy as thirteen consecutive strings and reads them back in the same sequence. A
 * Parcel holds no field names, so position alone tells the values apart. Null strings round-trip
 * as null.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;

public class ScreenCopyParcelablePlease {

    /**
     * A new field must be added at the same position here and in readFromParcel. For example,
     * writing an extra string before sentHeader without reading it back would put that string into
     * sentHeader and shift each later value one field down.
     */
    public static void writeToParcel(ScreenCopy target, Parcel dest, int flags) {
        dest.writeString(target.inviteTitle);//inviteTitle
        dest.writeString(target.inviteBlurb);//inviteBlurb
        dest.writeString(target.inviteHeader);//inviteHeader
        dest.writeString(target.inviteConnectBlurb);//inviteConnectBlurb
        dest.writeString(target.inviteConnectCta);//inviteConnectCta
        dest.writeString(target.inviteContactCta);//inviteContactCta
        dest.writeString(target.inviteContactCtaSent);//inviteContactCtaSent
        dest.writeString(target.sentHeader);//sentHeader
        dest.writeString(target.sentListEmpty);//sentListEmpty
        dest.writeString(target.sentTitle);//sentTitle
        dest.writeString(target.sentReward);//sentReward
        dest.writeString(target.sentRewardSubtext);//sentRewardSubtext
        dest.writeString(target.sentBlurb);//sentBlurb
    }

    public static void readFromParcel(ScreenCopy dest, Parcel in) {
        dest.inviteTitle = in.readString();//inviteTitle
        dest.inviteBlurb = in.readString();//inviteBlurb
        dest.inviteHeader = in.readString();//inviteHeader
        dest.inviteConnectBlurb = in.readString();//inviteConnectBlurb
        dest.inviteConnectCta = in.readString();//inviteConnectCta
        dest.inviteContactCta = in.readString();//inviteContactCta
        dest.inviteContactCtaSent = in.readString();//inviteContactCtaSent
        dest.sentHeader = in.readString();//sentHeader
        dest.sentListEmpty = in.readString();//sentListEmpty
        dest.sentTitle = in.readString();//sentTitle
        dest.sentReward = in.readString();//sentReward
        dest.sentRewardSubtext = in.readString();//sentRewardSubtext
        dest.sentBlurb = in.readString();//sentBlurb
    }
}
