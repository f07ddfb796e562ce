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
 * Builds the action cells for one bank card and turns their clicks into HomeStoreActions passed to
 * the given dispatcher.
 */
internal class BankCardListBuilder(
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
     * The analytics event is always sent first, then LockCard when the new switch state is true
     * and UnlockCard when it is false.
     */
    fun dispatchLockToggle(
        dispatcher: (HomeStoreAction) -> Unit,
        it: Boolean,
        paymentInstrumentId: PaymentInstrumentId2,
    ) {
        // Sent before the lock or unlock action, so the event is recorded whichever way the switch
        // moved.
        dispatcher(
            HomeStoreAction.AnalyticsAction(
                homeEventFactory.toggleLockEvent(),
            ),
        )
        if (it) {
            dispatcher(HomeStoreAction.LockCard(paymentInstrumentId))
        } else {
            dispatcher(HomeStoreAction.UnlockCard(paymentInstrumentId))
        }
    }

    private fun createDisclosureCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySmall,
        textValue = disclosureFactory.buildDisclaimer(),
    )
        .withSpacing()
        .also { it.itemId = DisclosureCellId() }

    /**
     * Wired to the stock-back CTA: it logs its event, then routes to Support.
     */
    fun dispatchRefresh(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.AnalyticsAction(
                homeEventFactory.customInvEvent(),
            ),
        )
        dispatcher(HomeStoreAction.RouteAction(CheckingRoute.Support))
    }

    fun dispatchAddToWallet(
        dispatcher: (HomeStoreAction) -> Unit,
        wallet: WalletType,
        paymentInstrumentId: PaymentInstrumentId2,
    ) {
        // Only the three known wallets map to an analytics type; any other WalletType value throws
        // here before anything is dispatched.
        val digitalWallet = when (wallet) {
            WalletType.GoogleWallet -> DigitalWalletType.Google
            WalletType.SamsungWallet -> DigitalWalletType.Samsung
            WalletType.NoWallet -> DigitalWalletType.Unknown
            else -> throw NoWhenBranchMatchedException()
        }
        // The analytics event precedes the route, so it is logged even if navigation replaces this
        // screen.
        dispatcher(
            HomeStoreAction.AnalyticsAction(
                homeEventFactory.addCardDigitalWalletEvent(digitalWallet),
            ),
        )
        dispatcher(
            HomeStoreAction.RouteAction(
                CheckingRoute.DigitalWalletSetup(paymentInstrumentIdMapper.toDomain(paymentInstrumentId)),
            ),
        )
    }

    fun dispatchWalletSelection(
        dispatcher: (HomeStoreAction) -> Unit,
        wallet: WalletType,
    ) {
        // Same mapping as in dispatchAddToWallet, so any other WalletType value throws before the
        // analytics event or AddToWalletAction is sent.
        val digitalWallet = when (wallet) {
            WalletType.GoogleWallet -> DigitalWalletType.Google
            WalletType.SamsungWallet -> DigitalWalletType.Samsung
            WalletType.NoWallet -> DigitalWalletType.Unknown
            else -> throw NoWhenBranchMatchedException()
        }
        dispatcher.invoke(
            HomeStoreAction.AnalyticsAction(
                homeEventFactory.viewCardDigitalWalletEvent(digitalWallet)
            ),
        )
        dispatcher.invoke(HomeStoreAction.AddToWalletAction)
    }

    fun dispatchReplaceCard(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.AnalyticsAction(homeEventFactory.replaceCardEvent()))
        dispatcher(HomeStoreAction.RouteAction(CheckingRoute.Verification2))
    }

    fun dispatchResetPin(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.AnalyticsAction(homeEventFactory.resetPinEvent()),
        )
        dispatcher(HomeStoreAction.RouteAction(CheckingRoute.Payments))
    }

    fun dispatchTravel(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.AnalyticsAction(homeEventFactory.travelEvent()),
        )
        dispatcher(
            HomeStoreAction.RouteAction(
                CheckingRoute.CardManagement(CardReplacementOption.CardReplacementOther),
            ),
        )
    }

    /**
     * "it" is the new switch state. The pin-set flag is the value from the BankCard used to build
     * the list, not read again at toggle time.
     */
    fun dispatchVirtualPin(
        dispatcher: (HomeStoreAction) -> Unit,
        it: Boolean,
        isVirtualCardPinSet: Boolean,
    ) {
        dispatcher(
            HomeStoreAction.VirtualPinChanged(
                isVirtualCardPinSet = isVirtualCardPinSet,
                isVirtualCardToggleOn = it,
            ),
        )
    }

    /**
     * The cell is always present; showReplaceCardButton only controls the chevron.
     */
    private fun createReplaceCardCell(
        clickListener: () -> Unit,
        showReplaceCardButton: Boolean,
    ) = ListViewOneViewModel(
        listViewOneLayout = ListViewOneViewHolder.Layout.PRPL2,
        primaryText = resources.getString(HomeStrings.replaceCardLabel),
        isBackgroundDefault = true,
        clickListener = clickListener,
        showLeadingChevron = showReplaceCardButton,
    )
        .also { it.itemId = ReplaceCardCellId() }

    private fun createResetPinCell(
        onResetPinToggleClicked: () -> Unit,
        showResetPinButton: Boolean,
    ) = ListViewOneViewModel(
        listViewOneLayout = ListViewOneViewHolder.Layout.PRPL2,
        primaryText = resources.getString(HomeStrings.resetPinLabel),
        isBackgroundDefault = true,
        clickListener = onResetPinToggleClicked,
        showLeadingChevron = showResetPinButton,
    )
        .also { it.itemId = ResetPinCellId() }

    /**
     * Returns null when the virtual card feature is off, which removes the cell from the list.
     */
    private fun createVirtualPinCell(
        virtualCardPinEnabled: Boolean,
        onVirtualPinSwitchToggled: (Boolean) -> Unit,
    ) = if (homeFeatureConfig.isVirtualCardEnabled()) {
        SwitchCellModel(
            layout = SwitchViewHolder.Layout.Label,
            label = resources.getString(HomeStrings.virtualCardPinLabel),
            null,
            null,
            isChecked = virtualCardPinEnabled,
            toggleListener = onVirtualPinSwitchToggled,
        ).also { it.itemId = VirtualPinCellId() }
    } else {
        null
    }

    private fun createTravelCell(
        onTravelSwitchToggled: () -> Unit,
        showTravelButton: Boolean,
    ) = ListViewOneViewModel(
        listViewOneLayout = ListViewOneViewHolder.Layout.PRPL2,
        primaryText = resources.getString(HomeStrings.travelLabel),
        isBackgroundDefault = true,
        clickListener = onTravelSwitchToggled,
        showLeadingChevron = showTravelButton,
    )
        .also { it.itemId = TravelCellId() }

    /**
     * The switch is always built. Without the TOGGLE_LOCK action it is shown but disabled, not
     * hidden.
     */
    private fun createLockToggleCell(
        showLockToggleSwitch: Boolean,
        isCardLockSwitchChecked: Boolean,
        paymentInstrumentId: PaymentInstrumentId2?,
        onLockSwitchToggled: (Boolean, PaymentInstrumentId2) -> Unit,
    ) = SwitchCellModel(
        layout = SwitchViewHolder.Layout.Label,
        label = resources.getString(HomeStrings.lockCardLabel),
        null,
        null,
        isChecked = isCardLockSwitchChecked,
        isEnabled = showLockToggleSwitch,
    ) {
        // The id must be non-null by the time the switch is flipped; a card with no payment
        // instrument makes this line throw on toggle.
        onLockSwitchToggled(it, paymentInstrumentId!!)
    }
        .also { it.itemId = LockToggleCellId() }

    /**
     * Yields null when the card has no default stock back. Otherwise the list-view-two cell is
     * wrapped in a single-cell material card holder, and that wrapper carries the item id.
     */
    private fun createDefaultStockBackCell(
        stockBack: DefaultStockBack?,
        onCheckOrderStatusClick: () -> Unit,
    ) = stockBack?.let {
        listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
            primaryText = it.name,
            secondaryText = it.description,
            ctaText = resources.getString(HomeStrings.defaultStockBackCta),
            clickListener = onCheckOrderStatusClick,
            iconWidget = IconResource.UrlResource(
                url = it.iconUrl,
                isOverrideTint = true,
                iconSize = IconSize.SIZE_48,
            ),
            isBackgroundDefault = true,
        ).let { listViewTwo ->
            val listViewTwoModelCellRecyclerView = cellRecyclerViewModelFactory.buildSingleCell(
                cellModel = listViewTwo,
                layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
            listViewTwoModelCellRecyclerView.itemId = DefaultStockBackCellId()

            listViewTwoModelCellRecyclerView
        }
    }

    fun buildCardActions(
        dispatcher: (HomeStoreAction) -> Unit,
        bankCard: BankCardTileContent.BankCard,
        virtualCardPinEnabled: Boolean,
        walletEnabled: Boolean,
    ): List<Cell<*>?> {
        // A missing action card or action list counts as "not allowed", so every flag below is
        // false and the matching cells stay but lose their chevron or get disabled.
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

        val stockBackCell = createDefaultStockBackCell(bankCard.defaultStockBack) {
            dispatchRefresh(dispatcher)
        }
        // The provision outcome passed to the callback is ignored; every result routes to wallet
        // setup. The cell starts in the Pending state.
        val addToWallet = digitalWalletFactory.createDigitalWalletCell(
            handleWalletProvision = { walletType: WalletType, paymentInstrumentId2: PaymentInstrumentId2, _: ProvisionOutcome ->
                dispatchAddToWallet(dispatcher, walletType, paymentInstrumentId2)
            },
            isTokenized = walletEnabled,
            paymentInstrumentId = bankCard.paymentInstrumentActionCard?.paymentInstrument?.id,
            showProvisioningCta = showAddToWalletSwitch,
            pushResult = ProvisionOutcome.Pending,
        )

        // Built only while the virtual card feature is on; see createVirtualPinCell.
        val virtualPinCell = createVirtualPinCell(virtualCardPinEnabled) { isVirtualCardToggleOn ->
            dispatchVirtualPin(dispatcher, isVirtualCardToggleOn, bankCard.isVirtualCardPinSet)
        }
        val cardLockSwitchCell = createLockToggleCell(
            showLockToggleSwitch = showLockToggleSwitch,
            isCardLockSwitchChecked = bankCard.isCardLocked,
            paymentInstrumentId = bankCard.paymentInstrumentActionCard?.paymentInstrument?.id,
        ) { isChecked: Boolean, paymentInstrumentId: PaymentInstrumentId2 ->
            dispatchLockToggle(dispatcher, isChecked, paymentInstrumentId)
        }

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
        // Separate from addToWallet above: this cell's selection sends AddToWalletAction instead
        // of routing to DigitalWalletSetup.
        val addToWalletCell =
            digitalWalletFactory.createDigitalWalletTokenCell(walletEnabled) { walletType ->
                dispatchWalletSelection(dispatcher, walletType)
            }

        val disclosureCell = createDisclosureCell()

        // This order is the on-screen order. Entries can be null: the stock-back cell when the
        // card has no default stock back, and the virtual PIN cell when the virtual card feature
        // is off. Callers must skip nulls.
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
