/*
 * Models the outcome of deleting, creating or updating a schedule as a sealed hierarchy whose
 * three cases each parcel themselves. Each case writes its fields in a fixed order. A matching
 * creator class at the top level reads them back in that order and is exposed as the case's
 * CREATOR. CreateSuccess and UpdateSuccess share one layout but stay distinct types, so the
 * receiver picks the creator by case, not by content.
 */
package com.velvomex.features.invest.setschedule.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

sealed class SetScheduleResult : Parcelable {

    /**
     * Reads the amount and then the frequency name, mirroring DeleteSuccess.writeToParcel; the
     * name must match a current constant or valueOf throws.
     */
    class DeleteSuccessCreator : Parcelable.Creator<DeleteSuccess> {
        override fun createFromParcel(parcel: Parcel): DeleteSuccess =
            DeleteSuccess(
                amount = parcel.readFloat(),
                frequency = SetScheduleFrequency.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<DeleteSuccess?> = arrayOfNulls(size)
    }

    class CreateSuccessCreator : Parcelable.Creator<CreateSuccess> {
        override fun createFromParcel(parcel: Parcel): CreateSuccess =
            CreateSuccess(
                amount = parcel.readFloat(),
                frequency = SetScheduleFrequency.valueOf(parcel.readString()!!),
                nextExecutionDate = parcel.readSerializable() as LocalDate,
                previousExecutionDate = parcel.readSerializable() as LocalDate?,
                setScheduleEnabled = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<CreateSuccess?> = arrayOfNulls(size)
    }

    /**
     * Uses the same field sequence as CreateSuccessCreator but stays separate, so parcels of each
     * case decode to their own type.
     */
    class UpdateSuccessCreator : Parcelable.Creator<UpdateSuccess> {
        override fun createFromParcel(parcel: Parcel): UpdateSuccess =
            UpdateSuccess(
                amount = parcel.readFloat(),
                frequency = SetScheduleFrequency.valueOf(parcel.readString()!!),
                nextExecutionDate = parcel.readSerializable() as LocalDate,
                previousExecutionDate = parcel.readSerializable() as LocalDate?,
                setScheduleEnabled = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<UpdateSuccess?> = arrayOfNulls(size)
    }

    data class DeleteSuccess(
        val amount: Float,
        val frequency: SetScheduleFrequency
    ) : SetScheduleResult() {
        override fun describeContents(): Int = 0

        /**
         * Only two fields are written, so a DeleteSuccess parcel is a float followed by a string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(amount)
            dest.writeString(frequency.name)
        }

        override fun toString(): String = "SuccessDelete(amount=$amount, frequency=$frequency)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteSuccess> = DeleteSuccessCreator()
        }
    }

    data class CreateSuccess(
        val amount: Float,
        val frequency: SetScheduleFrequency,
        val nextExecutionDate: LocalDate,
        val previousExecutionDate: LocalDate?,
        val setScheduleEnabled: Boolean
    ) : SetScheduleResult() {
        override fun describeContents(): Int = 0

        /**
         * The order here is amount, frequency name, next date, previous date, then enabled as 1 or
         * 0, and CreateSuccessCreator relies on it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(amount)
            dest.writeString(frequency.name)
            dest.writeSerializable(nextExecutionDate)
            dest.writeSerializable(previousExecutionDate)
            dest.writeInt(if (setScheduleEnabled) 1 else 0)
        }

        override fun toString(): String =
            "SuccessCreate(amount=$amount, frequency=$frequency, nextExecutionDate=$nextExecutionDate" +
                ", previousExecutionDate=$previousExecutionDate, setScheduleEnabled=$setScheduleEnabled)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateSuccess> = CreateSuccessCreator()
        }
    }

    data class UpdateSuccess(
        val amount: Float,
        val frequency: SetScheduleFrequency,
        val nextExecutionDate: LocalDate,
        val previousExecutionDate: LocalDate?,
        val setScheduleEnabled: Boolean
    ) : SetScheduleResult() {
        override fun describeContents(): Int = 0

        /**
         * Must stay in step with UpdateSuccessCreator's reads, so adding a field means editing
         * both places at the same position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(amount)
            dest.writeString(frequency.name)
            dest.writeSerializable(nextExecutionDate)
            dest.writeSerializable(previousExecutionDate)
            dest.writeInt(if (setScheduleEnabled) 1 else 0)
        }

        override fun toString(): String =
            "SuccessUpdate(amount=$amount, frequency=$frequency, nextExecutionDate=$nextExecutionDate" +
                ", previousExecutionDate=$previousExecutionDate, setScheduleEnabled=$setScheduleEnabled)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateSuccess> = UpdateSuccessCreator()
        }
    }
}
