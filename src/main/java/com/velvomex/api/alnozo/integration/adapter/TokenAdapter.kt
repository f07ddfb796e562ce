/*
 * Lets Moshi read a PasswordResetToken from a bare JSON string and write it back as that same
 * string.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.common.PasswordResetToken

class TokenAdapter {
    @FromJson
    fun fromJson(value: String) = PasswordResetToken(value)

    @ToJson
    fun toJson(token: PasswordResetToken) = token.value
}
