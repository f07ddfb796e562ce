/*
 * Wraps a raw access token string and parcels it as one string.
 */
package com.velvomex.oauth.model

import android.os.Parcel
import android.os.Parcelable
import com.auth0.android.jwt.JWT
import java.util.UUID

data class OauthToken(
    val accessToken: String
) : Parcelable {

    /**
     * Recomputed on every read. The token is decoded as a JWT, and its subject claim must be
     * present or !! throws. The subject is then parsed as a UUID, and UUID.fromString throws
     * IllegalArgumentException if it is not in UUID form.
     */
    val subjectUuid: UUID
        get()  {
            val jwt = JWT(accessToken)
            val uuidString = jwt.subject!!
            return UUID.fromString(uuidString)
        }

    override fun describeContents(): Int {
        return CONTENTS_FLAGS
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    class OauthTokenCreator : Parcelable.Creator<OauthToken> {
        override fun createFromParcel(parcel: Parcel) = OauthToken(parcel.readString()!!)

        override fun newArray(size: Int): Array<OauthToken?> = arrayOfNulls(size)
    }

    companion object {
        const val CONTENTS_FLAGS = 0

        @JvmField
        val CREATOR: Parcelable.Creator<OauthToken> = OauthTokenCreator()
    }
}
