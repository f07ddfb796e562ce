/*
 * Holds a transfer's confirmation details and writes its Parcelable form by hand, so writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order. Nested values use
 * their own writers and creators: the next step, the fee and each footnote. The processing time is
 * stored by enum name, and the date and total by Java serialization. A reordered or skipped field
 * shifts every later read.
 */
package com.velvomex.api.transferrouter.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.time.LocalDate

data class TransferConfirmation(
    val transferDate: LocalDate,
    val availabilityDescription: String,
    val nextStep: TransferConfirmationNextStep,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val frequencyDescription: String,
    val disclosure: String,
    val totalReceived: Money?,
    val fee: InstantTransferFee?,
    val footnotes: List<TransferFootnote>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(transferDate)
        dest.writeString(availabilityDescription)
        // The next step is written with no presence marker, so the reader calls its CREATOR
        // directly.
        nextStep.writeToParcel(dest, flags)
        // Stored by name so that the reader can restore it with valueOf.
        dest.writeString(estimatedProcessingTime.name)
        dest.writeString(frequencyDescription)
        dest.writeString(disclosure)
        dest.writeSerializable(totalReceived)
        // A presence flag comes before the fee: 0 for null, or 1 followed by the fee's own fields.
        // The reader treats any nonzero flag as present.
        if (fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fee.writeToParcel(dest, flags)
        }
        // The size prefix tells the reader how many footnotes to build, so an empty list writes
        // only 0.
        dest.writeInt(footnotes.size)
        footnotes.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferConfirmation> = object : Parcelable.Creator<TransferConfirmation> {
            override fun createFromParcel(parcel: Parcel): TransferConfirmation {
                // The date was serialized from a non-null property, so reading a null would fail
                // this cast.
                val transferDate = parcel.readSerializable() as LocalDate
                // The strings were written from non-null properties, so a missing value throws at
                // the !! operator.
                val availabilityDescription = parcel.readString()!!
                val nextStep = TransferConfirmationNextStep.CREATOR.createFromParcel(parcel)
                val eptString = parcel.readString()!!
                val estimatedProcessingTime = EstimatedProcessingTime.valueOf(eptString)
                val frequencyDescription = parcel.readString()!!
                val disclosure = parcel.readString()!!
                val totalReceived = parcel.readSerializable() as Money?
                val hasFee = parcel.readInt()
                val fee: InstantTransferFee? =
                    if (hasFee == 0) {
                        null
                    } else {
                        // This looks up InstantTransferFee's creator through parcelableCreator.
                        parcelableCreator<InstantTransferFee>().createFromParcel(parcel)
                    }
                val footnoteSize = parcel.readInt()
                val footnotes =
                    MutableList(footnoteSize) { TransferFootnote.CREATOR.createFromParcel(parcel) }
                return TransferConfirmation(
                    transferDate,
                    availabilityDescription,
                    nextStep,
                    estimatedProcessingTime,
                    frequencyDescription,
                    disclosure,
                    totalReceived,
                    fee,
                    footnotes
                )
            }

            override fun newArray(size: Int): Array<TransferConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
