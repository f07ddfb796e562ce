/*
 * Lists the secondary bank-account actions. With no fallback constant, an unrecognized JSON string
 * maps to none of these values.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json

public enum class ManageBankAccountSecondaryAction {
  @Json(name = "changeBank")
  CHANGE_BANK,
  @Json(name = "upgrade")
  UPGRADE,
  @Json(name = "needHelp")
  NEED_HELP,
}
