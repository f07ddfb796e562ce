/*
 * Translates each client restriction reason into the internal RestrictedReason constant of the
 * same name, using one branch per constant and no fallback.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.internal.models.RestrictedReason
import com.velvomex.client.monolith.shared.model.RestrictedReason as ClientRestrictedReason

class RestrictedReasonMapper {

    /**
     * The when is an expression over an enum with no else, so Kotlin requires it to cover every
     * client constant. A reason added to the client enum, or one missing from the internal enum,
     * breaks compilation here until the branches match.
     */
    fun toDomain(model: ClientRestrictedReason) = when(model) {
        ClientRestrictedReason.ACCOUNT_VERIFICATION_CALL_IN -> RestrictedReason.ACCOUNT_VERIFICATION_CALL_IN
        ClientRestrictedReason.CLOSED -> RestrictedReason.CLOSED
        ClientRestrictedReason.DUPLICATE_ACCOUNT -> RestrictedReason.DUPLICATE_ACCOUNT
        ClientRestrictedReason.IN_CLOSING_PROCESS -> RestrictedReason.IN_CLOSING_PROCESS
        ClientRestrictedReason.DEFAULT -> RestrictedReason.DEFAULT
        ClientRestrictedReason.OFAC -> RestrictedReason.OFAC
        ClientRestrictedReason.OFAC_COUNTRY -> RestrictedReason.OFAC_COUNTRY
        ClientRestrictedReason.PENDING_ACAT -> RestrictedReason.PENDING_ACAT
        ClientRestrictedReason.USER_LOCKED -> RestrictedReason.USER_LOCKED
        ClientRestrictedReason.ADDITIONAL_DOCUMENTS_REQUESTED -> RestrictedReason.ADDITIONAL_DOCUMENTS_REQUESTED
        // NON_SPECIFIC_LEVY and NONSPECIFIC_LEVY (further down) are separate constants on both
        // sides. Each maps to its own spelling, so the two are never merged.
        ClientRestrictedReason.NON_SPECIFIC_LEVY -> RestrictedReason.NON_SPECIFIC_LEVY
        ClientRestrictedReason.RETURNED_MAIL -> RestrictedReason.RETURNED_MAIL
        ClientRestrictedReason.LEGAL_RESTRICTION -> RestrictedReason.LEGAL_RESTRICTION
        ClientRestrictedReason.BACKUP_WITHHOLDING -> RestrictedReason.BACKUP_WITHHOLDING
        ClientRestrictedReason.CHILD_SUPPORT_LEVY -> RestrictedReason.CHILD_SUPPORT_LEVY
        ClientRestrictedReason.RETURNED_DEPOSIT -> RestrictedReason.RETURNED_DEPOSIT
        ClientRestrictedReason.PLAID_ACTION_REQUIRED -> RestrictedReason.PLAID_ACTION_REQUIRED
        ClientRestrictedReason.QUOVO_ACTION_REQUIRED -> RestrictedReason.QUOVO_ACTION_REQUIRED
        ClientRestrictedReason.MIGRATE_ONTO_TIER_REQUIRED -> RestrictedReason.MIGRATE_ONTO_TIER_REQUIRED
        ClientRestrictedReason.INACTIVE -> RestrictedReason.INACTIVE
        ClientRestrictedReason.NONSPECIFIC_LEVY -> RestrictedReason.NONSPECIFIC_LEVY
        // OTHER and NONE pass through like the rest; nothing here turns an unrecognised or absent
        // reason into either of them.
        ClientRestrictedReason.OTHER -> RestrictedReason.OTHER
        ClientRestrictedReason.NONE -> RestrictedReason.NONE
    }
}
