package com.velvomex.api.alnozo.model.card

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/** A card's UUID; the UUID is the whole parcel. */
data class CardUuid(val id: UUID) : Parcelable {

    /** The UUID, by the names other callers read it. */
    val value: UUID get() = id
    val uuid: UUID get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
    }

    class CardUuidCreator : Parcelable.Creator<CardUuid> {
        override fun createFromParcel(parcel: Parcel): CardUuid = CardUuid(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<CardUuid?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardUuid> = CardUuidCreator()
    }
}
