/*
 * Sealed set of three singleton error kinds, made parcelable by @Parcelize so that OauthError can
 * write them.
 */
package com.velvomex.oauth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OauthErrorType : Parcelable {

    @Parcelize
    data object UnknownError : OauthErrorType() {
        override fun toString() = "Unknown"
    }

    @Parcelize
    data object HodorServerError : OauthErrorType()

    @Parcelize
    data object BrowserMissingError : OauthErrorType()
}
