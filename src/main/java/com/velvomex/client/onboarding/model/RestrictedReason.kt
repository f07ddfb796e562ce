/*
 * Lists the restrictions an account can carry. With no @Json names, JSON strings must equal these
 * constant names exactly. Through FallbackEnum, any other string decodes to NONE.
 */
package com.velvomex.client.onboarding.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "NONE")
enum class RestrictedReason {
    ACCOUNT_VERIFICATION_CALL_IN, CLOSED, DUPLICATE_ACCOUNT, IN_CLOSING_PROCESS, DEFAULT, OFAC, OFAC_COUNTRY, PENDING_ACAT, USER_LOCKED,
    ADDITIONAL_DOCUMENTS_REQUESTED, NON_SPECIFIC_LEVY, RETURNED_MAIL, LEGAL_RESTRICTION, BACKUP_WITHHOLDING, CHILD_SUPPORT_LEVY, RETURNED_DEPOSIT,
    PLAID_ACTION_REQUIRED, QUOVO_ACTION_REQUIRED, MIGRATE_ONTO_TIER_REQUIRED, INACTIVE, NONSPECIFIC_LEVY, OTHER, NONE
}
