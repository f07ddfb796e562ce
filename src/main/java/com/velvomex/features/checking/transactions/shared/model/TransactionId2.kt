/*
 * Wraps a UUID as a transaction identifier that can be passed in Android parcels. Equality and
 * hashing use the UUID alone, so two instances with the same UUID match as map keys. writeToParcel
 * stores the UUID as a Serializable, and CREATOR reads it back the same way.
 */
package com.velvomex.features.checking.transactions.shared.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The unique identifier for all [Transaction2]s
 * @property uuid the underlying UUID that uniquely identifies a transaction
 */
class TransactionId2(val uuid: UUID) : Parcelable {

    /** The id as used in help-center links. */
    val transactionIdString: UUID get() = uuid

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(uuid)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TransactionId2 -> false
        uuid != other.uuid -> false
        else -> true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "TransactionId(uuid=$uuid)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionId2> = TransactionIdCreator()
    }

    class TransactionIdCreator : Parcelable.Creator<TransactionId2> {

        override fun createFromParcel(parcel: Parcel): TransactionId2 {
            return TransactionId2(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<TransactionId2?> = arrayOfNulls(size)
    }
}
