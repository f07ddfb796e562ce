/*
 * Lists the connection link statuses with their JSON spellings and makes them Parcelable by
 * writing the constant's name. @FallbackEnum names UNKNOWN as the value for status strings not
 * listed here. POLLING groups the two statuses SYNCING and AUTHORIZING.
 */
package com.velvomex.client.banklink.model

import android.os.Parcel
import android.os.Parcelable
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Connection Link statuses.
 */
@FallbackEnum(name = "UNKNOWN")
enum class ConnectionLinkStatus : Parcelable {
    @Json(name = "syncing")
    SYNCING,

    @Json(name = "authorizing")
    AUTHORIZING,

    @Json(name = "good")
    GOOD,

    @Json(name = "bad")
    BAD,

    @Json(name = "postponed")
    POSTPONED,

    @Json(name = "incorrectCredentials")
    INCORRECT_CREDENTIALS,

    @Json(name = "noValidAccounts")
    NO_VALID_ACCOUNTS,

    @Json(name = "userConfig")
    USER_CONFIG,

    @Json(name = "fatalProviderError")
    FATAL_PROVIDER_ERROR,

    /**
     * Fallback status for any unknown statuses.
     */
    UNKNOWN;

    override fun describeContents(): Int = 0

    /**
     * Stores the Kotlin constant name, such as INCORRECT_CREDENTIALS, not the JSON spelling
     * incorrectCredentials, and createFromParcel must read back that same form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ConnectionLinkStatus> = object : Parcelable.Creator<ConnectionLinkStatus> {
          // valueOf throws if the stored name matches no constant, and the !! throws if the parcel
          // holds a null string, so renaming a constant breaks reading any parcel that still holds
          // the old name.
          public override fun createFromParcel(parcel: Parcel): ConnectionLinkStatus = ConnectionLinkStatus.valueOf(parcel.readString()!!)

          public override fun newArray(size: Int): Array<ConnectionLinkStatus?> = arrayOfNulls(size)
        }

        /**
         * Helper set for all polling statuses
         */
        public val POLLING: Set<ConnectionLinkStatus> =
                setOf(SYNCING, AUTHORIZING)
    }
}
