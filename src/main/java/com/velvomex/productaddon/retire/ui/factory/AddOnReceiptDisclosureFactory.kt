/*
 * Builds the add-on receipt disclosure text from string resources, picking a partner-bank or
 * core-bank disclosure based on the platform tier. getDisclosure loads the title, builds the
 * tier-specific paragraph, and passes both to the selector's formatDisclosure to combine.
 */
package com.velvomex.productaddon.retire.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.applegacy.AppLegacyStrings
import com.velvomex.base.util.CheckingDisclosureSelector as BankPartnerUtils
import com.velvomex.utils.text.multiParagraph

/**
 * Resources loads both the title and the paragraph text.
 */
internal class AddOnReceiptDisclosureFactory(
    private val bankPartnerUtils: BankPartnerUtils,
    private val resources: Resources,

    ) {

    /**
     * The selector's usesPartnerBank answer for the tier picks the string resource, which is then
     * wrapped as a single paragraph.
     */
    private fun getDisclosureForCoreUsers(platformTier: TierType): CharSequence {

        @StringRes
        val stringResourceForCoreBankType =
            if (bankPartnerUtils.usesPartnerBank(platformTier)) {
                AppLegacyStrings.partnerBankCoreDisclosure
            } else {
                BanjoStrings.coreBankDisclosure
            }


        return multiParagraph(
            res = resources,
            block = {
                paragraph(stringResourceForCoreBankType)
            }
        )
    }

    private fun title() = resources.getString(AppLegacyStrings.addOnReceiptDisclosureTitle)


    /**
     * The paragraph is built twice per call, once for each disclaimer argument; formatDisclosure
     * sets how the parts are laid out.
     */
    fun getDisclosure(activePlatformType: TierType): CharSequence {

        // Both disclaimer slots are filled with the core user disclosure
        val disclosureString: CharSequence = bankPartnerUtils.formatDisclosure(
            title = title(),
            addOnDisclaimer = getDisclosureForCoreUsers(activePlatformType),
            coreUserDisclaimer = getDisclosureForCoreUsers(activePlatformType)
        )

        return disclosureString
    }


}
