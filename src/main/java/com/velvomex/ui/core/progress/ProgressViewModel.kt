/*
 * Holds the loader settings (icon, message, style, click and back interception, parent container,
 * delay). It parcels them by hand so they can travel in fragment argument bundles. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.velvomex.ui.core.progress

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.velvomex.base.resources.IdResources

data class ProgressViewModel(
    @DrawableRes val iconRes: Int = 0,
    val message: String? = null,
    val progressStyle: ProgressStyle? = null,
    val isInterceptBackButtonClick: Boolean = true,
    val isInterceptClick: Boolean = true,
    @IdRes val parentViewGroupId: Int = android.R.id.content,
    val withDelay: Boolean = false,
) : Parcelable {
    /**
     * The style is read as a presence int and then a name. A name that matches no ProgressStyle
     * constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProgressStyle.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        parcel.writeString(message)
        // A 0 marker means no style and no string follows. STASH_OPAQUE is written as 1 followed
        // by "STASH_OPAQUE".
        if (progressStyle == null) {
            parcel.writeInt(0b0)
        } else {
            parcel.writeInt(0b1)
            parcel.writeString(progressStyle.name)
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isInterceptBackButtonClick) 1 else 0)
        parcel.writeInt(if (isInterceptClick) 1 else 0)
        parcel.writeInt(parentViewGroupId)
        parcel.writeInt(if (withDelay) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * A preset that lets back presses through and targets the progress container id instead of
         * android.R.id.content.
         */
        val DEFAULT = ProgressViewModel(
            isInterceptBackButtonClick = false,
            parentViewGroupId = IdResources.progressContainer,
        )

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressViewModel> = object : Parcelable.Creator<ProgressViewModel> {
            override fun createFromParcel(parcel: Parcel): ProgressViewModel = ProgressViewModel(parcel)
            override fun newArray(size: Int): Array<ProgressViewModel?> = arrayOfNulls(size)
        }
    }
}
