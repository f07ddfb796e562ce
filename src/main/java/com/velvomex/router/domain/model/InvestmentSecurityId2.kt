/*
 * Wraps a security UUID as a Parcelable. writeToParcel stores it through Java serialization, and
 * InvestmentSecurityIdCreator reads it back with a cast to UUID.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InvestmentSecurityId2(
    val id: UUID,
) : Parcelable {
    class InvestmentSecurityIdCreator : Parcelable.Creator<InvestmentSecurityId2> {
        override fun createFromParcel(source: Parcel): InvestmentSecurityId2 =
            InvestmentSecurityId2(
                id = source.readSerializable() as UUID,
            )

        override fun newArray(size: Int): Array<InvestmentSecurityId2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * toString drops the 2 suffix and prints InvestmentSecurityId.
     */
    override fun toString(): String = "InvestmentSecurityId(id=$id)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSecurityId2> = InvestmentSecurityIdCreator()
    }
}
