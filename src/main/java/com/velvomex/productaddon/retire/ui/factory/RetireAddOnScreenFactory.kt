/*
 * Builds the recycler-view cell models for the retirement add-on screens: client agreements,
 * funding amount and schedule, receipts, card info, disclosures and the IRA account type choice.
 * Each public method resolves its text from the injected Resources and formatters at call time and
 * returns newly made models, so nothing carries over between calls and no call order is needed.
 * Callers pass in listeners that the cells invoke on taps, toggles or selections; agreement taps
 * are first turned into a router model before reaching the caller. Shared spacing, image, message
 * and disclosure cells come from AddOnCellFactory, while screen-specific models are assembled
 * here.
 */
package com.velvomex.productaddon.retire.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckboxCellModel
import com.velvomex.designcomponents.cells.model.ContentToggleCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory
import com.velvomex.internal.models.BankAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.productaddon.retire.ui.viewholder.AddOnFundingScheduleAmountViewHolder
import com.velvomex.productaddon.retire.ui.viewmodel.AddOnFundingScheduleAmountViewModel
import com.velvomex.productaddon.retire.ui.viewmodel.AddOnInvestSuggestionViewModel
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.viewholder.AddOnButtonViewHolder
import com.velvomex.productaddon.ui.viewholder.AddOnReceiptInfoViewHolder
import com.velvomex.productaddon.ui.viewholder.AddOnReceiptViewHolder
import com.velvomex.productaddon.ui.viewmodel.AddOnButtonModel
import com.velvomex.productaddon.ui.viewmodel.AddOnReceiptInfoModel
import com.velvomex.productaddon.ui.viewmodel.AddOnReceiptModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.model.CardInfoModel
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Can only be constructed inside its module; the injected helpers and Resources are its only
 * state, and none of it changes after construction.
 */
class RetireAddOnScreenFactory internal constructor(
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val webViewModelFactory: ClientAgreementRouteFactory,
    private val addOnCellFactory: AddOnCellFactory,
    private val resources: Resources,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
) {

    //region Client agreement cells
    private fun buildHeaderCell(): HeaderViewModel {
        // Both header strings go through centerAlign, so the title and the message under it are
        // built as centered text before they reach the header model.
        val headerText = spanUtils.centerAlign(
            text = resources.getString(CommonStrings.RETIRE_TITLE),
        )
        val bodyText = spanUtils.centerAlign(
            text = resources.getString(CommonStrings.RETIRE_CHALLENGER)
        )
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = headerText,
            message = bodyText,
        )
    }

    /**
     * One agreement row showing the agreement's title and description; the listener takes no
     * argument, so the caller's closure must capture which agreement the row belongs to.
     */
    private fun agreementCell(
        agreement: ClientAgreement,
        listener: () -> Unit,
    ): HeaderUnderlineViewModel = HeaderUnderlineViewModel(
        layout = HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
        title = agreement.title,
        body = agreement.description,
        listener = listener,
    )

    /**
     * Wraps the agreement rows in a collapsible section titled with the agreements string;
     * onToggle receives the section's new visibility as a Boolean, and the section starts
     * expanded.
     */
    private fun accordionCell(
        agreements: List<ClientAgreement>,
        agreementClickListener: (Any) -> Unit,
        onToggle: (Boolean) -> Unit,
    ): ContentToggleCellModel = ContentToggleCellModel(
        text = resources.getString(CommonStrings.AGREEMENTS_TITLE),
        cellModels = agreementCells(agreements, agreementClickListener),
        contentVisible = true,
        onToggle = onToggle,
    )

    /**
     * Secondary-body text model that is then passed through withDefaultSpacing, and the function
     * returns that result as a Cell<*> rather than as a TextViewModel2.
     */
    private fun statementCell(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = text,
    ).withDefaultSpacing()

    /**
     * Each agreement becomes a 1x spacer followed by its row, and the pairs are flattened in input
     * order, so three agreements give six cells with a spacer before every row; an empty list
     * gives no rows at all.
     */
    private fun agreementCells(
        agreements: List<ClientAgreement>,
        onAgreementClicked: (Any) -> Unit,
    ): List<Cell<*>> = agreements.map { agreement ->
        listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            agreementCell(agreement) {
                // The tap hands the caller the model built by toRouterModel for this agreement,
                // not the agreement itself, which is why the outer listener is typed (Any) ->
                // Unit.
                onAgreementClicked(webViewModelFactory.toRouterModel(agreement))
            },
        )
    }.flatten()

    /**
     * Lays out the agreements screen top to bottom as a flat list: 3x space, agreements image,
     * centered header, the accordion of agreements, 1x space and the response's statement text.
     * Accordion toggles go straight to accordionStateListener and agreement taps to
     * agreementClickListener; this method keeps no track of either.
     */
    fun buildAgreementItems(
        response: MultiClientAgreementResponse,
        accordionStateListener: (Boolean) -> Unit,
        agreementClickListener: (Any) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(addOnCellFactory.imageCell(DrawableResources.agreementsImage))
        add(buildHeaderCell())
        // The accordion's rows come from agreementCells, so its content grows by two cells per
        // agreement in the response.
        add(
            accordionCell(
                agreements = response.agreements,
                agreementClickListener = agreementClickListener,
                onToggle = accordionStateListener,
            )
        )
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        // agreementStatement is shown last, below the 1x gap, as secondary body text from
        // statementCell.
        add(statementCell(response.agreementStatement))
    }
    //endregion
    
    //region Funding schedule/amount screen cells
    fun createFundingScheduleAmountViewModel(
        defaultAmount: MoneyLegacy,
        defaultFrequency: SetScheduleFrequency,
        amounts: List<MoneyLegacy>,
        amountFormatter: (MoneyLegacy) -> String,
        frequencies: List<SetScheduleFrequency>,
        frequencyFormatter: (SetScheduleFrequency) -> String,
        listener: (AddOnFundingScheduleAmountViewModel) -> Unit,
        amountChangeListener: (MoneyLegacy) -> Unit,
        frequencyChangeListener: (SetScheduleFrequency) -> Unit,
    ): AddOnFundingScheduleAmountViewModel = AddOnFundingScheduleAmountViewModel(
        layout = AddOnFundingScheduleAmountViewHolder.Layouts.DEFAULT,
        amountTitle = resources.getString(StyleIds.RETIRE_FUNDING_AMOUNT),
        frequencyTitle = resources.getString(StyleIds.RETIRE_FUNDING_SCHEDULE),
        defaultAmount = defaultAmount,
        defaultFrequency = defaultFrequency,
        amounts = amounts,
        amountFormatter = amountFormatter,
        frequencies = frequencies,
        frequencyFormatter = frequencyFormatter,
        listener = listener,
        amountChangeListener = amountChangeListener,
        frequencyChangeListener = frequencyChangeListener,
    )
    //endregion
    
    //region Receipt Info screen cells
    fun createReceiptViewModel(
        amount: MoneyLegacy,
        frequency: SetScheduleFrequency,
        cardInfoModel: CardInfoModel?,
    ): AddOnReceiptModel = AddOnReceiptModel(
        layout = AddOnReceiptViewHolder.Layouts.DEFAULT,
        title = resources.getString(StyleIds.RETIRE_RECEIPT_TRANSFER),
        cellModels = listOf<Cell<*>>(
            AddOnReceiptInfoModel(
                layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
                label = cardInfoModel.titleOrDefault(),
                value = resources.getString(
                    StyleIds.RETIRE_RECEIPT_AMOUNT,
                    moneyUtils.formatLegacyMoneyOptional(amount, true),
                    setScheduleUtils.getFrequencyLabel(setScheduleFrequencyMapper.toDomainFrequency(frequency))
                ),
            ),
            AddOnReceiptInfoModel(
                layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
                label = resources.getString(StyleIds.RETIRE_RECEIPT_BROKERAGE_LABEL),
                value = resources.getString(StyleIds.RETIRE_RECEIPT_BROKERAGE),
            ),
        ) as List<Cell<RecyclerView.ViewHolder>>,
    )

    /**
     * Receipt block for the funding source: a single row whose label is formatted from the bank
     * name and masked account number, with value set to null so the row carries only that label.
     */
    fun createBankAccountReceipt(
        bankAccount: BankAccount2,
    ): AddOnReceiptModel = AddOnReceiptModel(
        layout = AddOnReceiptViewHolder.Layouts.DEFAULT,
        title = resources.getString(StyleIds.RETIRE_RECEIPT_FROM),
        cellModels = listOf<Cell<*>>(
            AddOnReceiptInfoModel(
                layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
                label = resources.getString(
                    StyleIds.RETIRE_RECEIPT_ACCOUNT,
                    bankAccount.bankName,
                    bankAccount.maskedAccountNumber,
                ),
                value = null,
            ),
        ) as List<Cell<RecyclerView.ViewHolder>>,
    )

    /**
     * Receipt block for the chosen platform tier. The first row shows the tier title against its
     * formatted price amount and tier.price.frequency, the frequency passed into the format string
     * as it is rather than mapped through setScheduleFrequencyMapper and the display helper as
     * createReceiptViewModel does. The second row pairs the brokerage label with the tier-specific
     * brokerage text.
     */
    fun createPlatformTierReceipt(
        tier: PlatformTier,
    ): AddOnReceiptModel = AddOnReceiptModel(
        layout = AddOnReceiptViewHolder.Layouts.DEFAULT,
        title = resources.getString(StyleIds.RETIRE_RECEIPT_DYNAMIC_TITLE),
        cellModels = listOf<Cell<*>>(
            AddOnReceiptInfoModel(
                layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
                label = tier.title,
                value = resources.getString(
                    StyleIds.RETIRE_RECEIPT_DYNAMIC_AMOUNT,
                    moneyUtils.formatLegacyMoneyOptional(tier.price.amount, true),
                    tier.price.frequency,
                ),
            ),
            AddOnReceiptInfoModel(
                layout = AddOnReceiptInfoViewHolder.Layouts.DEFAULT,
                label = resources.getString(StyleIds.RETIRE_RECEIPT_BROKERAGE_LABEL),
                value = resources.getString(StyleIds.RETIRE_RECEIPT_DYNAMIC_BROKERAGE),
            ),
        ) as List<Cell<RecyclerView.ViewHolder>>,
    )
    //endregion
    
    //region Card Info screen cells
    fun buildCardInfoCells(cardInfoModel: CardInfoModel): List<Cell<*>> = listOf(
        addOnCellFactory.space3xCell(),
        AddOnInvestSuggestionViewModel(
            investmentTitle = cardInfoModel.name,
            investmentTicker = cardInfoModel.ticker.orEmpty(),
        ),
        addOnCellFactory.space4xCell(),
        TextCellModel(
            layout = com.velvomex.designcomponents.cells.holder.TextViewHolder.ThemedLayouts.BodySecondaryLight,
            text = spanUtils.centerAlign(cardInfoModel.description.orEmpty()),
        ),
        addOnCellFactory.space4xCell(),
        addOnCellFactory.imageCell(DrawableResources.cardInfoImage),
    )
    //endregion
    
    //region Disclosures screen cells
    fun buildDisclosureCells(disclosureClickListener: () -> Unit): List<Cell<*>> = listOf(
        addOnCellFactory.space3xCell(),
        addOnCellFactory.imageCell(DrawableResources.disclosuresImage),
        addOnCellFactory.space2xCell(),
        addOnCellFactory.titleSubtitleCell(resources.getString(CommonStrings.RETIRE_ALL_TITLE)),
        addOnCellFactory.space2xCell(),
        addOnCellFactory.messageCell(
            message = resources.getString(CommonStrings.RETIRE_ALL_RISK),
            iconResId = DrawableResources.messageIcon,
        ),
        addOnCellFactory.messageCell(
            message = resources.getString(CommonStrings.RETIRE_ALL_DISCLOSURE),
            iconResId = DrawableResources.messageIcon,
        ),
        addOnCellFactory.space6xCell(),
        addOnCellFactory.disclosureCell(disclosureClickListener),
    )
    //endregion
    
    //region Pick Account Type screen cells
    fun createSecondaryButton(text: Int, listener: () -> Unit): AddOnButtonModel = AddOnButtonModel(
        layout = AddOnButtonViewHolder.Layout.SECONDARY_BUTTON,
        text = resources.getString(text),
        listener = listener,
    )
    
    /**
     * Builds the IRA choices, Roth first and then Traditional, each unchecked and disabled and
     * each carrying its StashAccountType as payload, so the shared selectionListener can tell from
     * the model which option was picked.
     */
    fun buildAccountTypeOptions(
        selectionListener: (CheckboxCellModel) -> Unit,
    ): List<CheckboxCellModel> = mutableListOf<CheckboxCellModel>().apply {
        // Roth entry: name from StringResources2, description from StyleIds.
        add(
            CheckboxCellModel(
                payload = StashAccountType.ROTH_IRA,
                title = resources.getString(StringResources2.ROTH_IRA_NAME),
                description = resources.getString(StyleIds.ROTH_IRA_DESCRIPTION),
                trailingIconRes = null,
                checked = false,
                enabled = false,
                selectionListener = selectionListener,
            ),
        )
        
        // Traditional entry, built the same way as the Roth one and added after it, so it comes
        // second unless the sort below moves it.
        add(
            CheckboxCellModel(
                payload = StashAccountType.TRADITIONAL_IRA,
                title = resources.getString(StringResources2.TRADITIONAL_IRA_NAME),
                description = resources.getString(StyleIds.TRADITIONAL_IRA_DESCRIPTION),
                trailingIconRes = null,
                checked = false,
                enabled = false,
                selectionListener = selectionListener,
            ),
        )
        
        // Moves enabled options ahead of disabled ones. The sort is stable, so options with the
        // same enabled flag keep the order they were added in: with both disabled the list stays
        // Roth then Traditional, while Roth disabled and Traditional enabled would give
        // Traditional first.
        if (size > 1) {
            // Sorts this list in place inside apply, so the returned list is already in its final
            // order.
            sortWith(DescendingCellComparator())
        }
    }
    
    // Descending order comparator
    private class DescendingCellComparator : Comparator<CheckboxCellModel> {
        /**
         * compareValues orders false before true, so passing o2 before o1 puts enabled (true)
         * entries first; only the enabled flag is compared, never the title or payload.
         */
        override fun compare(o1: CheckboxCellModel, o2: CheckboxCellModel): Int = compareValues(o2.enabled, o1.enabled)
    }
    //endregion

    // Title lookup, returns a default if the model or its title is null.
    private fun CardInfoModel?.titleOrDefault(): String = this?.name ?: resources.getString(StyleIds.RECEIPT_BROKERAGE_LABEL)
}
