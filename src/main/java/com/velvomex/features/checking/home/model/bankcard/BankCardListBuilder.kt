/*
 * Turns one checking bank card's state into the list of card-action cells for the home screen, and
 * wires each cell's click or toggle to a dispatch method that sends store actions.
 * buildCardActions is the entry point. It reads the card's action set to decide which cells are
 * enabled, builds each cell through the private create helpers and the injected factories, and
 * hands them closures that capture the caller's dispatcher. Most dispatch methods send an
 * analytics action first and then the action that does the work. dispatchVirtualPin sends only a
 * visibility update. Nothing is stored between calls beyond the injected dependencies.
 */
package com.velvomex.features.checking.home.model.bankcard

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SwitchCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.DefaultStockBackCellId
import com.velvomex.features.checking.home.ui.cell.DisclosureCellId
import com.velvomex.features.checking.home.ui.cell.LockToggleCellId
import com.velvomex.features.checking.home.ui.cell.ReplaceCardCellId
import com.velvomex.features.checking.home.ui.cell.ResetPinCellId
import com.velvomex.features.checking.home.ui.cell.TravelCellId
import com.velvomex.features.checking.home.ui.cell.VirtualPinCellId
import com.velvomex.features.checking.home.ui.cell.factory.DigitalWalletCellFactory
import com.velvomex.features.checking.home.ui.cell.factory.DisclaimerCellFactory
import com.velvomex.features.checking.home.util.VirtualCardFeatureChecker
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.CardAction
import com.velvomex.features.checking.integration.model.DefaultStockBack
import com.velvomex.features.checking.integration.pushprovision.model.ProvisionOutcome
import com.velvomex.features.checking.integration.pushprovision.model.WalletType
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.DigitalWalletType
import com.velvomex.router.checking.CardReplacementOption
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.mapper.CheckingAccountMapper
import kotlin.NoWhenBranchMatchedException

/**
 * Holds only injected collaborators: resources supplies cell labels, homeEventFactory supplies
 * analytics events, and paymentInstrumentIdMapper converts ids for routes.
 */
class BankCardListBuilder(
    private val resources: Resources,
    private val disclosureFactory: DisclaimerCellFactory,
    private val homeFeatureConfig: VirtualCardFeatureChecker,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val homeEventFactory: BankHomeEventFactory,
    private val digitalWalletFactory: DigitalWalletCellFactory,
    private val paymentInstrumentIdMapper: CheckingAccountMapper,
) {

    /**
     * Receives the lock switch's new checked state in it. True sends LockCard and false sends
     * UnlockCard, both for the same instrument id, after a toggle-lock analytics action.
     */
    fun dispatchLockToggle(
        dispatcher: (HomeStoreAction) -> Unit,
        it: Boolean,
        paymentInstrumentId: PaymentInstrumentId2,
    ) {
        dispatcher(
            HomeStoreAction.MixpanelAnalyticAction(
                homeEventFactory.toggleLockEvent(),
            ),
        )
        if (it) {
            dispatcher(HomeStoreAction.LockCard(paymentInstrumentId))
        } else {
            dispatcher(HomeStoreAction.UnlockCard(paymentInstrumentId))
        }
    }

    /**
     * Builds a spaced small-body text cell holding the disclaimer text and gives it a fixed id
     * from DisclosureCellId, as every create helper in this class does for its cell.
     */
    private fun createDisclosureCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySmall,
        text = disclosureFactory.buildDisclaimer(),
    )
        .withSpacing()
        .also { it.itemId = DisclosureCellId.getIdString() }

    /**
     * Used as the stock-back cell's call-to-action handler in buildCardActions. It logs the custom
     * event and then navigates to the Support route.
     */
    fun dispatchRefresh(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.MixpanelAnalyticAction(
                homeEventFactory.customInvEvent(),
            ),
        )
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Support))
    }

    fun dispatchAddToWallet(
        dispatcher: (HomeStoreAction) -> Unit,
        wallet: WalletType,
        paymentInstrumentId: PaymentInstrumentId2,
    ) {
        // NoWallet is logged as Unknown, and any other WalletType value throws. The same mapping
        // is repeated in dispatchWalletSelection.
        val digitalWallet = when (wallet) {
            WalletType.GoogleWallet -> DigitalWalletType.Google
            WalletType.SamsungWallet -> DigitalWalletType.Samsung
            WalletType.NoWallet -> DigitalWalletType.Unknown
            else -> throw NoWhenBranchMatchedException()
        }
        dispatcher(
            HomeStoreAction.MixpanelAnalyticAction(
                homeEventFactory.addCardDigitalWalletEvent(digitalWallet),
            ),
        )
        // The route takes the domain form of the id, so the mapper runs on every add-to-wallet
        // click.
        dispatcher(
            HomeStoreAction.NavigateDebitRoute(
                CheckingRoute.DigitalWalletSetup(paymentInstrumentIdMapper.toDomain(paymentInstrumentId)),
            ),
        )
    }

    /**
     * Backs the token wallet cell's selection. It logs a view event rather than an add event, then
     * dispatches AddToWalletAction with no instrument id and no route.
     */
    fun dispatchWalletSelection(
        dispatcher: (HomeStoreAction) -> Unit,
        wallet: WalletType,
    ) {
        val digitalWallet = when (wallet) {
            WalletType.GoogleWallet -> DigitalWalletType.Google
            WalletType.SamsungWallet -> DigitalWalletType.Samsung
            WalletType.NoWallet -> DigitalWalletType.Unknown
            else -> throw NoWhenBranchMatchedException()
        }
        dispatcher.invoke(
            HomeStoreAction.MixpanelAnalyticAction(
                homeEventFactory.viewCardDigitalWalletEvent(digitalWallet)
            ),
        )
        dispatcher.invoke(HomeStoreAction.AddToWalletAction)
    }

    /**
     * Reached from the replace-card cell's click. The analytics event is dispatched before the
     * navigation to Verification2.
     */
    fun dispatchReplaceCard(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.replaceCardEvent()))
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Verification2))
    }

    fun dispatchResetPin(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.resetPinEvent()),
        )
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Payments))
    }

    /**
     * Opens card management with the CardReplacementOther option after logging the travel event.
     */
    fun dispatchTravel(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.travelEvent()),
        )
        dispatcher(
            HomeStoreAction.NavigateDebitRoute(
                CheckingRoute.CardManagement(CardReplacementOption.CardReplacementOther),
            ),
        )
    }

    /**
     * Forwards the switch state and the card's PIN-set flag to the store. Unlike the other
     * dispatchers, it logs no analytics event.
     */
    fun dispatchVirtualPin(
        dispatcher: (HomeStoreAction) -> Unit,
        it: Boolean,
        isVirtualCardPinSet: Boolean,
    ) {
        dispatcher(
            HomeStoreAction.UpdateVirtualCardInfoVisibility(
                isVisible = it,
                isVirtualCardPinSet = isVirtualCardPinSet,
            ),
        )
    }

    /**
     * enabled mirrors whether REPLACE_CARD is among the card's actions. The cell is always present
     * in the list and is only disabled when that action is missing.
     */
    private fun createReplaceCardCell(
        clickListener: () -> Unit,
        showReplaceCardButton: Boolean,
    ) = ListViewOneViewModel(
        layout = ListViewOneViewHolder.Layout.PRPL2,
        header = resources.getString(HomeStrings.replaceCardLabel),
        enabled = showReplaceCardButton,
        onClick = clickListener,
    )
        .also { it.itemId = ReplaceCardCellId.getIdString() }

    /**
     * Follows the same pattern as the replace-card cell, with enabled driven by RESET_CARD_PIN.
     */
    private fun createResetPinCell(
        onResetPinToggleClicked: () -> Unit,
        showResetPinButton: Boolean,
    ) = ListViewOneViewModel(
        layout = ListViewOneViewHolder.Layout.PRPL2,
        header = resources.getString(HomeStrings.resetPinLabel),
        enabled = showResetPinButton,
        onClick = onResetPinToggleClicked,
    )
        .also { it.itemId = ResetPinCellId.getIdString() }

    /**
     * Returns null when homeFeatureConfig reports virtual cards off, which leaves a null slot in
     * buildCardActions' list. Otherwise the switch shows virtualCardPinEnabled and reports each
     * toggle to the callback.
     */
    private fun createVirtualPinCell(
        virtualCardPinEnabled: Boolean,
        onVirtualPinSwitchToggled: (Boolean) -> Unit,
    ) = if (homeFeatureConfig.isVirtualCardEnabled()) {
        SwitchCellModel(
            layout = SwitchViewHolder.Layout.Label,
            header = resources.getString(HomeStrings.virtualCardPinLabel),
            checked = virtualCardPinEnabled,
            switchCheckedChangedListener = onVirtualPinSwitchToggled,
        ).also { it.itemId = VirtualPinCellId.getIdString() }
    } else {
        null
    }

    /**
     * Follows the same pattern as the replace-card cell, with enabled driven by TRAVEL.
     */
    private fun createTravelCell(
        onTravelSwitchToggled: () -> Unit,
        showTravelButton: Boolean,
    ) = ListViewOneViewModel(
        layout = ListViewOneViewHolder.Layout.PRPL2,
        header = resources.getString(HomeStrings.travelLabel),
        enabled = showTravelButton,
        onClick = onTravelSwitchToggled,
    )
        .also { it.itemId = TravelCellId.getIdString() }

    /**
     * The switch's checked state comes from the card's locked flag, and the switch is enabled only
     * when the card offers TOGGLE_LOCK.
     */
    private fun createLockToggleCell(
        showLockToggleSwitch: Boolean,
        isCardLockSwitchChecked: Boolean,
        paymentInstrumentId: PaymentInstrumentId2?,
        onLockSwitchToggled: (Boolean, PaymentInstrumentId2) -> Unit,
    ) = SwitchCellModel(
        layout = SwitchViewHolder.Layout.Label,
        header = resources.getString(HomeStrings.lockCardLabel),
        checked = isCardLockSwitchChecked,
        enabled = showLockToggleSwitch,
    ) {
        // The instrument id is asserted non-null only when the switch is toggled, not when the
        // cell is built, so a card without an id still gets a lock cell.
        onLockSwitchToggled(it, paymentInstrumentId!!)
    }
        .also { it.itemId = LockToggleCellId.getIdString() }

    /**
     * Returns null when the card has no default stock-back. Otherwise it wraps a list-view-two
     * cell (name, description, 48-size icon from iconUrl, secondary call to action) in a
     * single-cell material card container.
     */
    private fun createDefaultStockBackCell(
        stockBack: DefaultStockBack?,
        onCheckOrderStatusClick: () -> Unit,
    ) = stockBack?.let {
        listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
            header = it.name,
            description = it.description,
            ctaText = resources.getString(HomeStrings.defaultStockBackCta),
            ctaListener = onCheckOrderStatusClick,
            leadingIcon = IconResource.UrlResource(
                url = it.iconUrl,
                iconsSize = IconSize.SIZE_48,
            ),
        ).let { listViewTwo ->
            val listViewTwoModelCellRecyclerView = cellRecyclerViewModelFactory.buildSingleCell(
                cell = listViewTwo,
                layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
            // The id is set on the outer container, not on the inner listViewTwo cell.
            listViewTwoModelCellRecyclerView.itemId = DefaultStockBackCellId.getIdString()

            listViewTwoModelCellRecyclerView
        }
    }

    /**
     * Always returns nine entries in a fixed order. The stock-back and virtual PIN entries can be
     * null, and the two factory-built wallet cells are returned as the factory gives them, so
     * callers must accept null entries.
     */
    fun buildCardActions(
        dispatcher: (HomeStoreAction) -> Unit,
        bankCard: BankCardTileContent.BankCard,
        virtualCardPinEnabled: Boolean,
        walletEnabled: Boolean,
    ): List<Cell<*>?> {
        // Each flag is true only when the card has an action card, its actions are non-null, and
        // they contain the matching CardAction; a missing link gives false. For example, actions
        // {TRAVEL, TOGGLE_LOCK} make showTravelButton and showLockToggleSwitch true and the other
        // three flags false.
        val showResetPinButton = bankCard
            .paymentInstrumentActionCard?.actions?.contains(CardAction.RESET_CARD_PIN) ?: false

        val showTravelButton = bankCard
            .paymentInstrumentActionCard?.actions?.contains(CardAction.TRAVEL) ?: false

        val showReplaceCardButton = bankCard
            .paymentInstrumentActionCard?.actions?.contains(CardAction.REPLACE_CARD) ?: false

        val showLockToggleSwitch = bankCard
            .paymentInstrumentActionCard?.actions?.contains(CardAction.TOGGLE_LOCK) ?: false

        val showAddToWalletSwitch = bankCard
            .paymentInstrumentActionCard?.actions?.contains(CardAction.TOKENIZE_CARD) ?: false

        // The stock-back call to action goes through dispatchRefresh, so a tap logs the custom
        // event and opens Support.
        val stockBackCell = createDefaultStockBackCell(bankCard.defaultStockBack) {
            dispatchRefresh(dispatcher)
        }
        // The click lambda ignores its ProvisionOutcome argument. walletEnabled is passed as
        // isCardOrderPending, the TOKENIZE_CARD flag as hasInvestmentAccount, and origin is fixed
        // to Pending.
        val addToWallet = digitalWalletFactory.createDigitalWalletCell(
            onDigitalWalletClickListener = { walletType: WalletType, paymentInstrumentId2: PaymentInstrumentId2, _: ProvisionOutcome ->
                dispatchAddToWallet(dispatcher, walletType, paymentInstrumentId2)
            },
            isCardOrderPending = walletEnabled,
            instrumentId = bankCard.paymentInstrumentActionCard?.paymentInstrument?.id,
            hasInvestmentAccount = showAddToWalletSwitch,
            origin = ProvisionOutcome.Pending,
        )

        // The PIN-set flag is taken from the bankCard captured by this build, not re-read from the
        // store when the switch toggles.
        val virtualPinCell = createVirtualPinCell(virtualCardPinEnabled) { isVirtualCardToggleOn ->
            dispatchVirtualPin(dispatcher, isVirtualCardToggleOn, bankCard.isVirtualCardPinSet)
        }
        // The id passed here may be null, because the action card and the instrument are both
        // optional.
        val cardLockSwitchCell = createLockToggleCell(
            showLockToggleSwitch = showLockToggleSwitch,
            isCardLockSwitchChecked = bankCard.isCardLocked,
            paymentInstrumentId = bankCard.paymentInstrumentActionCard?.paymentInstrument?.id,
        ) { isChecked: Boolean, paymentInstrumentId: PaymentInstrumentId2 ->
            dispatchLockToggle(dispatcher, isChecked, paymentInstrumentId)
        }

        // These closures capture this call's dispatcher, so cells from one build always dispatch
        // to the caller that built them.
        val resetPinCell = createResetPinCell(
            { dispatchResetPin(dispatcher) },
            showResetPinButton,
        )

        val replaceCardCell = createReplaceCardCell(
            { dispatchReplaceCard(dispatcher) },
            showReplaceCardButton,
        )
        val travelCell = createTravelCell(
            { dispatchTravel(dispatcher) },
            showTravelButton,
        )
        // A second wallet cell, built from walletEnabled alone. Its selection goes through
        // dispatchWalletSelection rather than dispatchAddToWallet.
        val addToWalletCell =
            digitalWalletFactory.createDigitalWalletTokenCell(walletEnabled) { walletType ->
                dispatchWalletSelection(dispatcher, walletType)
            }

        val disclosureCell = createDisclosureCell()

        // The list order is fixed, with the stock-back cell first and the disclaimer last. Null
        // entries keep their positions.
        return listOf(
            stockBackCell,
            addToWallet,
            virtualPinCell,
            cardLockSwitchCell,
            resetPinCell,
            replaceCardCell,
            travelCell,
            addToWalletCell,
            disclosureCell,
        )
    }
}
