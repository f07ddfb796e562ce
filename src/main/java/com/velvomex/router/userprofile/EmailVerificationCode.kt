package com.velvomex.router.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside a Route intent extra.
 */
@Parcelize
data class EmailVerificationCode(val code: String) : Parcelable {
    // The code is kept out of logs.
    override fun toString(): String = "EmailVerificationCode(██)"
}
