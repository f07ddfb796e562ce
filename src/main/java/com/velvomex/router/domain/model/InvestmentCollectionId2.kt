/*
 * Wraps a collection UUID as a Parcelable. writeToParcel stores it through Java serialization, and
 * InvestmentCollectionIdCreator reads it back with a cast to UUID.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InvestmentCollectionId2(
    val id: UUID,
) : Parcelable {
    class InvestmentCollectionIdCreator : Parcelable.Creator<InvestmentCollectionId2> {
        override fun createFromParcel(source: Parcel): InvestmentCollectionId2 =
            InvestmentCollectionId2(
                id = source.readSerializable() as UUID,
            )

        override fun newArray(size: Int): Array<InvestmentCollectionId2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * toString drops the 2 suffix and prints InvestmentCollectionId.
     */
    override fun toString(): String = "InvestmentCollectionId(id=$id)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentCollectionId2> = InvestmentCollectionIdCreator()
    }
}
