/*
 * Parcelable answer that keeps the follow-up question key as a plain string rather than a
 * QuestionKey. Fields pass through the Parcel in one fixed order shared by the constructor and
 * writeToParcel.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class AnswerModel(
    val key: AnswerKey,
    val title: String,
    val subtitle: String?,
    val followupQuestionKey: String?,
    val imageUrl: URL?
) : Parcelable {
    /**
     * A null follow-up key needs no flag here, because readString returns the null that
     * writeString stored; only title is forced non-null with !!.
     */
    constructor(source: Parcel) : this(
        AnswerKey.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readSerializable() as URL?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        key.writeToParcel(this, flags)
        writeString(title)
        writeString(subtitle)
        writeString(followupQuestionKey)
        writeSerializable(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerModel> = object : Parcelable.Creator<AnswerModel> {
            override fun createFromParcel(source: Parcel): AnswerModel = AnswerModel(source)
            override fun newArray(size: Int): Array<AnswerModel?> = arrayOfNulls(size)
        }
    }
}
