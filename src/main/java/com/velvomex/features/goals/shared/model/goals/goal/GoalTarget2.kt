/*
 * Pairs a Money2 amount with a target date-time and makes the pair Parcelable; equality and
 * hashing use both fields. The amount is written as a nested Parcelable and the date as a
 * Serializable, and createFromParcel reads them back in that same order.
 */
package com.velvomex.features.goals.shared.model.goals.goal

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2
import java.time.LocalDateTime

class GoalTarget2(
    val amount: Money2,
    val date: LocalDateTime
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GoalTarget2) return false

        if (amount != other.amount) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String = "GoalTarget(amount=$amount, date=$date)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(amount, flags)

            writeSerializable(date)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoalTarget2> {
        override fun createFromParcel(parcel: Parcel): GoalTarget2 {
            return with(parcel) {
                // The class loader of GoalTarget2 is used to locate the amount's class, and !!
                // throws if the parcel holds null there.
                GoalTarget2(
                    readParcelable(GoalTarget2::class.java.classLoader)!!,
                    readSerializable() as LocalDateTime
                )
            }
        }

        override fun newArray(size: Int): Array<GoalTarget2?> = arrayOfNulls(size)
    }
}
