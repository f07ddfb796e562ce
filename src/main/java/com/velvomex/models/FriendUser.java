/*
 * Data holder for a friend's profile that Gson can fill from JSON and Android can pass between
 * components as a Parcelable. Parceling is delegated in both directions to
 * FriendUserParcelablePlease, which reads and writes these package-private fields directly. Any
 * field added here must therefore be added there too, at the same position on both the write and
 * the read side.
 */
package com.velvomex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.Date;

@ParcelablePlease
public class FriendUser implements Parcelable {
    /**
     * These four fields have fixed JSON keys. The key state fills mReferralState, and the
     * constructor argument called state goes to the same field.
     */
    @SerializedName( "first_name" )
    String mFirstName;
    @SerializedName( "last_name" )
    String mLastName;
    @SerializedName( "state" )
    String mReferralState;
    @SerializedName( "avatar_url" )
    String mAvatarUrl;
    /**
     * Fields from here down have no SerializedName, so Gson maps them by its field naming policy
     * rather than by a fixed key.
     */
    long mIdentifier;
    long mApexAccountId;
    Date mCreatedAt;
    float mRiskLevel;
    Date mUpdatedAt;
    String mFriendType;
    boolean mIsFollowing;
    String mPhoneNumber;
    String mPhoneNumberType;

    /**
     * Leaves every field null, zero or false. CREATOR relies on this before it overwrites all
     * fields from the parcel.
     */
    public FriendUser() {
        this( null, null );
    }

    public FriendUser( String firstName, String lastName ) {
        this( firstName, lastName, null );
    }

    public FriendUser( String firstName, String lastName, String state ){
        this( firstName, lastName, state, null );
    }

    /**
     * Each shorter constructor delegates here, passing null for the arguments it lacks.
     */
    public FriendUser( String firstName, String lastName, String state, String avatarUrl ) {
        this.mFirstName = firstName;
        this.mLastName = lastName;
        this.mReferralState = state;
        this.mAvatarUrl = avatarUrl;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName( String firstName ) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName( String lastName ) {
        this.mLastName = lastName;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setAvatarUrl( String avatarUrl ) {
        this.mAvatarUrl = avatarUrl;
    }

    public long getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier( long identifier ) {
        this.mIdentifier = identifier;
    }

    public long getApexAccountId() {
        return mApexAccountId;
    }

    public void setApexAccountId( long apexAccountId ) {
        this.mApexAccountId = apexAccountId;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt( Date createdAt ) {
        this.mCreatedAt = createdAt;
    }

    public float getRiskLevel() {
        return mRiskLevel;
    }

    public void setRiskLevel( float riskLevel ) {
        this.mRiskLevel = riskLevel;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt( Date updatedAt ) {
        this.mUpdatedAt = updatedAt;
    }

    public String getFriendType() {
        return mFriendType;
    }

    public void setFriendType( String friendType ) {
        this.mFriendType = friendType;
    }

    public boolean isFollowing() {
        return mIsFollowing;
    }

    public void setIsFollowing( boolean isFollowing ) {
        this.mIsFollowing = isFollowing;
    }

    public String getPhoneNumber() { return mPhoneNumber; }

    public void setPhoneNumber( String phoneNumber ) {
        this.mPhoneNumber = phoneNumber;
    }

    public String getPhoneNumberType() { return mPhoneNumberType; }

    public void setPhoneNumberType( String phoneNumberType ) {
        this.mPhoneNumberType = phoneNumberType;
    }

    public String getReferralState() {
        return mReferralState;
    }

    public void setReferralState( String referralState ) {
        this.mReferralState = referralState;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is defined in FriendUserParcelablePlease and must match its read order
     * exactly.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        FriendUserParcelablePlease.writeToParcel( this, dest, flags );
    }

    /**
     * Builds an empty FriendUser and fills it from the parcel in the same order that writeToParcel
     * used.
     */
    public static final Parcelable.Creator<FriendUser> CREATOR =
            new Parcelable.Creator<FriendUser>() {
                @Override
                public FriendUser createFromParcel( Parcel source ) {
                    FriendUser target = new FriendUser();
                    FriendUserParcelablePlease.readFromParcel( target, source );
                    return target;
                }

                @Override
                public FriendUser[] newArray( int size ) {
                    return new FriendUser[size];
                }
            };

}
