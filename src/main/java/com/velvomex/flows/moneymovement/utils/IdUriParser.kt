package com.velvomex.flows.moneymovement.utils

import com.velvomex.internal.models.AccountId
import java.net.URI
import java.util.UUID

/**
 * A util class that handles parsing an id from a URI scheme.
 *
 */
class IdUriParser {

    /**
     * A helper function to parse a URI to a [AccountId].
     *
     * @param uri to be parsed
     * @return account id represented by the URI
     */
    fun parseIdFromUri(uri: URI?): AccountId? =
        uri.toString().split("/")
            .getOrNull(1)
            ?.let { uuid ->
                runCatching { UUID.fromString(uuid) }.getOrNull()?.let { AccountId(value = it) }
            }
}
