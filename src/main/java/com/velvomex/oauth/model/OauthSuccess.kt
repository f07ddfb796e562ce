/*
 * Pairs the issued token with the kind of flow it ended in, and flattens both into one Parcel.
 */
package com.velvomex.oauth.model

import android.os.Parcel
import android.os.Parcelable

data class OauthSuccess(
    val token: OauthToken,
    val endAuthenticationType: AuthenticationType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The token writes its fields straight into this parcel, and the creator reads them back
        // with OauthToken.CREATOR before the type name, so these two writes must keep this order.
        token.writeToParcel(parcel, flags)
        parcel.writeString(endAuthenticationType.name)
    }

    class OauthSuccessCreator : Parcelable.Creator<OauthSuccess> {
        override fun createFromParcel(parcel: Parcel) = OauthSuccess(
            token = OauthToken.CREATOR.createFromParcel(parcel),
            endAuthenticationType = AuthenticationType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<OauthSuccess?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OauthSuccess> = OauthSuccessCreator()
    }
}
