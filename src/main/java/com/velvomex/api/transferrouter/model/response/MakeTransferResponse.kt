/*
 * Models the result of making a transfer: an id, a processing-time estimate, and an optional
 * screen, status and next step that default to null. NextStep's Type is Parcelable on its own. It
 * writes its enum name to the Parcel and restores it with valueOf, so the writing and reading
 * sides must agree on the constant names.
 */
package com.velvomex.api.transferrouter.model.response

import android.os.Parcel
import android.os.Parcelable

import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.TransferSuccessScreen

data class MakeTransferResponse(
    val transfer: Transfer
) {
    data class Transfer(
        val id: AccountId,
        val estimatedProcessingTime: EstimatedProcessingTime,
        val screen: TransferSuccessScreen? = null,
        val status: Status? = null,
        val nextStep: NextStep? = null
    ) {
        enum class Status {
            UNKNOWN, COMPLETED, PROCESSING, HOLD_3_DAYS, HOLD_5_DAYS
        }

        data class NextStep(val type: Type, val targetAccountId: AccountId) {
            fun isSetSchedule() = type == Type.SET_SCHEDULE
            fun isRecurringTransfer() = type == Type.RECURRING_TRANSFER
            fun isDirectDeposit() = type == Type.DIRECT_DEPOSIT
            fun isPersonalLending() = type == Type.PERSONAL_LENDING

            enum class Type : Parcelable {
                NONE,
                SET_SCHEDULE,
                RECURRING_TRANSFER,
                DIRECT_DEPOSIT,
                PERSONAL_LENDING;

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(name)
                }

                class Creator : Parcelable.Creator<Type> {
                    /**
                     * Reads back the name that writeToParcel wrote. A null name throws
                     * NullPointerException from !!, and a name with no matching constant throws
                     * IllegalArgumentException from valueOf.
                     */
                    override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)

                    override fun newArray(size: Int): Array<Type?> = arrayOfNulls<Type>(size)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Type> = Creator()
                }
            }
        }
    }
}
