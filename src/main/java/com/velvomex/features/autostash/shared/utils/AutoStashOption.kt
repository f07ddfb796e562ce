/*
 * Parcelable sealed option; Default is a parcelable singleton variant.
 */
package com.velvomex.features.autostash.shared.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AutoStashOption : Parcelable {
    @Parcelize
    object Default : AutoStashOption()
}
