/*
 * Builds the recycler cells and view models for a retirement add-on flow: an agreement screen, a
 * funding schedule picker, receipt summaries, account type choices, a platform tier receipt, card
 * info and disclosure sections. The factory keeps no mutable state, only injected collaborators,
 * so each builder's output depends on its arguments and on Resources strings, and callers may
 * invoke them in any order or repeatedly. Text comes from Resources lookups, money goes through
 * MoneyUtils.formatMoney, and schedule frequencies pass through the frequency mapper before the
 * display helper formats them. Click, toggle and selection callbacks from the caller are wired
 * into the returned models and are not called while building.
 */
package com.velvomex.productaddon.retire.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.applegacy.AppLegacyStrings
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModel
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.ChoicePadSingleSelectViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory as WebViewModelFactory
import com.velvomex.internal.models.BankAccount
import com.velvomex.internal.models.StashAccountType
import com.velvomex.productaddon.retire.ui.viewholder.AddOnFundingScheduleAmountViewHolder
import com.velvomex.productaddon.retire.ui.viewmodel.AddOnCardInfoViewModel
import com.velvomex.productaddon.retire.ui.viewmodel.AddOnFundingScheduleAmountViewModel
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.viewholder.AddOnButtonViewHolder
import com.velvomex.productaddon.ui.viewholder.AddOnReceiptInfoViewHolder
import com.velvomex.productaddon.ui.viewholder.AddOnReceiptViewHolder
import com.velvomex.productaddon.ui.viewmodel.AddOnButtonViewModel
import com.velvomex.productaddon.ui.viewmodel.AddOnReceiptInfoViewModel
import com.velvomex.productaddon.ui.viewmodel.AddOnReceiptViewModel
import com.velvomex.router.model.ClickableLink
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.model.CardInfoModel
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils

/**
 * Every field is a read-only injected collaborator, so one instance can be shared across screens
 * and rebinds without carrying results between calls.
 */
internal class RetireAddOnFactory constructor(
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
    private val setScheduleUtils: SetScheduleUtils,
    private val webViewModelFactory: WebViewModelFactory,
    private val addOnCellFactory: AddOnCellFactory,
    private val resources: Resources,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) {

    /*
    INVESTMENT AGREEMENTS
     */

    fun buildAgreementScreen(
        response: MultiClientAgreementResponse,
        accordionStateListener: (expanded: Boolean) -> Unit,
        agreementClickListener: (ClickableLink) -> Unit
    ): List<RecyclerCell> {
        // The list opens with a 3x spacer and the icon so they render above the centered header,
        // the agreements accordion, a 1x spacer and the statement text, which are appended in that
        // order.
        val cellList = mutableListOf<RecyclerCell>(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            addOnCellFactory.makeIconCell(ThemeAssets.Z),
        )

        cellList.add(makeFooterSection())

        // The accordion carries the per-agreement cells as its children, so they appear in the
        // screen only through it and not as top-level entries of cellList.
        cellList.add(
            makeAgreementsAccordion(
                response.agreements,
                agreementClickListener,
                accordionStateListener
            )
        )

        cellList.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))

        // The agreement statement is added last, so it sits below the accordion whether the
        // accordion is expanded or collapsed.
        cellList.add(makeSecondaryText(response.agreementStatement))
        return cellList
    }

    /**
     * The plain TextViewModel is passed through CellUtils.toCell so it can go into the
     * RecyclerCell list beside the design-component models.
     */
    private fun makeSecondaryText(text: String): RecyclerCell =
        CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySecondaryMedium,
                text = text
            )
        )

    private fun makeFooterSection(): HeaderCellModel {
        // Both strings are passed through spanUtils.centerText before being given to the header,
        // so title and subtitle get the same centering.
        val title = spanUtils.centerText(resources.getString(BanjoStrings.G3))
        val desc = spanUtils.centerText(resources.getString(BanjoStrings.k2))

        return HeaderCellModel(
            layout = CellLayouts.HeaderStyle.DEFAULT,
            title = title,
            subtitle = desc
        )
    }

    private fun makeAgreementsAccordion(
        agreements: List<ClientAgreement>,
        agreementClickListener: (ClickableLink) -> Unit,
        accordionStateListener: (expanded: Boolean) -> Unit
    ): AccordionViewModel {
        val agreementCells = makeAgreementSections(agreements, agreementClickListener)
        // toggleListener receives the accordion's expanded flag on each toggle; with an empty
        // agreements list the accordion is still built, only with no child cells.
        return AccordionViewModel(
            text = resources.getString(BanjoStrings.z4),
            cellModels = agreementCells,
            partialBinding = true,
            toggleListener = accordionStateListener
        )
    }

    private fun makeAgreementSections(
        agreements: List<ClientAgreement>,
        agreementClickListener: (ClickableLink) -> Unit
    ): List<RecyclerCell> {
        // Each agreement expands to two cells, a 1x spacer then its header, and flatten joins them
        // in input order; for example, three agreements give six cells starting with a spacer. The
        // link is created inside the click lambda, so createLink runs on each click and not while
        // building.
        return agreements.map { agreement ->
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeAgreementHeader(agreement) { ->
                    agreementClickListener(webViewModelFactory.createLink(agreement))
                }
            )
        }.flatten()
    }

    /**
     * Title and subtitle are taken directly from the agreement, and the header layout is fixed for
     * every agreement.
     */
    private fun makeAgreementHeader(
        agreement: ClientAgreement,
        onClick: () -> Unit
    ): HeaderUnderlineViewModel = HeaderUnderlineViewModel(
        layout = HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
        title = agreement.title,
        subtitle = agreement.description,
        onClick = onClick
    )

    /*
    FUNDING SCHEDULE AMOUNT
     */

    fun makeFundingScheduleAmountViewModel(
        defaultAmount: MoneyLegacy,
        defaultFrequency: SetScheduleFrequency,
        amounts: List<MoneyLegacy>,
        amountFormatter: (MoneyLegacy) -> String,
        frequencies: List<SetScheduleFrequency>,
        frequencyFormatter: (SetScheduleFrequency) -> String,
        listener: (String) -> Unit,
        amountChangeListener: (MoneyLegacy) -> Unit,
        frequencyChangeListener: (SetScheduleFrequency) -> Unit
    ): AddOnFundingScheduleAmountViewModel {
        // Title and description are fixed resource strings, so only the amount and frequency data
        // vary between calls.
        val title = resources.getString(AppLegacyStrings.g)
        val desc = resources.getString(AppLegacyStrings.i)

        // Frequencies are handed to the date-named fields (initialDate, dates,
        // dateLabelFormatter), and the generic listener goes to playQmeBlog; the lists and
        // formatters are passed through unchanged.
        return AddOnFundingScheduleAmountViewModel(
            layout = AddOnFundingScheduleAmountViewHolder.Layouts.DEFAULT,
            title = title,
            description = desc,
            initialAmount = defaultAmount,
            initialDate = defaultFrequency,
            contributionAmounts = amounts,
            amountLabelFormatter = amountFormatter,
            dates = frequencies,
            dateLabelFormatter = frequencyFormatter,
            playQmeBlog = listener,
            onAmountSelected = amountChangeListener,
            onDateSelected = frequencyChangeListener
        )
    }

    fun makeReceiptInfoSection(
        amount: MoneyLegacy,
        frequency: SetScheduleFrequency,
        cardInfoModel: CardInfoModel?
    ): AddOnReceiptViewModel {
        // The subtitle fills the string's two arguments with formatMoney(amount, true) and a
        // frequency label; formatFrequency receives the mapper's output, not the raw
        // SetScheduleFrequency.
        val payNowOrLater = AddOnReceiptInfoViewModel(
            layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
            title = resolveTitle(cardInfoModel),
            subtitle = resources.getString(
                AppLegacyStrings.x,
                moneyUtils.formatMoney(amount, true),
                setScheduleUtils.formatFrequency(setScheduleFrequencyMapper.map(frequency))
            )
        )

        // This second line item uses only fixed resource strings, so it reads the same whatever
        // amount or card is passed.
        val bankAccount = AddOnReceiptInfoViewModel(
            layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
            title = resources.getString(AppLegacyStrings.A),
            subtitle = resources.getString(AppLegacyStrings.w)
        )

        // The payment line comes before the account line because lineItems keeps list order.
        return AddOnReceiptViewModel(
            layout = AddOnReceiptViewHolder.Layouts.DEFAULT,
            title = resources.getString(AppLegacyStrings.s),
            lineItems = listOf(payNowOrLater, bankAccount)
        )
    }

    fun makeBankAccountReceipt(bankAccount: BankAccount): AddOnReceiptViewModel {
        // The title string is formatted with the account's name and mask; with a null subtitle the
        // receipt shows a single-line item.
        val bankInfo = AddOnReceiptInfoViewModel(
            layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
            title = resources.getString(
                AppLegacyStrings.u,
                bankAccount.name,
                bankAccount.mask
            ),
            subtitle = null
        )
        return AddOnReceiptViewModel(
            layout = AddOnReceiptViewHolder.Layouts.DEFAULT,
            title = resources.getString(AppLegacyStrings.v),
            lineItems = listOf(bankInfo)
        )
    }

    /**
     * Falls back to the resource string when either the card model or its title is null.
     */
    private fun resolveTitle(cardInfoModel: CardInfoModel?) =
        cardInfoModel?.title ?: resources.getString(AppLegacyStrings.t)

    fun makeAccountTypeChoices(
        selectionListener: (StashAccountType) -> Unit
    ): List<ChoicePadSingleSelectViewModel> {
        // Two choices are added in fixed order, ROTH_IRA then TRADITIONAL_IRA, before any sorting.
        val choices: MutableList<ChoicePadSingleSelectViewModel> = mutableListOf()

        choices.add(makeRothIraChoice(selectionListener))
        choices.add(makeTraditionalIraChoice(selectionListener))

        // The comparator is applied only when there is more than one choice to order.
        if (choices.size > 1) {
            choices.sortWith(ChoicePadComparator())
        }

        return choices
    }

    // Orders enabled choices first
    private class ChoicePadComparator : Comparator<ChoicePadSingleSelectViewModel> {
        override operator fun compare(
            lhs: ChoicePadSingleSelectViewModel,
            rhs: ChoicePadSingleSelectViewModel
        ): Int {
            // Boolean orders false before true, so comparing rhs against lhs reverses it and puts
            // enabled choices first; for example, lhs disabled and rhs enabled gives
            // true.compareTo(false) = 1, moving lhs after rhs. Kotlin's sortWith is stable, so
            // choices with equal isEnabled keep their insertion order.
            return rhs.isEnabled.compareTo(lhs.isEnabled)
        }
    }

    /**
     * The tag is what selectionListener receives, here ROTH_IRA; the choice starts unchecked and
     * disabled, with no badge.
     */
    private fun makeRothIraChoice(selectionListener: (StashAccountType) -> Unit) =
        ChoicePadSingleSelectViewModel(
            tag = StashAccountType.ROTH_IRA,
            title = resources.getString(StringResources.K1),
            description = resources.getString(AppLegacyStrings.i1),
            badge = null,
            checked = false,
            enabled = false,
            selectionListener = selectionListener
        )

    /**
     * Same shape as the ROTH_IRA choice but tagged TRADITIONAL_IRA with its own strings, so the
     * listener can tell the two apart by tag alone.
     */
    private fun makeTraditionalIraChoice(selectionListener: (StashAccountType) -> Unit) =
        ChoicePadSingleSelectViewModel(
            tag = StashAccountType.TRADITIONAL_IRA,
            title = resources.getString(StringResources.k2),
            description = resources.getString(AppLegacyStrings.k1),
            badge = null,
            checked = false,
            enabled = false,
            selectionListener = selectionListener
        )

    /**
     * The label id is resolved to text when the model is built, so later changes to Resources are
     * not picked up by an existing model.
     */
    fun makeSecondaryButton(
        @StringRes labelId: Int,
        listener: () -> Unit
    ): AddOnButtonViewModel = AddOnButtonViewModel(
        layout = AddOnButtonViewHolder.Layout.SECONDARY_BUTTON,
        text = resources.getString(labelId),
        onClick = listener
    )

    /**
     * The price amount goes through formatMoney(amount, true), while tier.price.frequency is
     * inserted into the subtitle string as is, without the frequency mapper.
     */
    fun makePlatformTierReceipt(tier: PlatformTier): AddOnReceiptViewModel {
        val tierInfo = AddOnReceiptInfoViewModel(
            layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
            title = tier.title,
            subtitle = resources.getString(
                AppLegacyStrings.C,
                moneyUtils.formatMoney(tier.price.amount, true),
                tier.price.frequency
            )
        )

        // Reuses the same title resource as the bank account line in makeReceiptInfoSection, with
        // a different fixed subtitle.
        val payWith = AddOnReceiptInfoViewModel(
            layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
            title = resources.getString(AppLegacyStrings.A),
            subtitle = resources.getString(AppLegacyStrings.D)
        )

        return AddOnReceiptViewModel(
            layout = AddOnReceiptViewHolder.Layouts.DEFAULT,
            title = resources.getString(AppLegacyStrings.B),
            lineItems = listOf(tierInfo, payWith)
        )
    }

    /**
     * Cells are ordered small spacer, card info, large spacer, centered caption, large spacer,
     * icon. Null subtitle or description become empty strings through orEmpty, so the cells are
     * still built.
     */
    fun makeCardInfoSections(cardInfoModel: CardInfoModel): List<RecyclerCell> {
        val cells =
            listOf<RecyclerCell>(
                addOnCellFactory.smallSpacer(),
                AddOnCardInfoViewModel(
                    text = cardInfoModel.title,
                    subtitle = cardInfoModel.subtitle.orEmpty()
                ),
                addOnCellFactory.largeSpacer(),
                CaptionCellModel(
                    layoutStyle = com.velvomex.designcomponents.cells.holder.TextViewHolder.ThemedLayouts.BodySecondaryLight,
                    text = spanUtils.centerText(cardInfoModel.description.orEmpty())
                ),
                addOnCellFactory.largeSpacer(),
                addOnCellFactory.makeIconCell(ThemeAssets.X0)
            )
        return cells
    }

    fun makeDisclosureSections(disclosureClickListener: () -> Unit): List<RecyclerCell> {
        // The returned order is small spacer, icon, medium spacer, header, medium spacer, two text
        // paragraphs, divider, disclosure link, matching the listOf below.
        val warningIcon = addOnCellFactory.smallSpacer()
        val icon = addOnCellFactory.makeIconCell(ThemeAssets.y1)
        val mediumSpacer = addOnCellFactory.mediumSpacer()
        val header = addOnCellFactory.makeHeader(
            title = resources.getString(BanjoStrings.U3)
        )
        val smallSpacer = addOnCellFactory.mediumSpacer()
        // Both paragraphs use the same ThemeAssets.X argument, so they share one text style and
        // differ only in content.
        val paragraph1 = addOnCellFactory.makeTextCell(
            resources.getString(BanjoStrings.n2),
            ThemeAssets.X
        )
        val paragraph2 = addOnCellFactory.makeTextCell(
            resources.getString(BanjoStrings.g2),
            ThemeAssets.X
        )
        val divider =
            addOnCellFactory.makeDivider()
        // The click listener is handed to the link cell unchanged, so the caller decides what a
        // disclosure tap does.
        val disclosureLink = addOnCellFactory.makeDisclosureLink(disclosureClickListener)

        return listOf(
            warningIcon,
            icon,
            mediumSpacer,
            header,
            smallSpacer,
            paragraph1,
            paragraph2,
            divider,
            disclosureLink
        )
    }
}
