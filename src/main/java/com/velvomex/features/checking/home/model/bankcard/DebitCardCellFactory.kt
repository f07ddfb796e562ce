/*
 * Turns one bank-card tile content into at most one recycler cell, a debit card header, and routes
 * the header's user interactions back out as CardManagementAction values. createCells chooses a
 * card state (a wallet prompt first, then a shipping tracker, else none), builds the masked or
 * revealed card details, and formats the balance and lock label. It then attaches callbacks that
 * call the public dispatch functions. Each dispatch function sends an analytics action before any
 * navigation or state action. The factory keeps no mutable state of its own and reads only its
 * constructor dependencies and the call arguments.
 */
package com.velvomex.features.checking.home.model.bankcard

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.checking.design.CheckingDesignStrings
import com.velvomex.features.checking.design.cell.DebitCardHeaderViewModel
import com.velvomex.features.checking.design.model.CardState
import com.velvomex.features.checking.design.model.DebitCardDetailsModel
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.CardAction
import com.velvomex.features.checking.integration.model.CardTracker
import com.velvomex.features.checking.integration.model.HomeNextStep
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.model.PaymentInstrumentActionCard
import com.velvomex.features.checking.integration.model.VirtualCardData
import com.velvomex.features.checking.integration.model.response.CardTrackerStatus
import com.velvomex.features.checking.integration.pushprovision.DigitalWalletUtils
import com.velvomex.features.checking.integration.pushprovision.model.DigitalWalletTypeOption
import com.velvomex.features.checking.integration.pushprovision.model.WalletOrigin
import com.velvomex.features.checking.shared.util.TextFormatUtils
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.DigitalWalletType
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.extension.exhaustive

/**
 * Holds only injected helpers, so the same instance can build cells for any tile content; the user
 * preferences and wallet detection are read again on every createCells call.
 */
class DebitCardCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val textFormatUtils: TextFormatUtils2,
    private val homeEventFactory: HomeEventFactory,
    private val checkingTextFormatUtils: TextFormatUtils,
    private val userPreferences: UserPreferences,
    private val digitalWalletUtils: DigitalWalletUtils,
) {

    /**
     * The dispatcher is captured in every callback built here, so all clicks from the returned
     * cell reach the caller through it; showCardDetails only decides whether real card data
     * replaces the masked defaults.
     */
    fun createCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: BankCardTileContent,
        homeNextStep: HomeNextStep,
        showTokenize: Boolean,
        isCoreAccount: Boolean,
        showCardDetails: Boolean,
    ): List<RecyclerCell> {
        // Failure and Unknown content both yield an empty list, so the tile disappears instead of
        // showing a placeholder cell.
        val cells: List<RecyclerCell> = when (content) {
            is BankCardTileContent.Failure -> listOf()

            is BankCardTileContent.BankCard -> {
                // May return null when no wallet prompt or tracker applies; the header then shows
                // no card-state section.
                val cardState = buildCardState(
                    homeNextStep = homeNextStep,
                    showTokenize = showTokenize,
                    card = content.paymentInstrumentActionCard,
                    tracker = content.cardTracker,
                    onTrackerAction = { dispatchCardClicked(dispatcher) },
                    onUndeliverableAction = { dispatchActivateCard(dispatcher) },
                    onDigitalWalletClick = { wallet, paymentInstrumentId, walletOrigin ->
                        dispatchAddToWallet(
                            dispatcher = dispatcher,
                            walletType = wallet,
                            paymentInstrumentId = paymentInstrumentId,
                            origin = walletOrigin,
                        )
                    },
                )
                // Uses the instrument from the action card, which can be null; the number then
                // falls back to the last-4 placeholder.
                val debitCardDetailsModel = buildVirtualCardDetails(
                    isCardDetailsExpanded = showCardDetails,
                    virtualCardData = content.virtualCard,
                    paymentInstrument = content.paymentInstrumentActionCard?.paymentInstrument,
                    onCopyCardNumber = { maskedCardNumber ->
                        dispatchCopyCardNumber(dispatcher, maskedCardNumber)
                    },
                )
                // Only the available amount of the balance is shown in the header.
                val balance = moneyUtils.formatMoney(content.balance.available)
                val lockStatus = lockStatusLabel(content.isCardLocked)

                // isAccessible is the inverse of isCoreAccount, and the header is enabled only
                // when an action card is present, even if tracker or virtual card data exist.
                val debitCardHeader = DebitCardHeaderViewModel(
                    balance = balance,
                    lockLabel = lockStatus,
                    locked = content.isCardLocked,
                    cardState = cardState,
                    isAccessible = !isCoreAccount,
                    isEnabled = content.paymentInstrumentActionCard != null,
                    debitCardDetails = debitCardDetailsModel,
                    onBalanceVisibilityChange = { showBalance ->
                        dispatchBalanceVisibility(dispatcher, showBalance)
                    },
                    shouldShowAvailableBalance = canShowBalance(),
                )
                // The tile's content id is copied onto the cell so the cell carries the same
                // identity as the content that produced it.
                debitCardHeader.setCellId(content.contentId.id)
                listOf(debitCardHeader)
            }

            is BankCardTileContent.Unknown -> listOf()
        }
        return cells.exhaustive
    }

    /**
     * Branch order sets priority: the wallet prompt wins over the tracker. When the tokenize check
     * passes but the card, its instrument or its id is null, the result is null and the tracker is
     * not consulted. For example, actions containing TOKENIZE_CARD with step NO_SPEND_STATE and
     * showTokenize false give the wallet prompt or null, never tracker progress.
     */
    private fun buildCardState(
        homeNextStep: HomeNextStep,
        showTokenize: Boolean,
        card: PaymentInstrumentActionCard?,
        tracker: CardTracker?,
        onTrackerAction: () -> Unit,
        onUndeliverableAction: () -> Unit,
        onDigitalWalletClick: (DigitalWalletTypeOption, PaymentInstrumentId2, WalletOrigin) -> Unit,
    ): CardState? = when {
        hasTokenizeAction(
            cardActions = card?.actions,
            step = homeNextStep,
            showPostCardIssuance = showTokenize
        ) -> card
            ?.paymentInstrument
            ?.id
            ?.let { paymentInstrumentId ->
                buildNoSpendStateForDisplay(
                    paymentInstrumentId = paymentInstrumentId,
                    onDigitalWalletClick = onDigitalWalletClick,
                )
            }
        // Any non-null status leads here, but statuses not handled in buildTrackerState still
        // produce a CardState with every field null.
        tracker?.status != null -> buildTrackerState(tracker, onTrackerAction, onUndeliverableAction)
        else -> null
    }

    /**
     * Maps shipping status to fixed progress values: 33 when ordered without an estimate, 66 when
     * an estimated delivery date exists, and 100 when delivered or undeliverable.
     */
    private fun buildTrackerState(
        tracker: CardTracker?,
        onTrackerAction: () -> Unit,
        onUndeliverableAction: () -> Unit,
    ): CardState {
        // Both button labels are resolved before the null check, so they are looked up even when
        // the tracker is null.
        val cardLabel = resources.getString(CheckingDesignStrings.cardTrackerButtonLabel)
        val cardStatusLabel = resources.getString(CheckingDesignStrings.cardUndeliverableButtonLabel)
        // A null tracker gives an all-null CardState rather than null, unlike the null returned by
        // buildCardState.
        if (tracker == null) return CardState(description = null, buttonLabel = null, progress = null, progressLabel = null, onClick = null)
        return when (tracker.status) {
            CardTrackerStatus.ORDERED, CardTrackerStatus.IN_TRANSIT -> {
                // Only a known estimate makes the ordered or in-transit state clickable; without
                // one, onClick and progressLabel stay null.
                if (tracker.estimatedDeliveryOn != null) {
                    CardState(
                        description = resources.getString(CheckingHomeStrings.cardEstimatedDeliveryTitle),
                        buttonLabel = textFormatUtils.formatDate(tracker.estimatedDeliveryOn),
                        progress = 66,
                        onClick = onTrackerAction,
                        progressLabel = cardLabel,
                    )
                } else {
                    CardState(
                        description = resources.getString(CheckingHomeStrings.cardOrderedTitle),
                        buttonLabel = resources.getString(CheckingHomeStrings.cardOrderedSubtitle),
                        progress = 33,
                        progressLabel = null,
                        onClick = null,
                    )
                }
            }
            // Both delivered statuses share one state, and its click runs onTrackerAction, which
            // createCells wires to dispatchCardClicked and the card details route.
            CardTrackerStatus.DELIVERED, CardTrackerStatus.DELIVERED_NOT_ACTIVATED -> {
                CardState(
                    description = resources.getString(CheckingHomeStrings.cardDeliveredTitle),
                    buttonLabel = resources.getString(CheckingHomeStrings.cardDeliveredSubtitle),
                    progress = 100,
                    onClick = onTrackerAction,
                    progressLabel = cardLabel,
                )
            }
            // The click runs onUndeliverableAction, which createCells wires to
            // dispatchActivateCard and the activate-card route.
            CardTrackerStatus.UNDELIVERABLE -> {
                CardState(
                    description = resources.getString(CheckingDesignStrings.cardUndeliverableTitle),
                    buttonLabel = resources.getString(CheckingDesignStrings.cardUndeliverableSubtitle),
                    progress = 100,
                    onClick = onUndeliverableAction,
                    progressLabel = cardStatusLabel,
                )
            }
            else -> CardState(description = null, buttonLabel = null, progress = null, progressLabel = null, onClick = null)
        }
    }

    /**
     * The wallet detected at build time is captured in the click lambda, so a later click reports
     * that same wallet type.
     */
    private fun buildNoSpendStateForDisplay(
        paymentInstrumentId: PaymentInstrumentId2,
        onDigitalWalletClick: (DigitalWalletTypeOption, PaymentInstrumentId2, WalletOrigin) -> Unit,
    ): CardState? {
        val walletType = digitalWalletUtils.detectWalletType()
        return when (walletType) {
            // Google and Samsung share one layout; only the wallet label inserted into the message
            // differs.
            DigitalWalletTypeOption.Google, DigitalWalletTypeOption.Samsung -> CardState(
                description = resources.getString(CheckingDesignStrings.noSpendStateTitle),
                buttonLabel = resources.getString(
                    CheckingDesignStrings.noSpendStateWalletMessage,
                    digitalWalletUtils.getWalletLabel(walletType)
                ),
                progress = null,
                progressLabel = resources.getString(CheckingDesignStrings.noSpendStateButtonLabel),
                onClick = {
                    onDigitalWalletClick(walletType, paymentInstrumentId, WalletOrigin.CardOrigin)
                },
            )
            // An undetected wallet hides the prompt, and buildCardState then returns null without
            // trying the tracker.
            DigitalWalletTypeOption.Unknown -> null
        }
    }

    /**
     * Starts from masked defaults held in vars and overwrites all four only in the expanded
     * branch, so every path reaches the same constructor call.
     */
    private fun buildVirtualCardDetails(
        isCardDetailsExpanded: Boolean,
        virtualCardData: VirtualCardData?,
        paymentInstrument: PaymentInstrument?,
        onCopyCardNumber: (String) -> Unit,
    ): DebitCardDetailsModel {
        var cardDetailsLabel = resources.getString(CheckingDesignStrings.cardDetailsLabel)
        var cardDetailsStatusLabel = resources.getString(CheckingDesignStrings.cardDetailsStatusLabel)
        // With last4Pan "1234" the masked format gets "1234"; with no instrument or no last4Pan it
        // gets the placeholder string instead.
        var cardNumber = resources.getString(
            CheckingDesignStrings.maskedCardNumberFormat,
            paymentInstrument?.last4Pan
                ?: resources.getString(CheckingDesignStrings.cardLast4Placeholder),
        )
        var isCardDetailsEnabled = false

        // Real card details replace the masked defaults only when the details are expanded and
        // virtual card data is present. Otherwise the number stays masked, using last4Pan or the
        // placeholder, and details stay disabled. For example, an expiration of March 2027 is
        // passed as "03" and "27": both parts are zero-padded to two digits.
        if (isCardDetailsExpanded && virtualCardData != null) {
            // Expiration shown as month and two-digit year
            cardDetailsLabel =
                resources.getString(
                    CheckingHomeStrings.cardExpirationFormat,
                    virtualCardData.expiration.monthValue.toString().padStart(2, '0'),
                    (virtualCardData.expiration.year % 100).toString().padStart(2, '0'),
                )
            // The CVV takes the place of the status label, so expanding the details reveals it
            // where the status text normally sits.
            cardDetailsStatusLabel = virtualCardData.cvv
            cardNumber = virtualCardData.cardNumber
            isCardDetailsEnabled = true
        }

        // Both masked and full numbers pass through the same formatter with a two-space spacer, so
        // the grouping looks the same either way.
        return DebitCardDetailsModel(
            cardNumber = checkingTextFormatUtils.formatDebitCardNumber(
                debitCardNumber = cardNumber,
                spacer = "  ",
            ),
            cardDetailsLabel = cardDetailsLabel,
            cardDetailsStatusLabel = cardDetailsStatusLabel,
            isCardDetailsEnabled = isCardDetailsEnabled,
            onCopyCardNumber = onCopyCardNumber,
        )
    }


    /**
     * Chooses between two fixed resources from the tile's lock flag; no other state affects it.
     */
    private fun lockStatusLabel(isLocked: Boolean): String = if (isLocked) {
        resources.getString(CheckingDesignStrings.cardLockedLabel)
    } else {
        resources.getString(CheckingDesignStrings.cardUnlockedLabel)
    }

    /**
     * Reads the preference each time cells are built, so toggling it takes effect on the next
     * createCells call.
     */
    private fun canShowBalance(): Boolean = !userPreferences.isBalanceHidden()

    /**
     * All four conditions must hold. Null actions give false, and showPostCardIssuance true
     * suppresses the prompt even when TOKENIZE_CARD is offered on the no-spend step.
     */
    private fun hasTokenizeAction(
        cardActions: List<CardAction>?,
        step: HomeNextStep,
        showPostCardIssuance: Boolean,
    ): Boolean {
        return cardActions != null &&
            cardActions.contains(CardAction.TOKENIZE_CARD) &&
            step == HomeNextStep.NO_SPEND_STATE &&
            !showPostCardIssuance
    }

    /**
     * The analytics action is dispatched before navigation, so the tap is recorded even if
     * navigation leaves the screen.
     */
    fun dispatchCardClicked(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(CardManagementAction.AnalyticsAction(homeEventFactory.cardTrackerActivateCardTapped()))
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.CardDetailsRoute))
    }

    /**
     * Despite the name, this sends the reorder-tapped event and then navigates to the
     * activate-card route; it serves the undeliverable state.
     */
    fun dispatchActivateCard(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(CardManagementAction.AnalyticsAction(homeEventFactory.cardTrackerReorderCardTapped()))
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.ActivateCardRoute))
    }

    /**
     * The string is passed through unchanged with a toast message resolved at tap time; the caller
     * decides what text gets copied.
     */
    fun dispatchCopyCardNumber(
        dispatcher: (CardManagementAction) -> Unit,
        maskedCardNumber: String,
    ) {
        dispatcher(
            CardManagementAction.CopyCardNumberAction(
                cardNumber = maskedCardNumber,
                toastMessage = resources.getString(CheckingHomeStrings.cardNumberCopiedMessage),
            ),
        )
    }

    /**
     * cardTapped analytics fires on every toggle in either direction, followed by a visibility
     * action carrying the same boolean that came in.
     */
    fun dispatchBalanceVisibility(
        dispatcher: (CardManagementAction) -> Unit,
        showBalance: Boolean,
    ) {
        dispatcher(CardManagementAction.AnalyticsAction(homeEventFactory.cardTapped()))
        if (showBalance) {
            dispatcher(CardManagementAction.BalanceVisibilityAction(true))
        } else {
            dispatcher(CardManagementAction.BalanceVisibilityAction(false))
        }
    }

    /**
     * Analytics is always sent first. Only when isGoogleWallet accepts the type does navigation
     * happen, passing the raw id value; any other type ends with NoOpAction, so the dispatcher
     * still receives a second action.
     */
    fun dispatchAddToWallet(
        dispatcher: (CardManagementAction) -> Unit,
        walletType: DigitalWalletTypeOption,
        paymentInstrumentId: PaymentInstrumentId2,
        origin: WalletOrigin,
    ) {
        dispatchDigitalWalletAnalytics(
            dispatcher = dispatcher,
            walletType = walletType,
            origin = origin,
        )

        if (digitalWalletUtils.isGoogleWallet(walletType)) {
            dispatcher(
                CardManagementAction.NavigateAction(
                    CheckingRoute.DigitalWalletRoute(paymentInstrumentId = paymentInstrumentId.value)
                )
            )
        } else {
            dispatcher(CardManagementAction.NoOpAction)
        }
    }

    /**
     * The wallet option is first mapped to the analytics wallet type, and then the origin picks
     * the event. The card tile always passes CardOrigin, so taps from this cell log the from-card
     * no-spend event.
     */
    fun dispatchDigitalWalletAnalytics(
        dispatcher: (CardManagementAction) -> Unit,
        walletType: DigitalWalletTypeOption,
        origin: WalletOrigin,
    ) {
        val mixpanelEvent = when (walletType) {
            DigitalWalletTypeOption.Google -> DigitalWalletType.Google
            DigitalWalletTypeOption.Unknown -> DigitalWalletType.Unknown
            DigitalWalletTypeOption.Samsung -> DigitalWalletType.Samsung
        }.let { digitalWalletType ->
            when (origin) {
                WalletOrigin.CardOrigin -> homeEventFactory.noSpendStateAddWalletFromCardTapped(
                    digitalWalletType = digitalWalletType
                )

                WalletOrigin.CtaOrigin -> homeEventFactory.noSpendStateAddWalletFromCtaTapped(
                    digitalWalletType = digitalWalletType
                )

                WalletOrigin.DefaultOrigin -> homeEventFactory.addToDigitalWalletTapped(
                    digitalWalletType = digitalWalletType
                )
            }

        }
        // Exactly one analytics action is sent per call, whichever wallet and origin apply.
        dispatcher(CardManagementAction.AnalyticsAction(mixpanelEvent))
    }

    internal companion object
}
