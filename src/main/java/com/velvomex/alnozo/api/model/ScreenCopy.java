/*
 * Carries thirteen pieces of display text, which ReferralResponse holds as its screenCopy. Gson
 * maps each one from a snake_case JSON key. The class has getters only: values arrive through Gson
 * or through ScreenCopyParcelablePlease, which writes and reads the package-private fields
 * directly. Every field is a String and stays null when its key is missing from the JSON.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Holds the copy shown on the invite and sent screens
 */
@ParcelablePlease
public class ScreenCopy implements Parcelable {
    /**
     * Fields are declared in the same order the parcel helper writes them, which makes an omission
     * easy to spot when a field is added.
     */
    @SerializedName("invite_title")
    String inviteTitle;

    @SerializedName("invite_blurb")
    String inviteBlurb;

    @SerializedName("invite_header")
    String inviteHeader;

    @SerializedName("invite_connect_blurb")
    String inviteConnectBlurb;

    @SerializedName("invite_connect_cta")
    String inviteConnectCta;

    @SerializedName("invite_contact_cta")
    String inviteContactCta;

    @SerializedName("invite_contact_cta_sent")
    String inviteContactCtaSent;

    @SerializedName("sent_header")
    String sentHeader;

    @SerializedName("sent_list_empty")
    String sentListEmpty;

    @SerializedName("sent_title")
    String sentTitle;

    @SerializedName("sent_reward")
    String sentReward;

    @SerializedName("sent_reward_subtext")
    String sentRewardSubtext;

    @SerializedName("sent_blurb")
    String sentBlurb;

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteBlurb() {
        return inviteBlurb;
    }

    public String getInviteHeader() {
        return inviteHeader;
    }

    public String getInviteConnectBlurb() {
        return inviteConnectBlurb;
    }

    public String getInviteConnectCta() {
        return inviteConnectCta;
    }

    public String getInviteContactCta() {
        return inviteContactCta;
    }

    public String getInviteContactCtaSent() {
        return inviteContactCtaSent;
    }

    public String getSentHeader() {
        return sentHeader;
    }

    public String getSentListEmpty() {
        return sentListEmpty;
    }

    public String getSentTitle() {
        return sentTitle;
    }

    public String getSentReward() {
        return sentReward;
    }

    public String getSentRewardSubtext() {
        return sentRewardSubtext;
    }

    public String getSentBlurb() {
        return sentBlurb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegating keeps the field order in one place, the helper, whose write and read methods
        // must list the same thirteen strings in the same sequence.
        ScreenCopyParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<ScreenCopy> CREATOR = new Parcelable.Creator<ScreenCopy>() {
        public ScreenCopy createFromParcel(Parcel source) {
            // CREATOR starts from the default constructor and lets the helper set each field, so
            // the class must keep a no-argument constructor.
            ScreenCopy target = new ScreenCopy();
            ScreenCopyParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public ScreenCopy[] newArray(int size) {
            return new ScreenCopy[size];
        }
    };
}
