/*
 * Holds the data for a restricted screen and writes its Parcelable support by hand. writeToParcel
 * emits the fields in a fixed order and writes a 0 or 1 marker before each nullable object.
 * RestrictedScreenModelCreator reads them back in that same order.
 */
package com.velvomex.router.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.router.domain.model.Analytics
import com.velvomex.router.domain.model.CallToAction
import com.velvomex.router.domain.model.Message2
import kotlinx.parcelize.parcelableCreator

data class RestrictedScreenModel(
    val message: Message2,
    val primaryCallToAction: CallToAction?,
    val secondaryCallToAction: CallToAction?,
    val isDismissible: Boolean,
    var analytics: Analytics?,
    val canReOpen: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is message, primary, secondary, isDismissible, analytics, canReOpen. Changing it
     * without changing createFromParcel misaligns every later read. The message gets no marker
     * because it is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        message.writeToParcel(dest, flags)

        if (primaryCallToAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryCallToAction.writeToParcel(dest, flags)
        }

        if (secondaryCallToAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryCallToAction.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isDismissible) 1 else 0)

        // Because analytics is a var, it is copied to a local val so that the null check can smart
        // cast it.
        val analytics = this.analytics
        if (analytics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            analytics.writeToParcel(dest, flags)
        }

        dest.writeInt(if (canReOpen) 1 else 0)
    }

    companion object {
        /** For Parcelable  */
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictedScreenModel> = RestrictedScreenModelCreator()
    }

    class RestrictedScreenModelCreator : Parcelable.Creator<RestrictedScreenModel> {
        /**
         * Each nullable field reads its marker first. A model with only a primary call to action
         * reads the message, marker 1 and the action, marker 0, the dismiss flag, marker 0, and
         * then canReOpen.
         */
        override fun createFromParcel(parcel: Parcel): RestrictedScreenModel {
            return RestrictedScreenModel(
                message = Message2.CREATOR.createFromParcel(parcel),
                primaryCallToAction = if (parcel.readInt() == 0) null else parcelableCreator<CallToAction>().createFromParcel(parcel),
                secondaryCallToAction = if (parcel.readInt() == 0) null else parcelableCreator<CallToAction>().createFromParcel(parcel),
                isDismissible = parcel.readInt() != 0,
                analytics = if (parcel.readInt() != 0) parcelableCreator<Analytics>().createFromParcel(parcel) else null,
                canReOpen = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RestrictedScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
