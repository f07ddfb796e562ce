/*
 * Parcels a Question and rebuilds it, handing the key, assistive text and answers to those types'
 * own writeToParcel and creators. Nullable strings go straight through writeString and readString,
 * while selectOption and assistiveText are preceded by a 1/0 presence flag. The Creator must read
 * every value in exactly the write order, since a Parcel carries no field names.
 */
package com.velvomex.features.onboarding.shared.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.alnozo.model.common.ToolTip

data class Question(
    val key:QuestionKey,
    val header: String,
    val subheader: String?,
    val category: String?,
    val selectOption: SelectOption?,
    val tooltip: ToolTip?,
    val assistiveText: AssistiveText? = null,
    val answers: List<Answer>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        key.writeToParcel(dest, flags)
        dest.writeString(header)
        dest.writeString(subheader)
        dest.writeString(category)
        if (selectOption != null) {
            dest.writeInt(1)
            // Stored by constant name and restored with valueOf, which throws
            // IllegalArgumentException for an unknown name.
            dest.writeString(selectOption.name)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable also records the class name, which is why the reader supplies a class
        // loader.
        dest.writeParcelable(tooltip, flags)
        if (assistiveText != null) {
            dest.writeInt(1)
            assistiveText.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The count prefix tells the Creator how many Answer records to read. An empty list writes
        // 0 and reads back as an empty list.
        dest.writeInt(answers.size)
        answers.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            val key = QuestionKey.CREATOR.createFromParcel(parcel)
            val header = parcel.readString()!!
            val subheader = parcel.readString()
            val category = parcel.readString()
            val selectOption = if (parcel.readInt() != 0) SelectOption.valueOf(parcel.readString()!!) else null
            val tooltip = parcel.readParcelable<ToolTip>(Question::class.java.classLoader)
            val assistiveText = if (parcel.readInt() != 0) parcelableCreator<AssistiveText>().createFromParcel(parcel) else null
            val answersSize = parcel.readInt()
            val answers = ArrayList<Answer>(answersSize)
            repeat(answersSize) {
                answers.add(Answer.CREATOR.createFromParcel(parcel))
            }
            return Question(key, header, subheader, category, selectOption, tooltip, assistiveText, answers)
        }

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
