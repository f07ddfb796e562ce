/*
 * Builds the card-management rows shown for one bank card on the checking home screen and routes
 * every tap or toggle on them back through a caller-supplied dispatcher. createCells works out
 * which CardAction values the card offers, builds each row with a private builder, and returns
 * them in a fixed order. Rows that do not apply stay in the list as null entries. Each row's
 * callback calls one of the public dispatch methods. Apart from the virtual card PIN toggle, these
 * send an analytics action first and then a navigation, lock or no-op action. All fields are
 * read-only dependencies, so the factory keeps no state between calls.
 */
package com.velvomex.features.checking.home.model.bankcard

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.designcomponents.cells.model.SwitchViewModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.store.CardManagementAction.AnalyticsAction
import com.velvomex.features.checking.home.store.CardManagementAction.LockCard
import com.velvomex.features.checking.home.store.CardManagementAction.NavigateAction
import com.velvomex.features.checking.home.store.CardManagementAction.NoOpAction
import com.velvomex.features.checking.home.store.CardManagementAction.UnlockCard
import com.velvomex.features.checking.home.store.CardManagementAction.VirtualCardPinToggled
import com.velvomex.features.checking.home.ui.cell.DefaultStockBackTracking
import com.velvomex.features.checking.home.ui.cell.DisclosureTracking
import com.velvomex.features.checking.home.ui.cell.LockCardTracking
import com.velvomex.features.checking.home.ui.cell.ReplaceCardTracking
import com.velvomex.features.checking.home.ui.cell.ResetPinTracking
import com.velvomex.features.checking.home.ui.cell.TravelTracking
import com.velvomex.features.checking.home.ui.cell.VirtualCardPinTracking
import com.velvomex.features.checking.home.ui.cell.factory.DigitalWalletFactory
import com.velvomex.features.checking.home.ui.cell.factory.HomeDisclosureFactory
import com.velvomex.features.checking.home.util.HomeFeatureConfig
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.CardAction
import com.velvomex.features.checking.integration.model.DefaultStockBack
import com.velvomex.features.checking.integration.pushprovision.model.DigitalWalletTypeOption
import com.velvomex.features.checking.integration.pushprovision.model.WalletOrigin
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.DigitalWalletType
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.DebitRecord
import com.velvomex.router.mapper.PaymentInstrumentIdMapper

class CardManagementCellFactory(
    private val resources: Resources,
    private val disclosureFactory: HomeDisclosureFactory,
    private val homeFeatureConfig: HomeFeatureConfig,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val homeEventFactory: HomeEventFactory,
    private val digitalWalletFactory: DigitalWalletFactory,
    private val paymentInstrumentIdMapper: PaymentInstrumentIdMapper,
) {

    /**
     * Always returns nine entries in the order listed at the end, so callers must accept null
     * slots rather than expect a compacted list.
     */
    fun createCells(
        dispatcher: (CardManagementAction) -> Unit,
        bankCard: BankCardTileContent.BankCard,
        isVirtualCardPinEnabled: Boolean,
        isDigitalWalletEnabled: Boolean,
    ): List<RecyclerCell?> {
        // Each flag is false when paymentInstrumentActionCard or its action list is null. For
        // example, actions = [TRAVEL] gives hasTravel = true and the other four flags false, so
        // the travel row is enabled while the reset PIN, replace card and lock rows are built
        // disabled.
        val hasResetPin =
            bankCard.paymentInstrumentActionCard
                ?.actions
                ?.contains(CardAction.RESET_CARD_PIN) ?: false
        val hasTravel =
            bankCard.paymentInstrumentActionCard
                ?.actions
                ?.contains(CardAction.TRAVEL) ?: false
        val hasReplaceCard =
            bankCard.paymentInstrumentActionCard
                ?.actions
                ?.contains(CardAction.REPLACE_CARD) ?: false
        val toggleLock =
            bankCard.paymentInstrumentActionCard
                ?.actions
                ?.contains(CardAction.TOGGLE_LOCK) ?: false
        val tokenizeCard =
            bankCard.paymentInstrumentActionCard
                ?.actions
                ?.contains(CardAction.TOKENIZE_CARD) ?: false

        // Null when the card has no defaultStockBack, which leaves a null first slot.
        val defaultStockBackListView =
            createDefaultStockBackCell(bankCard.defaultStockBack) {
                dispatchDefaultStockBackClick(dispatcher)
            }

        // The third callback argument is ignored, and the payment instrument id may be null here.
        // Row visibility combines the feature flag with TOKENIZE_CARD availability inside
        // DigitalWalletFactory.
        val addToDigitalWallet =
            digitalWalletFactory.makeDigitalWallet(
                onClick = { nativeWallet, paymentInstrumentId, _ ->
                    dispatchDigitalWalletProvision(dispatcher, nativeWallet, paymentInstrumentId)
                },
                showCell = isDigitalWalletEnabled,
                paymentInstrumentId = bankCard.paymentInstrumentActionCard?.paymentInstrument?.id,
                isCardActionAvailable = tokenizeCard,
                walletOrigin = WalletOrigin.Home,
            )

        // The Boolean argument becomes the switch's checked state. Whether the row exists at all
        // is decided separately by homeFeatureConfig inside the builder. The lambda pairs the
        // switch's new value with the card's current isVirtualCardPinSet.
        val virtualCardPin =
            createVirtualCardPinCell(
                isVirtualCardPinEnabled,
            ) { dispatchVirtualCardPinToggle(dispatcher, it, bankCard.isVirtualCardPinSet) }

        // The switch shows the card's current lock state and is enabled only when TOGGLE_LOCK is
        // offered. The callback receives the new checked value and a non-null id.
        val lockCard =
            createLockCardCell(
                toggleLock,
                bankCard.isCardLocked,
                bankCard.paymentInstrumentActionCard?.paymentInstrument?.id,
            ) { isLocked, paymentInstrumentId -> dispatchLockToggle(dispatcher, isLocked, paymentInstrumentId) }

        // The builders below take the click lambda first and the availability flag second.
        val resetPin =
            createResetPinCell(
                { dispatchResetPin(dispatcher) },
                hasResetPin,
            )
        val replaceCard =
            createReplaceCardCell(
                { dispatchReplaceCard(dispatcher) },
                hasReplaceCard,
            )
        val travel =
            createTravelCell(
                { dispatchTravel(dispatcher) },
                hasTravel,
            )
        // Gated only by the digital wallet feature flag, unlike the add-to-wallet row, which also
        // depends on TOKENIZE_CARD.
        val viewDigitalWallet =
            digitalWalletFactory.makeSimpleDigitalWallet(
                showCell = isDigitalWalletEnabled,
                onDigitalWalletClick = { dispatchDigitalWalletSettings(dispatcher, it) },
            )

        val disclosures = createDisclosureCell()

        // This order is the on-screen order of the rows.
        return listOf(
            defaultStockBackListView,
            addToDigitalWallet,
            virtualCardPin,
            lockCard,
            resetPin,
            replaceCard,
            travel,
            viewDigitalWallet,
            disclosures,
        )
    }

    /**
     * Wraps a two-line list row in a single-cell recycler model with the material card layout. The
     * row shows a circular 48-size icon loaded from the stock's iconUrl and an arrow with trailing
     * action text.
     */
    private fun createDefaultStockBackCell(
        defaultStockBack: DefaultStockBack?,
        onClick: () -> Unit,
    ): CellRecyclerViewModel? =
        defaultStockBack?.let { stockBack ->
            cellRecyclerViewModelFactory
                .makeForSingleCell(
                    viewModel =
                        listViewTwoCellFactory.makeListViewTwo(
                            title = stockBack.name,
                            subTitle = stockBack.description,
                            trailingActionText = resources.getString(CheckingHomeStrings.defaultStockBackAction),
                            onClick = onClick,
                            imageProperties =
                                ImageResource.IconSource(
                                    uri = stockBack.iconUrl,
                                    isCircle = true,
                                    iconSize = IconSize.SIZE_48,
                                ),
                            arrowEnabled = true,
                        ),
                    layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
                ).apply {
                    // The impression tracker is attached only when the row is built, so a card
                    // without a default stock logs no impression for it.
                    setTracking(DefaultStockBackTracking.Impression.create())
                }
        }

    /**
     * The switch is built even when the id is null. Its checked state comes from isCardLocked and
     * its enabled state from action availability.
     */
    private fun createLockCardCell(
        isCardActionAvailable: Boolean,
        isCardLocked: Boolean,
        paymentInstrumentId: PaymentInstrumentId?,
        onToggle: (Boolean, PaymentInstrumentId) -> Unit,
    ): SwitchViewModel =
        SwitchViewModel(
            layout = SwitchViewHolder.Layout.Label,
            text = resources.getString(CheckingHomeStrings.lockCardLabel),
            checked = isCardLocked,
            enabled = isCardActionAvailable,
            onCheckedChanged = { isChecked ->
                // Does nothing if the payment instrument id is missing.
                paymentInstrumentId?.let { onToggle.invoke(isChecked, it) }
            },
        ).apply {
            setTracking(LockCardTracking.Impression.create())
        }

    /**
     * The three link rows (replace card, reset PIN, travel) share the PRPL2 layout and arrow. They
     * differ only in label, click handler and impression tracker.
     */
    private fun createReplaceCardCell(
        replaceCardOnClick: () -> Unit,
        isCardActionAvailable: Boolean,
    ): IconLinkCellModel =
        IconLinkCellModel(
            layout = ListViewOneViewHolder.Layout.PRPL2,
            textTitle = resources.getString(CheckingHomeStrings.replaceCardLabel),
            showArrow = true,
            enabled = isCardActionAvailable,
            onClick = replaceCardOnClick,
        ).apply {
            setTracking(ReplaceCardTracking.Impression.create())
        }

    private fun createResetPinCell(
        resetPinOnClick: () -> Unit,
        isCardActionAvailable: Boolean,
    ): IconLinkCellModel =
        IconLinkCellModel(
            layout = ListViewOneViewHolder.Layout.PRPL2,
            textTitle = resources.getString(CheckingHomeStrings.resetPinLabel),
            showArrow = true,
            enabled = isCardActionAvailable,
            onClick = resetPinOnClick,
        ).apply {
            setTracking(ResetPinTracking.Impression.create())
        }

    private fun createTravelCell(
        travelOnClick: () -> Unit,
        isCardActionAvailable: Boolean,
    ): IconLinkCellModel =
        IconLinkCellModel(
            layout = ListViewOneViewHolder.Layout.PRPL2,
            textTitle = resources.getString(CheckingHomeStrings.travelLabel),
            showArrow = true,
            enabled = isCardActionAvailable,
            onClick = travelOnClick,
        ).apply {
            setTracking(TravelTracking.Impression.create())
        }

    /**
     * The return type is a nullable SwitchViewModel. It is null whenever the feature config
     * disables virtual card PIN, no matter what isChecked says. No enabled value is passed, so the
     * view model's own default applies.
     */
    private fun createVirtualCardPinCell(
        isChecked: Boolean,
        onToggle: (Boolean) -> Unit,
    ) = if (homeFeatureConfig.isVirtualCardPinEnabled()) {
        SwitchViewModel(
            layout = SwitchViewHolder.Layout.Label,
            text = resources.getString(CheckingHomeStrings.virtualCardPinLabel),
            checked = isChecked,
            onCheckedChanged = onToggle,
        ).apply {
            setTracking(VirtualCardPinTracking.Impression.create())
        }
    } else {
        null
    }

    /**
     * The disclosure text row is the one row built unconditionally and without a click handler.
     * Its text comes from the disclosure factory.
     */
    private fun createDisclosureCell(): RecyclerCell =
        CellUtils
            .wrapCell(
                model =
                    TextViewModel(
                        layout = TextViewHolder.Layouts.BodySmall,
                        text = disclosureFactory.makeCardManagementDisclosures(),
                    ),
            ).apply {
                setTracking(DisclosureTracking.Impression.create())
            }

    // Dispatchers

    fun dispatchVirtualCardPinToggle(
        dispatcher: (CardManagementAction) -> Unit,
        checked: Boolean,
        virtualCardPinSet: Boolean,
    ) {
        // Sends one action carrying both the requested state and whether a PIN is already set,
        // leaving the store to choose what follows. Unlike the other dispatchers, this one sends
        // no analytics action.
        dispatcher(VirtualCardPinToggled(checked, virtualCardPinSet))
    }

    /**
     * Each dispatcher below sends the analytics action before the navigation or state action, so
     * the event is recorded even if handling the second action leaves the screen.
     */
    fun dispatchTravel(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(AnalyticsAction(homeEventFactory.travelTapped()))
        // Travel opens the debit record route for the Card record.
        dispatcher(NavigateAction(CheckingRoute.DebitRecordRoute(DebitRecord.Card)))
    }

    fun dispatchReplaceCard(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(AnalyticsAction(homeEventFactory.replaceCardTapped()))
        // Replace card navigates to the card activation route.
        dispatcher(NavigateAction(CheckingRoute.ActivateCardRoute))
    }

    fun dispatchResetPin(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(AnalyticsAction(homeEventFactory.resetPinTapped()))
        dispatcher(NavigateAction(CheckingRoute.ResetPinRoute))
    }

    /**
     * Viewing wallet settings only records analytics and then dispatches NoOpAction, with no
     * navigation.
     */
    fun dispatchDigitalWalletSettings(
        dispatcher: (CardManagementAction) -> Unit,
        nativeWallet: DigitalWalletTypeOption,
    ) {
        // This `when` is an expression with no else branch, so it must cover every option. A new
        // DigitalWalletTypeOption stops compilation here and in the provision dispatcher until it
        // is mapped. The generic Wallet option is reported as Unknown.
        val digitalWalletType =
            when (nativeWallet) {
                DigitalWalletTypeOption.Google -> DigitalWalletType.Google
                DigitalWalletTypeOption.Samsung -> DigitalWalletType.Samsung
                DigitalWalletTypeOption.Wallet -> DigitalWalletType.Unknown
            }

        dispatcher(AnalyticsAction(homeEventFactory.digitalWalletCardViewed(digitalWalletType)))
        dispatcher(NoOpAction)
    }

    fun dispatchDigitalWalletProvision(
        dispatcher: (CardManagementAction) -> Unit,
        nativeWallet: DigitalWalletTypeOption,
        paymentInstrumentId: PaymentInstrumentId,
    ) {
        // Uses the same option-to-analytics-type mapping as the settings dispatcher. The two must
        // be kept in step by hand.
        val digitalWalletType =
            when (nativeWallet) {
                DigitalWalletTypeOption.Google -> DigitalWalletType.Google
                DigitalWalletTypeOption.Samsung -> DigitalWalletType.Samsung
                DigitalWalletTypeOption.Wallet -> DigitalWalletType.Unknown
            }
        dispatcher(
            AnalyticsAction(homeEventFactory.addToDigitalWalletTapped(digitalWalletType)),
        )
        // The checking-model id is converted by the router mapper before being placed in the
        // payment instrument route.
        dispatcher(
            NavigateAction(
                CheckingRoute.PaymentInstrumentRoute(
                    paymentInstrumentIdMapper.map(paymentInstrumentId),
                ),
            ),
        )
    }

    /**
     * Reached only from the default stock row, which exists only when the card has a default
     * stock.
     */
    fun dispatchDefaultStockBackClick(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(AnalyticsAction(homeEventFactory.defaultStockBackTapped()))
        dispatcher(NavigateAction(CheckingRoute.DefaultStockBackRoute))
    }

    fun dispatchLockToggle(
        dispatcher: (CardManagementAction) -> Unit,
        isLocked: Boolean,
        paymentInstrumentId: PaymentInstrumentId,
    ) {
        // One analytics event covers both directions. The lock state is not part of the event.
        dispatcher(AnalyticsAction(homeEventFactory.cardLockToggled()))
        // isLocked is the switch's new checked value, so switching it on dispatches LockCard and
        // switching it off dispatches UnlockCard for the same id.
        if (isLocked) {
            dispatcher(LockCard(paymentInstrumentId))
        } else {
            dispatcher(UnlockCard(paymentInstrumentId))
        }
    }
}
