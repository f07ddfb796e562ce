/*
 * Makes an address paired with its mismatch kind Parcelable. The enum name is written first and
 * the address's own fields after it, so CREATOR must read them back in that same order.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable

data class MismatchedAddress(
    val type: MismatchedAddressType,
    val address: Address
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(type.name)
            address.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<MismatchedAddress> {
            override fun createFromParcel(parcel: Parcel): MismatchedAddress {
                return with (parcel) {
                    MismatchedAddress(
                        type = MismatchedAddressType.valueOf(readString()!!),
                        address = Address.CREATOR.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int): Array<MismatchedAddress?> = arrayOfNulls(size)
        }
    }
}
