/*
 * Enumerates the kinds of funding source; under the FallbackEnum annotation, JSON names that match
 * no member decode as UNKNOWN instead of failing.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.serjltt.moshi.adapters.FallbackEnum
import java.util.EnumSet

/**
 * The types of funding sources.
 */
@FallbackEnum(name = "UNKNOWN")
enum class FundingSourceType {
    EXTERNAL_BANK,
    PLASTIC,
    PLASTIC_CREDIT,
    PLASTIC_PREPAID,
    STASH_DEBIT,
    UNKNOWN;

    companion object {
        /**
         * Holds four members, leaving out EXTERNAL_BANK and UNKNOWN.
         */
        val ANY_PLASTIC: EnumSet<FundingSourceType> = EnumSet.of(
                PLASTIC,
                PLASTIC_CREDIT,
                PLASTIC_PREPAID,
                STASH_DEBIT
        )
    }
}
