/*
 * Holds a titled list of detail fields and an optional cancel button, and parcels them by calling
 * each child's own writeToParcel and CREATOR rather than writeParcelable. Children are written
 * inline with no class name, so the reader must call the matching CREATOR in the same order:
 * title, then a presence flag with the cancel button, then a count with the fields.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryDetail2(
    val title: String,
    val cancelButton: AccountHistoryDetailCancel2?,
    val fields: List<AccountHistoryDetailField2>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AccountHistoryDetail(title=$title, cancelButton=$cancelButton, fields=$fields)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (cancelButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cancelButton.writeToParcel(out, flags)
        }
        // The count goes before the items so the reader knows how many fields to read; an empty
        // list writes just 0.
        out.writeInt(fields.size)
        fields.forEach { it.writeToParcel(out, flags) }
    }

    class AccountHistoryDetailCreator : Parcelable.Creator<AccountHistoryDetail2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryDetail2 {
            val title = parcel.readString()!!
            // Flag 0 means no cancel button was written, so nothing more is read for it.
            val cancelButton =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AccountHistoryDetailCancel2.CREATOR.createFromParcel(parcel)
                }
            val fieldsSize = parcel.readInt()
            val fields = ArrayList<AccountHistoryDetailField2>(fieldsSize)
            // Each field consumes its own bytes in turn; a written count of 3 makes this loop read
            // three consecutive fields.
            for (i in 0 until fieldsSize) {
                fields.add(AccountHistoryDetailField2.CREATOR.createFromParcel(parcel))
            }
            return AccountHistoryDetail2(title, cancelButton, fields)
        }

        override fun newArray(size: Int): Array<AccountHistoryDetail2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static creator that Android and the nested calls in AccountHistoryItem2 use to rebuild
         * this detail.
         */
        @JvmField val CREATOR: Parcelable.Creator<AccountHistoryDetail2> = AccountHistoryDetailCreator()
    }
}
