/*
 * Wraps the URI query parameter named by RouteKey.CodeRouteKey in an EmailVerificationCode, or
 * returns null when there is none.
 */
package com.velvomex.router.userprofile

import android.net.Uri
import com.velvomex.utils.extension.getQueryParameterIgnoreCase

class EmailVerificationCodeParser {
    fun parse(uri: Uri): EmailVerificationCode? {
        val code = uri.getQueryParameterIgnoreCase(RouteKey.CodeRouteKey.value)
        return code?.let { EmailVerificationCode(it) }
    }
}
