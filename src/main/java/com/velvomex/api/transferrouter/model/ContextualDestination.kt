/*
 * Describes a contextual destination and implements Parcelable by hand so that it can be passed in
 * an Android Parcel. writeToParcel writes the fields and Creator.createFromParcel reads them back
 * in exactly the same order. Enums travel as their names and are restored with valueOf. URI, URL
 * and Money travel as Serializable objects.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.net.URI
import java.net.URL

data class ContextualDestination(
    val uri: URI,
    val name: String,
    val description: String?,
    val iconUrl: URL,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val maxAmount: Money?

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // This order must match the reads in createFromParcel, because a Parcel has no field names
        // and a shift would misread every later field.
        dest.writeSerializable(this.uri)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeSerializable(this.iconUrl)
        dest.writeString(this.estimatedProcessingTime.name)
        // This may be null, and the Money? cast on the read side lets the null come back
        // unchanged.
        dest.writeSerializable(this.maxAmount)


    }

    class Creator : Parcelable.Creator<ContextualDestination> {
        override fun createFromParcel(`in`: Parcel): ContextualDestination {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! fails if a
            // required string is missing.
            return ContextualDestination(
                uri = `in`.readSerializable() as URI,
                name = `in`.readString()!!,
                description = `in`.readString(),
                iconUrl = `in`.readSerializable() as URL,
                estimatedProcessingTime = EstimatedProcessingTime.valueOf(`in`.readString()!!),
                maxAmount = `in`.readSerializable() as Money?
            )
        }

        override fun newArray(size: Int): Array<ContextualDestination?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContextualDestination> = Creator()
    }
}
