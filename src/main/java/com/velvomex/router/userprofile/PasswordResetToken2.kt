package com.velvomex.router.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in an intent or bundle.
 */
@Parcelize
data class PasswordResetToken2(val value: String) : Parcelable {
    // The token is kept out of logs.
    override fun toString() = "PasswordResetToken(██)"
}
