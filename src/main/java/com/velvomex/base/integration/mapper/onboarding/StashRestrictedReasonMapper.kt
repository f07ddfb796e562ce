/*
 * Translates the client restricted-reason enum into the internal RestrictedReason, each entry
 * going to the internal entry with the same name.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.RestrictedReason.*
import com.velvomex.internal.models.RestrictedReason

class StashRestrictedReasonMapper {
    /**
     * Being a when expression without else, it must list every client entry, so adding one to the
     * client enum fails compilation until it is mapped here. NON_SPECIFIC_LEVY and
     * NONSPECIFIC_LEVY are separate entries, each mapped to its own same-named target, and OTHER
     * and NONE likewise keep their own values rather than being merged.
     */
    fun map(model: com.velvomex.client.onboarding.model.RestrictedReason) = when (model) {
        ACCOUNT_VERIFICATION_CALL_IN -> RestrictedReason.ACCOUNT_VERIFICATION_CALL_IN
        CLOSED -> RestrictedReason.CLOSED
        DUPLICATE_ACCOUNT -> RestrictedReason.DUPLICATE_ACCOUNT
        IN_CLOSING_PROCESS -> RestrictedReason.IN_CLOSING_PROCESS
        DEFAULT -> RestrictedReason.DEFAULT
        OFAC -> RestrictedReason.OFAC
        OFAC_COUNTRY -> RestrictedReason.OFAC_COUNTRY
        PENDING_ACAT -> RestrictedReason.PENDING_ACAT
        USER_LOCKED -> RestrictedReason.USER_LOCKED
        ADDITIONAL_DOCUMENTS_REQUESTED -> RestrictedReason.ADDITIONAL_DOCUMENTS_REQUESTED
        NON_SPECIFIC_LEVY -> RestrictedReason.NON_SPECIFIC_LEVY
        RETURNED_MAIL -> RestrictedReason.RETURNED_MAIL
        LEGAL_RESTRICTION -> RestrictedReason.LEGAL_RESTRICTION
        BACKUP_WITHHOLDING -> RestrictedReason.BACKUP_WITHHOLDING
        CHILD_SUPPORT_LEVY -> RestrictedReason.CHILD_SUPPORT_LEVY
        RETURNED_DEPOSIT -> RestrictedReason.RETURNED_DEPOSIT
        PLAID_ACTION_REQUIRED -> RestrictedReason.PLAID_ACTION_REQUIRED
        QUOVO_ACTION_REQUIRED -> RestrictedReason.QUOVO_ACTION_REQUIRED
        MIGRATE_ONTO_TIER_REQUIRED -> RestrictedReason.MIGRATE_ONTO_TIER_REQUIRED
        INACTIVE -> RestrictedReason.INACTIVE
        NONSPECIFIC_LEVY -> RestrictedReason.NONSPECIFIC_LEVY
        OTHER -> RestrictedReason.OTHER
        NONE -> RestrictedReason.NONE
    }
}
