/*
 * Holds the settings for an option picker dialog and moves them through an Android Parcel: the
 * title, the option texts, the selected index and an index listener. writeToParcel writes the
 * title, the option count, each option, the index and then the listener as a Serializable.
 * OptionPickerModelCreator reads them back in that same order. equals and hashCode cover all four
 * fields, the listener included.
 */
package com.velvomex.designcomponents.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable

/**
 * This is a hefty data class meant to hold all of the necessary parameters to build an option picker dialog
 */
data class OptionPickerModel(val title: CharSequence,
                             val options: List<CharSequence>,
                             val selectedIndex: Int,
                             @Transient var listener: ((Int) -> Any)?) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, dest, flags)
        dest.writeInt(options.size)
        // The count is written first so that createFromParcel knows how many char sequences
        // follow; for an empty list only 0 is written.
        options.forEach { TextUtils.writeToParcel(it, dest, flags) }
        dest.writeInt(selectedIndex)
        dest.writeSerializable(listener as Serializable?)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionPickerModel) return false

        if (title != other.title) return false
        if (options != other.options) return false
        if (selectedIndex != other.selectedIndex) return false
        // Listeners are compared with the lambda's own equals, so two models that hold separately
        // created listeners with the same body may count as unequal.
        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + selectedIndex.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    class OptionPickerModelCreator : Parcelable.Creator<OptionPickerModel>{
        override fun newArray(size: Int)= arrayOfNulls<OptionPickerModel>(size)
        override fun createFromParcel(source: Parcel): OptionPickerModel = OptionPickerModel(
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            options = source.readInt().let { size ->
                ArrayList<CharSequence>(size).also { list ->
                    repeat(size) { list.add(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)) }
                }
            },
            selectedIndex = source.readInt(),
            listener = source.readSerializable() as ((Int) -> Unit)?
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionPickerModel> = OptionPickerModelCreator()
    }
}
