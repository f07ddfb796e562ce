/*
 * Holds a destination account with its limit, status flags and messages, and makes it Parcelable
 * by hand. writeToParcel fixes a field order that Creator.createFromParcel must repeat exactly,
 * since a Parcel carries only raw values. Enums are written as names and rebuilt with valueOf. The
 * nested Source delegates to its own writeToParcel and CREATOR.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.net.URI
import java.net.URL

data class Destination (
    val uri: URI,
    val name: String,
    val description: String?,
    val type: AccountType,
    val maxTransferAmount: Money,
    val iconUrl: URL,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val source: Source? = null,
    val actionRequired: ActionRequired,
    val errorMessage: String?,
    val showTransferLimitsTooltip: Boolean,
    val warningMessage: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Write for an object implementing `Serializable` instead of `Parcelable`
        dest.writeSerializable(this.uri)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeString(this.type.name)
        dest.writeSerializable(this.maxTransferAmount)
        dest.writeSerializable(this.iconUrl)
        dest.writeString(this.estimatedProcessingTime.name)

        // A 1 or 0 marker comes before the optional Source, so the reader knows whether to parse
        // one. If source is null, let is skipped and the elvis branch writes only the 0.
        this.source?.let {
            dest.writeInt(1)
            this.source.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        dest.writeString(this.actionRequired.name)
        dest.writeString(this.errorMessage)
        // The Boolean is stored as an int, so true is written as 1 and read back as true because
        // it is nonzero.
        dest.writeInt(if (this.showTransferLimitsTooltip) 1 else 0)
        dest.writeString(this.warningMessage)
    }

    class Creator : Parcelable.Creator<Destination> {
        override fun createFromParcel(`in`: Parcel): Destination {
            // The reads mirror writeToParcel. For example, the int after estimatedProcessingTime
            // is the Source marker, so when it is 0, source becomes null and reading continues
            // with actionRequired.
            return Destination(
                uri = `in`.readSerializable() as URI,
                name = `in`.readString()!!,
                description = `in`.readString(),
                type = AccountType.valueOf(`in`.readString()!!),
                maxTransferAmount = `in`.readSerializable() as Money,
                iconUrl = `in`.readSerializable() as URL,
                estimatedProcessingTime = EstimatedProcessingTime.valueOf(`in`.readString()!!),
                source = if (`in`.readInt() == 0) null else Source.CREATOR.createFromParcel(`in`),
                actionRequired = ActionRequired.valueOf(`in`.readString()!!),
                errorMessage = `in`.readString(),
                showTransferLimitsTooltip = `in`.readInt() != 0,
                warningMessage = `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Destination> = Destination.Creator()
    }
}
