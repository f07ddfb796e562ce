/*
 * Parses the account id query parameter of a URI as a UUID wrapped in StashAccountId2.
 */
package com.velvomex.router.autostash

import android.net.Uri
import arrow.fx.IO
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.utils.extension.getQueryParameterIgnoreCase
import java.util.UUID

class AccountIdUriAdapter {
    // A missing or malformed account id yields null instead of throwing.
    fun fromQueryParams(uri: Uri): StashAccountId2? {
        val accountIdString = uri.getQueryParameterIgnoreCase(QueryParam.AccountIdParam.key)
        // UUID.fromString throws on null or malformed text; attempt captures that, and orNull
        // returns null.
        return IO { StashAccountId2(UUID.fromString(accountIdString)) }
            .attempt()
            .unsafeRunSync()
            .orNull()
    }
}
