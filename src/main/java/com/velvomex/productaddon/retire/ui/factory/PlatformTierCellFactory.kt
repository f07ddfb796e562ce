/*
 * Builds the ordered RecyclerView cell list for the retirement add-on screen in two variants,
 * standard and scaled. Private builders each turn string resources, a tier or a bank account into
 * one cell model, and the public methods append those cells in a fixed order. Price and fee cells
 * appear only when a tier is given, and the bank cell only when the store reports a connection.
 * Only the scaled variant adds a summary header and a trailing disclosure from
 * DisclosureTextFactory, and only the standard variant adds the disclaimer header.
 */
package com.velvomex.productaddon.retire.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.util.CheckingDisclosureSelector
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.internal.models.BankAccount
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter

/**
 * A factory class used to build the RecyclerView items for the 'Platform Tier' retirement product.
 */
internal class PlatformTierCellFactory constructor(
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
    private val resources: Resources,
    private val partnerUtils: CheckingDisclosureSelector,
    private val disclosureFactory: DisclosureTextFactory
) {

    // region: Private Util Functions

    private fun buildDisclosureCell(type: TierType): Cell<*> {
        // The core versus partner wording is decided by DisclosureTextFactory, and getScaledItems
        // passes TierType.UNKNOWN when it has no tier. This method only wraps the text in a small
        // body layout with spacing.
        val text = disclosureFactory.getDisclosureText(type)

        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = text
        ).withSpacing()
    }

    /**
     * Fills a two-value format resource with the bank name first and the masked account number
     * second.
     */
    private fun buildBankInfoCell(bankInfo: BankAccount): Cell<*> = ListViewTwoViewModel(
        header = resources.getString(StyleIds.personal_banking_linked_bankAccountLabel),
        message = resources.getString(
            StyleIds.value_paired_with_comma_value,
            bankInfo.bankName,
            bankInfo.maskedAccountNumber
        )
    )

    /**
     * Callers pair the layout with a matching drawable: standard uses CENTERED with the regular
     * header image, and scaled uses CENTERED_SCALED with the scaled image.
     */
    private fun buildImageCell(
        layout: ImageViewHolderNew.Layouts,
        slide: Int
    ): Cell<*> = ImageResourceViewModel(layout, IconResource.DrawableRes(slide))

    /**
     * Title and caption are read with getText, which keeps any styling spans in the resources.
     * Both are then centered and passed as header and message.
     */
    private fun buildDisclaimerCell(): Cell<*> {
        val disclaimer: CharSequence = spanUtils.centerAlign(
            resources.getText(StyleIds.retired_addonDisclaimerTitleNew)
        )

        val input: CharSequence =
            spanUtils.centerAlign(resources.getText(StyleIds.retired_addonDisclaimerCaption))

        return HeaderViewModel(PartialBindingViewHolder.WrapOption, disclaimer, input)
    }

    /**
     * The enroll call to action uses the PRIMARY layout with spacing, while the learn-more button
     * below it uses TERTIARY with no added spacing.
     */
    private fun buildPrimaryButtonCell(onClick: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getText(StyleIds.retired_enrollTierCta),
            listener = onClick
        ).withSpacing()

    private fun buildSecondaryButtonCell(onClick: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = resources.getText(StyleIds.retired_addonDisclaimerLearnMoreTitle),
            listener = onClick
        )

    /**
     * Reads only fixed resources and no tier data, yet it is appended only inside the non-null
     * tier block.
     */
    private fun buildInfoCell(): Cell<*> = ListViewTwoViewModel(
        header = resources.getString(StyleIds.external_xfers_cash_manualAdditionalFees_label),
        message = resources.getString(StyleIds.retired_addonDisclaimerZeroHidden)
    )

    private fun buildSummaryCell(): Cell<*> {
        // The format resource is filled with the literal 1. The opening text is the first
        // candidate, and this same centered subtitle is both the second and third.
        val centeredSubtitle = resources.getString(StyleIds.retired_addonSummaryOpeningDetail, 1)

        val title = partnerUtils.selectByPartnerType(
            spanUtils.centerAlign(resources.getText(StyleIds.retired_addonSummaryOpening)),
            spanUtils.centerAlign(centeredSubtitle),
            spanUtils.centerAlign(centeredSubtitle)
        )

        val disclaimer = spanUtils.centerAlign(
            resources.getText(StyleIds.retired_addonSummaryDisclaimer)
        )

        return HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = title,
            message = disclaimer
        )
    }

    /**
     * The money formatter formats tier.price.amount with the flag true. The result and
     * tier.price.frequency then fill the per-interval format resource, with the frequency passed
     * unchanged.
     */
    private fun buildPriceCell(tier: PlatformTier): Cell<*> = ListViewTwoViewModel(
        header = resources.getText(StyleIds.recurring_deposit_home_frequency_chip_label),
        message = resources.getString(
            StyleIds.value_colon_value_per_time_interval,
            moneyUtils.formatLegacyMoneyOptional(
                tier.price.amount,
                true
            ),
            tier.price.frequency
        )
    )

    // endregion

    // region: Public Util Functions

    /** Standard build */
    fun getStandardItems(
        tier: PlatformTier?,
        bankInfo: ExternalBankAccountStore,
        primaryCtaClickListener: () -> Unit,
        secondaryCtaClickListener: () -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        /**
         * Image (Header)
         */
        this += buildImageCell(ImageViewHolderNew.Layouts.CENTERED, DrawableResources.retireAddonHeader)

        /**
         * Disclaimer
         */
        this += buildDisclaimerCell()

        /**
         * Pricing info
         */
        tier?.let {
            // Runs only for a non-null tier, adding the price cell, an inset divider and the fee
            // cell as one group. Example: a null tier and no bank give five cells, which are
            // image, disclaimer, primary button, secondary button and spacing.
            this += buildPriceCell(tier = it)

            /** make sure divider exists after price cell */
            this += DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

            /**
             * Fee info
             */
            this += buildInfoCell()
        }

        /** Bank section */
        if (bankInfo.isConnected()) {
            // The divider goes before the bank cell. With a tier but no bank, the fee cell leads
            // straight into the primary button with no divider.
            this += DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)
            // Assumes getBankAccount() is non-null whenever isConnected() is true. If it is null,
            // the !! throws a NullPointerException and no list is returned.
            this += buildBankInfoCell(bankInfo.getBankAccount()!!)
        }

        /**
         * Primary Button
         */
        this += buildPrimaryButtonCell(primaryCtaClickListener)

        /**
         * Secondary Button
         */
        this += buildSecondaryButtonCell(secondaryCtaClickListener)

        /**
         * Padding
         */
        this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    }

    /** Scaled build */
    fun getScaledItems(
        tier: PlatformTier?,
        bankInfo: ExternalBankAccountStore,
        primaryCtaClickListener: () -> Unit,
        secondaryCtaClickListener: () -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        /**
         * Image (Header)
         */
        this += buildImageCell(ImageViewHolderNew.Layouts.CENTERED_SCALED, DrawableResources.retireAddonHeaderScaled)

        /**
         * Summary
         */
        this += buildSummaryCell()

        /**
         * Pricing info
         */
        tier?.let {
            // The same grouping applies as in the standard build. Example: with a tier and a
            // connected bank this list has eleven cells, which are image, summary, price, divider,
            // fee, divider, bank, primary button, secondary button, disclosure and spacing.
            this += buildPriceCell(tier = it)

            /** make sure divider exists after price cell */
            this += DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

            /**
             * Fee info
             */
            this += buildInfoCell()
        }

        /** Bank section */
        if (bankInfo.isConnected()) {
            // The divider before the bank cell follows the same ordering rule as the standard
            // build.
            this += DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)
            // Carries the same non-null assumption for getBankAccount() when isConnected() is
            // true.
            this += buildBankInfoCell(bankInfo.getBankAccount()!!)
        }

        /**
         * Primary Button
         */
        this += buildPrimaryButtonCell(primaryCtaClickListener)

        /**
         * Secondary Button
         */
        this += buildSecondaryButtonCell(secondaryCtaClickListener)

        /**
         * Disclosure
         */
        this += buildDisclosureCell(tier?.type?.tierType ?: TierType.UNKNOWN)

        /**
         * Padding
         */
        this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    }

    // endregion
}
