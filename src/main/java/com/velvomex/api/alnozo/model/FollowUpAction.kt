/*
 * Describes a follow-up action as a label with an optional link, and can be parcelled to pass
 * between Android components.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class FollowUpAction(
    /**
     * The action text.
     */
    val text: String,
    /**
     * The action URL.
     */
    val url: URI?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // The URI is written with Java serialization and may be null, which is why
        // createFromParcel casts the result to URI?.
        dest.writeSerializable(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowUpAction> {
            override fun createFromParcel(parcel: Parcel): FollowUpAction = FollowUpAction(
                parcel.readString()!!,
                parcel.readSerializable() as URI?
            )

            override fun newArray(size: Int): Array<FollowUpAction?> = arrayOfNulls(size)
        }
    }
}
