/*
 * Wraps a category UUID as a Parcelable. The parcel holds the UUID written through Java
 * serialization, and the creator reads it back and casts it to UUID.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InvestmentCategoryId(
    val id: UUID,
) : Parcelable {
    class InvestmentCategoryIdCreator : Parcelable.Creator<InvestmentCategoryId> {
        override fun createFromParcel(source: Parcel): InvestmentCategoryId =
            InvestmentCategoryId(
                id = source.readSerializable() as UUID,
            )

        override fun newArray(size: Int): Array<InvestmentCategoryId?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "InvestmentCategoryId(id=$id)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentCategoryId> = InvestmentCategoryIdCreator()
    }
}
