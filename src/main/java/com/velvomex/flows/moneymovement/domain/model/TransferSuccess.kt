/*
 * Carries the details of a completed money movement and makes them Parcelable by hand.
 * writeToParcel puts the fields into the parcel in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. The two nullable enums, frequency and fundType, each get a
 * presence flag and are then stored by name.
 */
package com.velvomex.flows.moneymovement.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.coremodels.model.Money
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Domain model that represents a successful completion of the money
 * movement flow.
 */
data class TransferSuccess(
    val type: TransferSchedule,

    val amount: Money,

    val frequency: SetScheduleFrequency?,

    val sourceName: String,

    val destinationName: String,

    val initiatedDate: ZonedDateTime,

    val nextTransferDate: LocalDate,

    val fundType: FundType?,

    val fee: Money?,
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TransferSchedule must itself be Parcelable. On reading, it is loaded with
        // TransferSuccess's class loader.
        dest.writeParcelable(type, flags)
        dest.writeSerializable(amount)
        // For example, a null frequency writes only the int 0, so the next value in the parcel is
        // sourceName. A non-null frequency writes 1 and then the enum name.
        frequency?.also {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(sourceName)
        dest.writeString(destinationName)
        dest.writeSerializable(initiatedDate)
        dest.writeSerializable(nextTransferDate)
        // Uses the same flag-then-name encoding as frequency.
        fundType?.also {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        // A null fee is written directly, since writeSerializable accepts null and
        // readSerializable then returns null.
        dest.writeSerializable(fee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferSuccess> = object : Parcelable.Creator<TransferSuccess> {
            // Must read the fields in exactly the order writeToParcel wrote them. A null type or a
            // missing string throws here through !!, and an unknown enum name makes valueOf throw.
            override fun createFromParcel(source: Parcel) = TransferSuccess(
                type = source.readParcelable(TransferSuccess::class.java.classLoader)!!,
                amount = source.readSerializable() as Money,
                frequency = if (source.readInt() == 0) null else SetScheduleFrequency.valueOf(source.readString()!!),
                sourceName = source.readString()!!,
                destinationName = source.readString()!!,
                initiatedDate = source.readSerializable() as ZonedDateTime,
                nextTransferDate = source.readSerializable() as LocalDate,
                fundType = if (source.readInt() == 0) null else FundType.valueOf(source.readString()!!),
                fee = source.readSerializable() as Money?,
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<TransferSuccess?> = arrayOfNulls(size)
        }
    }
}
