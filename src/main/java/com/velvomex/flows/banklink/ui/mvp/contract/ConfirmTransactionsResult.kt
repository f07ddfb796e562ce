/*
 * Parcelable result of the confirm-transactions step. Confirmed writes each list as a count
 * followed by that many parcelable elements, and its creator reads them back in the same order.
 * Skipped and Declined write a single marker int, and their creators read and discard it before
 * returning the singleton. A result written by one variant must be read by that variant's CREATOR.
 */
package com.velvomex.flows.banklink.ui.mvp.contract

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.banklink.repo.model.AutoTransaction

sealed class ConfirmTransactionsResult : Parcelable {

    data class Confirmed(
        val selectedAccounts: List<AutoTransaction>,
        val deselectedAccounts: List<AutoTransaction>,
    ) : ConfirmTransactionsResult() {
        companion object {
            /**
             * Reads the layout that writeToParcel produces: the selected count and items first,
             * then the deselected count and items.
             */
            @JvmField val CREATOR: Parcelable.Creator<Confirmed> =
                object : Parcelable.Creator<Confirmed> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): Confirmed {
                        // Elements are read as-is; a null entry in the parcel stays null.
                        val selected = buildList<AutoTransaction?> {
                            // The leading int sets how many elements follow. For example, a 2 here
                            // reads exactly two parcelables before the deselected count.
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable<AutoTransaction>(
                                    Confirmed::class.java.classLoader
                                ))
                            }
                        }
                        val deselected = buildList<AutoTransaction?> {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable<AutoTransaction>(
                                    Confirmed::class.java.classLoader
                                ))
                            }
                        }
                        // The unchecked cast reuses the nullable-element lists as they are,
                        // without copying them or checking their elements.
                        return Confirmed(
                            selected as List<AutoTransaction>,
                            deselected as List<AutoTransaction>,
                        )
                    }
                    override fun newArray(size: Int): Array<Confirmed?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        /**
         * The order must match createFromParcel. Two selected and one deselected account are
         * written as 2, a, b, 1, c.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(selectedAccounts.size)
            selectedAccounts.forEach { dest.writeParcelable(it, flags) }
            dest.writeInt(deselectedAccounts.size)
            deselectedAccounts.forEach { dest.writeParcelable(it, flags) }
        }
    }

    object Skipped : ConfirmTransactionsResult() {
        @JvmField val CREATOR: Parcelable.Creator<Skipped> =
            object : Parcelable.Creator<Skipped> {
                // Consuming the marker int written by writeToParcel keeps the parcel position
                // aligned for whatever is read next.
                override fun createFromParcel(parcel: Parcel): Skipped { parcel.readInt(); return Skipped }
                override fun newArray(size: Int): Array<Skipped?> = arrayOfNulls(size)
            }
        override fun describeContents(): Int = 0
        /**
         * The single int gives the singleton a non-empty payload that its creator reads back and
         * ignores.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    }

    object Declined : ConfirmTransactionsResult() {
        @JvmField val CREATOR: Parcelable.Creator<Declined> =
            object : Parcelable.Creator<Declined> {
                override fun createFromParcel(parcel: Parcel): Declined { parcel.readInt(); return Declined }
                override fun newArray(size: Int): Array<Declined?> = arrayOfNulls(size)
            }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    }
}
