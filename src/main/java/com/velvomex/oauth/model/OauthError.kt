/*
 * Carries a failed sign-in's description, error type, retry permission and retry delay, and writes
 * them to and from a Parcel by hand. writeToParcel and OauthErrorCreator.createFromParcel must
 * handle the four fields in the same order, because the parcel stores no field names.
 */
package com.velvomex.oauth.model

import android.os.Parcel
import android.os.Parcelable

data class OauthError(
    val errorDescription: String? = null,
    val error: OauthErrorType = OauthErrorType.UnknownError,
    val retry: Boolean = false,
    val retryAfter: Int = 0
) : Parcelable {

    /** Whether the server allows retrying, under the name the sign-in screen reads. */
    val isRetry: Boolean get() = retry

    override fun describeContents(): Int {
        return CONTENTS_FLAGS
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorDescription)
        dest.writeParcelable(error, flags)
        // The Boolean travels as an Int, with true as 1 and false as 0. Reading treats any nonzero
        // value as true.
        dest.writeInt(if (retry) 1 else 0)
        dest.writeInt(retryAfter)
    }

    class OauthErrorCreator : Parcelable.Creator<OauthError> {
        override fun createFromParcel(parcel: Parcel): OauthError {
            // The !! throws if the error type reads back as null.
            return OauthError(
                parcel.readString(),
                parcel.readParcelable<OauthErrorType>(OauthError::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OauthError?> = arrayOfNulls(size)
    }

    companion object {
        const val CONTENTS_FLAGS = 0

        @JvmField
        val CREATOR: Parcelable.Creator<OauthError> = OauthErrorCreator()
    }
}
