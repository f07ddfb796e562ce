/*
 * Makes a section key and its question models parcelable by writing the key's enum name, then the
 * model count, then each model in list order.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable

data class SectionModel(
    val sectionKey: SimplifySectionKey,
    val sectionModels: List<QuestionModel>,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(sectionKey.name)
        // The creator reads this count to know how many models follow, so the write and read order
        // must stay the same.
        dest.writeInt(sectionModels.size)
        sectionModels.forEach { qm -> qm.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionModel> = object : Parcelable.Creator<SectionModel> {
            // valueOf throws if the stored name matches no constant, and each model is rebuilt
            // from the same parcel in order.
            override fun createFromParcel(source: Parcel) = SectionModel(
                sectionKey = SimplifySectionKey.valueOf(source.readString()!!),
                sectionModels = List(source.readInt()) { QuestionModel.CREATOR.createFromParcel(source) },
            )

            override fun newArray(size: Int) = arrayOfNulls<SectionModel?>(size)
        }
    }
}
