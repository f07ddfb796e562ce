/*
 * Carries a restriction notice read from JSON under the @Json key names and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order: message, both calls to action, the dismissible flag, analytics, then
 * the reopen flag. Each nullable field is preceded by an int marker, 0 for null and 1 for present,
 * which the reader checks before decoding the nested object.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestrictedResponse(
    val message: Message,
    @Json(name = "cta") val primaryCallToAction: CallToAction?,
    @Json(name = "secondary_cta") val secondaryCallToAction: CallToAction?,
    @Json(name = "dismissible") val isDismissible: Boolean,
    val analytics: Analytics?,
    @Json(name = "can_reopen") val canReOpen: Boolean
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        message.writeToParcel(dest, flags)
        // The smart cast on this val is what lets the else branch call writeToParcel without a
        // null check.
        if(primaryCallToAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            primaryCallToAction.writeToParcel(dest, flags)
        }
        if (secondaryCallToAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            secondaryCallToAction.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isDismissible) 1 else 0)
        if(analytics == null) dest.writeInt(0) else {
            dest.writeInt(1)
            analytics.writeToParcel(dest, flags)
        }
        dest.writeInt(if (canReOpen) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestrictedResponse> {
            // Kotlin evaluates named arguments in the order written, so these reads follow the
            // write order exactly; reordering them would misread the parcel.
            override fun createFromParcel(parcel: Parcel) = RestrictedResponse(
                message = Message.CREATOR.createFromParcel(parcel),
                primaryCallToAction = if (parcel.readInt() == 0) null else CallToAction.CREATOR.createFromParcel(parcel),
                secondaryCallToAction = if(parcel.readInt() == 0) null else CallToAction.CREATOR.createFromParcel(parcel),
                isDismissible = parcel.readInt() != 0,
                analytics = if (parcel.readInt() != 0) Analytics.CREATOR.createFromParcel(parcel) else null,
                canReOpen = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<RestrictedResponse?> = arrayOfNulls(size)

        }
    }
}
