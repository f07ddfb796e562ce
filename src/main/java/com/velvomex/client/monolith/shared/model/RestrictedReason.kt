/*
 * Lists the restriction reason codes that can be decoded into this enum. Through FallbackEnum, any
 * string that matches no constant decodes to NONE instead of failing.
 */
package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * The fallback name must match a declared constant, and NONE below is that constant.
 */
@FallbackEnum(name = "NONE")
enum class RestrictedReason {
ACCOUNT_VERIFICATION_CALL_IN,
CLOSED,
DUPLICATE_ACCOUNT,
IN_CLOSING_PROCESS,
DEFAULT,
OFAC,
OFAC_COUNTRY,
PENDING_ACAT,
USER_LOCKED,
ADDITIONAL_DOCUMENTS_REQUESTED,
NON_SPECIFIC_LEVY,
RETURNED_MAIL,
LEGAL_RESTRICTION,
BACKUP_WITHHOLDING,
CHILD_SUPPORT_LEVY,
RETURNED_DEPOSIT,
PLAID_ACTION_REQUIRED,
QUOVO_ACTION_REQUIRED,
MIGRATE_ONTO_TIER_REQUIRED,
INACTIVE,
NONSPECIFIC_LEVY,
OTHER,
NONE,
}
