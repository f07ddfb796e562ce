/*
 * Holds auto-stash settings decoded from JSON and lets them pass between Android components as a
 * Parcel. The field order in writeToParcel sets the binary layout that createFromParcel reads
 * back, so the two must change together. Each list is stored as a count followed by elements
 * written by their own writeToParcel.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashConfig(
    @Json(name = "max_schedule_days")
    val maxScheduleDays: Int,
    @Json(name = "min_amount")
    val minAmount: Float,
    @Json(name = "amounts")
    val autoStashAmounts: List<Money>,
    @Json(name = "keyboard_amounts")
    val autoStashKeyBoardAmounts: List<AutoStashKeyboardItemModel>
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.run {
            writeInt(maxScheduleDays)
            writeFloat(minAmount)
            // Lists are written as a size followed by the bare elements
            writeInt(autoStashAmounts.size)
            autoStashAmounts.forEach { it.writeToParcel(this, flags) }
            writeInt(autoStashKeyBoardAmounts.size)
            autoStashKeyBoardAmounts.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoStashConfig> =
            object : Parcelable.Creator<AutoStashConfig> {
                // Reads fields in exactly the order writeToParcel wrote them. Each count comes
                // before its elements, so the loop knows how many items to consume; for example, a
                // count of 3 means three createFromParcel calls before the next count is read.
                override fun createFromParcel(input: Parcel): AutoStashConfig {
                    val maxScheduleDays = input.readInt()
                    val minAmount = input.readFloat()
                    val amountCount = input.readInt()
                    val autoStashAmounts = ArrayList<Money>(amountCount)
                    repeat(amountCount) {
                        autoStashAmounts.add(Money.CREATOR.createFromParcel(input))
                    }
                    val keyboardAmountCount = input.readInt()
                    val autoStashKeyBoardAmounts = ArrayList<AutoStashKeyboardItemModel>(keyboardAmountCount)
                    repeat(keyboardAmountCount) {
                        autoStashKeyBoardAmounts.add(AutoStashKeyboardItemModel.CREATOR.createFromParcel(input))
                    }
                    return AutoStashConfig(maxScheduleDays, minAmount, autoStashAmounts, autoStashKeyBoardAmounts)
                }

                override fun newArray(size: Int): Array<AutoStashConfig?> =
                    arrayOfNulls(size)
            }
    }
}
