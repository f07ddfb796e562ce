/*
 * Holds a text and style string pair that can travel through an Android Parcel. writeToParcel
 * writes text and then style, and the nested creator reads them back in that same order, so the
 * two methods must stay in step.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryItemSubTitle(
    val text: String,
    val style: String,
) : Parcelable {
    class AccountHistoryItemSubtitleCreator : Parcelable.Creator<AccountHistoryItemSubTitle> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryItemSubTitle {
            // The !! throws if a null string is read, but writeToParcel never writes null here
            // because both fields are non-null.
            val text = parcel.readString()!!
            val style = parcel.readString()!!

            return AccountHistoryItemSubTitle(
                text = text,
                style = style
            )
        }

        override fun newArray(size: Int): Array<AccountHistoryItemSubTitle?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(style)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountHistoryItemSubTitle> = AccountHistoryItemSubtitleCreator()
    }
}
