/*
 * Holds the referral data the server returns (share link, prefilled SMS and Twitter text,
 * disclosure link, on-screen copy and the list of referred friends), mapped by Gson from the
 * snake_case keys given in each @SerializedName. The error slot from ErrorResponse stays apart
 * from those keys and is filled through setRequestError. Parceling goes through
 * ReferralResponseParcelablePlease in both directions, so a field added here must also be added to
 * the byte order there.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.models.FriendUser;

import java.util.List;

/**
 * Response model for receiving data about referrals and friends
 */
@ParcelablePlease
public class ReferralResponse implements ErrorResponse, Parcelable {
    @SerializedName("success")
    boolean success;
    @SerializedName("status")
    int status;
    @SerializedName("screen_copy")
    ScreenCopy screenCopy;
    @SerializedName("link_url")
    String linkUrl;
    @SerializedName("sms_copy")
    String smsCopy;
    @SerializedName("twitter_copy")
    String twitterCopy;
    @SerializedName("disclosure_url")
    String disclosureUrl;
    @SerializedName("show_on_portfolio")
    boolean showOnPortfolio;
    @SerializedName("referrals")
    List<FriendUser> referrals;
    /**
     * Not tied to a named JSON key like the fields above. hasError() reports true exactly when
     * this is non-null, whatever the success flag or status say.
     */
    RequestError requestError;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ScreenCopy getScreenCopy() {
        return screenCopy;
    }

    public void setScreenCopy(ScreenCopy screenCopy) {
        this.screenCopy = screenCopy;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSmsCopy() {
        return smsCopy;
    }

    public void setSmsCopy(String smsCopy) {
        this.smsCopy = smsCopy;
    }

    public String getTwitterCopy() {
        return twitterCopy;
    }

    public void setTwitterCopy(String twitterCopy) {
        this.twitterCopy = twitterCopy;
    }

    public String getDisclosureUrl() {
        return disclosureUrl;
    }

    public void setDisclosureUrl(String disclosureUrl) {
        this.disclosureUrl = disclosureUrl;
    }

    public boolean isShowOnPortfolio() {
        return showOnPortfolio;
    }

    public void setShowOnPortfolio(boolean showOnPortfolio) {
        this.showOnPortfolio = showOnPortfolio;
    }

    public List<FriendUser> getReferrals() {
        return referrals;
    }

    public void setReferrals(List<FriendUser> referrals) {
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // it show through getReferrals().
        this.referrals = referrals;
    }

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The helper writes the fields in a fixed order that readFromParcel consumes in the same
        // order; flags is passed on to the nested parcelables.
        ReferralResponseParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<ReferralResponse> CREATOR = new Parcelable.Creator<ReferralResponse>() {
        public ReferralResponse createFromParcel(Parcel source) {
            // CREATOR builds an empty instance with the default constructor and lets the helper
            // set every field, so the class must keep a no-argument constructor.
            ReferralResponse target = new ReferralResponse();
            ReferralResponseParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public ReferralResponse[] newArray(int size) {
            return new ReferralResponse[size];
        }
    };
}
