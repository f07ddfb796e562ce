/*
 * Holds an invest account with its optional auto-stash setup, position and transaction list, and
 * turns it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must mirror
 * each other: fields go out in constructor order, and each nullable part is preceded by an int
 * flag of 0 or 1. The transaction list also carries its size. The id, auto-stash, position and
 * each transaction are written by their own writeToParcel and read back by their own readers, so
 * their layouts sit nested inside this one.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.AutoStash as AutoStash2
import android.os.Parcel
import android.os.Parcelable

data class Account2(
    /**
     * Account id
     */
    val id: AccountId2,
    /**
     * Account type
     * */
    val type: AccountType,
    /**
     * Account title
     * */
    val title: String,
    /**
     * Account auto-stash setup
     * */
    val autoStash: AutoStash2?,
    /**
     * Current position
     */
    val position: PositionMetrics?,
    /**
     * Account transactions
     */
    val transactions: List<AccountHistoryItem2>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Account2> {
        override fun createFromParcel(parcel: Parcel): Account2 {
            // Reads in exactly the order writeToParcel writes. A 0 flag yields null and reads
            // nothing more; otherwise the nested reader continues from the same position. For
            // example, two transactions are read as flag 1, size 2, then two item records.
            return Account2(
                AccountId2.createFromParcel(parcel),
                AccountType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AutoStash2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PositionMetrics.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<AccountHistoryItem2>(size).apply {
                        for (i in 0 until size) {
                            add(AccountHistoryItem2.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Account2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Overrides the data-class toString, so the printed name is Account rather than Account2.
     */
    override fun toString() =
        "Account(id=$id, type=$type, title=$title, autoStash=$autoStash, position=$position, transactions=$transactions)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        // The type is stored by its constant name, so renaming a constant breaks reading parcels
        // written earlier, and valueOf throws on a name it does not know.
        parcel.writeString(type.name)
        parcel.writeString(title)
        when (autoStash) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                autoStash.writeToParcel(parcel, flags)
            }
        }
        when (position) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                position.writeToParcel(parcel, flags)
            }
        }
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so the
        // two cases stay distinct after a round trip.
        when (transactions) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(transactions.size)
                transactions.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
