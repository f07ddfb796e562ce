/*
 * Parcelable answer option with a key, a title, an optional subtitle, an optional follow-up
 * question key and an optional image URL. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so changing one side alone misreads every later field.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Answer(
    val key: AnswerKey,
    val title: String,
    val subtitle: String?,
    val followUpQuestionKey: QuestionKey?,
    val imageUrl: URL?
) : Parcelable {
    /**
     * Title is forced with !!, so a parcel holding a null title throws on read.
     */
    constructor(source: Parcel) : this(
        AnswerKey.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readString(),
        if (source.readInt() == 0) null else QuestionKey.CREATOR.createFromParcel(source),
        source.readSerializable() as URL?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        key.writeToParcel(this, flags)
        writeString(title)
        writeString(subtitle)
        // A 0 or 1 flag comes before the optional key because QuestionKey is written through its
        // own writeToParcel; the constructor checks this flag before reading a key.
        if (followUpQuestionKey == null) {
            writeInt(0)
        } else {
            writeInt(1)
            followUpQuestionKey.writeToParcel(this, flags)
        }
        // URL is Serializable, so it is written whole, and null is allowed.
        writeSerializable(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(source: Parcel): Answer = Answer(source)
            override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
        }
    }
}
