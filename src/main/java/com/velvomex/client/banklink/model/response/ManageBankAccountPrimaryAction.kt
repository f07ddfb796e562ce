/*
 * Lists the primary actions a response can name, each with the wire string it maps to. A string
 * that matches none of them decodes as UNKNOWN through the fallback annotation.
 */
package com.velvomex.client.banklink.model.response

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class ManageBankAccountPrimaryAction {
    @Json(name = "migrateToPlaidLink")
    MIGRATE_TO_PLAID_LINK,

    @Json(name = "none")
    NONE,

    @Json(name = "newLink")
    NEW_LINK,

    @Json(name = "relink")
    RE_LINK,

    @Json(name = "confirmMicros")
    CONFIRM_MICROS,

    UNKNOWN,
}
