/*
 * Holds the settings for a date picker dialog and carries them through an Android Parcel.
 * writeToParcel and DatePickerModelCreator must handle the fields in one fixed order: title,
 * minimum offset, maximum offset, selected date, then the clearable flag. CREATOR exposes the
 * creator to the platform, and equals and hashCode cover all five fields.
 */
package com.velvomex.designcomponents.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * This is a hefty data class meant to hold all of the necessary parameters to build a date picker dialog
 */
data class DatePickerModel(val title: CharSequence, val minDateDaysOffset: Int, val maxDateDaysOffset: Int, val selectedDate: String?,
                           val clearable: Boolean) : Parcelable {

    override fun describeContents() = 0
    /**
     * If the order or type of any write here changes, createFromParcel must change the same way,
     * or values are read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, dest, flags)
        dest.writeInt(minDateDaysOffset)
        dest.writeInt(maxDateDaysOffset)
        // selectedDate may be null; writeString keeps the null, and readString gives it back as
        // null.
        dest.writeString(selectedDate)
        // The flag is stored as an int, with true as 1 and false as 0, and createFromParcel reads
        // any nonzero value back as true.
        dest.writeInt(if (clearable) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatePickerModel) return false

        if (title != other.title) return false
        if (minDateDaysOffset != other.minDateDaysOffset) return false
        if (maxDateDaysOffset != other.maxDateDaysOffset) return false
        if (selectedDate != other.selectedDate) return false
        if (clearable != other.clearable) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + fieldHash, over the same fields that
        // equals checks, and a null selectedDate adds 0.
        var result = title.hashCode()
        result = 31 * result + minDateDaysOffset.hashCode()
        result = 31 * result + maxDateDaysOffset.hashCode()
        result = 31 * result + (selectedDate?.hashCode() ?: 0)
        result = 31 * result + clearable.hashCode()
        return result
    }

    class DatePickerModelCreator : Parcelable.Creator<DatePickerModel>{
        override fun newArray(size: Int)= arrayOfNulls<DatePickerModel>(size)
        override fun createFromParcel(source: Parcel)= DatePickerModel(
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            minDateDaysOffset = source.readInt(),
            maxDateDaysOffset = source.readInt(),
            selectedDate = source.readString(),
            clearable = source.readInt() != 0
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatePickerModel> = DatePickerModelCreator()
    }
}
