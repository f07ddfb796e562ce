package com.velvomex.base.util

import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.internal.models.CheckingAccountPartnerType

/**
 * Chooses disclosure text based on whether the user has a greendot or core checking account
 * partner type.
 */
class CheckingDisclosureSelector(
    private val checkingAccountManager: CheckingAccountStore,
    private val tierTypesUtil: ContentTierChecker,
) {
    /**
     * Help select proper disclosure based on if user has greendot or core checking partner type.
     * Only the user's account's [CheckingAccountPartnerType] type is used. If there is no account
     * or its partner type is neither GREENDOT nor CORE, the core disclosure is used.
     *
     * @param greenDotDisclosure text to use if user has CheckingAccountPartnerType of GREENDOT
     * @param coreDisclosure value to use if user has CheckingAccountPartnerType of CORE or cannot be determined.
     *
     * @return the chosen CharSequence based on given parameters
     */
    fun getDisclosure(
        greenDotDisclosure: CharSequence,
        coreDisclosure: CharSequence
    ): CharSequence = selectByPartnerType(
        greenDotValue = greenDotDisclosure,
        coreValue = coreDisclosure
    )

    /**
     * Default for values of partner types other than GREENDOT and CORE.
     */
    fun <T> defaultOtherValue(coreValue: T): T = coreValue

    /**
     * A missing account and an unrecognised partner type both resolve to otherValue, which
     * defaults to coreValue through defaultOtherValue.
     */
    fun <T> selectByPartnerType(
        greenDotValue: T,
        coreValue: T,
        otherValue: T = defaultOtherValue(coreValue)
    ): T {
        // The account is read on every call, so the result follows the store's current state.
        val checkingPartnerType = checkingAccountManager.account?.partnerType
        return when (checkingPartnerType) {
            CheckingAccountPartnerType.GREENDOT -> greenDotValue
            CheckingAccountPartnerType.CORE -> coreValue
            else -> otherValue
        }
    }

    /**
     * True only for a non-content tier with a CORE partner; no account, or any other partner type,
     * gives false.
     */
    fun isCoreTier(activePlatformType: TierType): Boolean {
        val isNonContentTier = tierTypesUtil.isNonContentTier(activePlatformType)
        val checkingPartnerType = checkingAccountManager.account?.partnerType
        return isNonContentTier
            .and(checkingPartnerType == CheckingAccountPartnerType.CORE)
    }
}
