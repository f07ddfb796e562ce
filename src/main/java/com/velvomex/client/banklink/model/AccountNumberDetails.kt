/*
 * Wraps one AccountNumber so that Moshi can decode it and it can travel through a Parcel.
 * Parceling is written by hand. The wrapper adds no bytes of its own, so its parcel form is
 * exactly that of the AccountNumber.
 */
package com.velvomex.client.banklink.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AccountNumberDetails(
    val accountNumber: AccountNumber
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        accountNumber.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<AccountNumberDetails> {
        /**
         * Reads through AccountNumber's parcelize creator, so the read must mirror what
         * AccountNumber.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): AccountNumberDetails = AccountNumberDetails(
            parcelableCreator<AccountNumber>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AccountNumberDetails?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountNumberDetails> = Creator()
    }
}
