/*
 * Maps the secondary action wire strings to constants. There is no fallback here, so an unlisted
 * string fails to decode.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.Json

enum class ManageBankAccountSecondaryAction {
    @Json(name = "changeBank")
    CHANGE_BANK,

    @Json(name = "upgrade")
    UPGRADE,

    @Json(name = "needHelp")
    NEED_HELP,
}
