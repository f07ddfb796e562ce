/*
 * Writes a question, its answers and its optional extras into an Android Parcel and rebuilds it
 * from one. writeToParcel emits the fields in a fixed sequence, and the private Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence. A field added,
 * removed or moved on one side must be changed on the other, or every later read is shifted. Lists
 * are written as a count followed by each element, and assistiveText carries a 0/1 presence flag.
 */
package com.velvomex.features.onboarding.shared.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.alnozo.model.common.ToolTip

data class QuestionModel(
    val key: String,
    val header: String,
    val subheader: String?,
    val answers: List<AnswerModel>,
    val hasDisclosure: Boolean,
    val toolTip: ToolTip? = null,
    val isMultiSelect: Boolean = false,
    val selectOption: String,
    val assistiveText: AssistiveText? = null,
    val simpleAnswers: List<SimpleAnswer> = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        arrayListOf<AnswerModel>().apply {
            // Reads the count that answers.size wrote, then that many AnswerModel bodies; a count
            // of 2 pulls two answers before hasDisclosure is read.
            repeat(parcel.readInt()) {
                add(AnswerModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readParcelable(QuestionModel::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<AssistiveText>().createFromParcel(parcel),
        ArrayList<SimpleAnswer>().apply {
            repeat(parcel.readInt()) {
                add(SimpleAnswer.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(header)
        parcel.writeString(subheader)
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasDisclosure) 1 else 0)
        parcel.writeParcelable(toolTip, flags)
        parcel.writeInt(if (isMultiSelect) 1 else 0)
        parcel.writeString(selectOption)
        // The list elements are non-null types and need no flag, but the nullable assistiveText
        // does, so the reader knows whether a body follows.
        if (assistiveText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assistiveText.writeToParcel(parcel, flags)
        }
        parcel.writeInt(simpleAnswers.size)
        for (simpleAnswer in simpleAnswers) {
            simpleAnswer.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            return QuestionModel(parcel)
        }

        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionModel> = Creator()
    }
}
