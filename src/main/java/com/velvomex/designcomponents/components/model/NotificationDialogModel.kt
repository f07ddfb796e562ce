/*
 * Holds a notification dialog's texts, image and flags, and writes them to a Parcel so the model
 * can be rebuilt elsewhere. The callbacks in events are not written, so an unparceled copy has
 * null events until they are set again on the mutable field.
 */
package com.velvomex.designcomponents.components.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.velvomex.android.components.core.resources.IconResource

data class NotificationDialogModel(
    val title: CharSequence?,
    val body: CharSequence,
    val primaryCta: String,
    val secondaryCta: String? = null,
    val isCancellable: Boolean = false,
    val image: IconResource? = null,
    val disclosure: CharSequence? = null,
    val isCloseIconShown: Boolean = false,
    var events: NotificationDialogEvents? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // events hold callbacks and are not parceled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly; reordering or
        // adding a field on one side shifts every later read.
        with(dest) {
            TextUtils.writeToParcel(title, dest, flags)
            TextUtils.writeToParcel(body, dest, flags)
            writeString(primaryCta)
            writeString(secondaryCta)
            // Booleans are written as ints, 1 for true and 0 for false, and are read back as
            // nonzero checks.
            writeInt(if (isCancellable) 1 else 0)
            writeParcelable(image, flags)
            TextUtils.writeToParcel(disclosure, dest, flags)
            writeInt(if (isCloseIconShown) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationDialogModel> {
        /**
         * primaryCta is always written non-null, so the assertion holds for parcels produced by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): NotificationDialogModel = NotificationDialogModel(
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            body = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            primaryCta = parcel.readString()!!,
            secondaryCta = parcel.readString(),
            isCancellable = (parcel.readInt() != 0),
            image = parcel.readParcelable(NotificationDialogModel::class.java.classLoader),
            disclosure = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            isCloseIconShown = (parcel.readInt() != 0)
        )

        override fun newArray(size: Int): Array<NotificationDialogModel?> = arrayOfNulls(size)
    }
}
