/*
 * Parcelable choice of which settings page to open: email or phone number.
 */
package com.velvomex.router.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Page : Parcelable {
    @Parcelize
    object EmailPage : Page()

    @Parcelize
    object PhoneNumberPage : Page()
}
