/*
 * Turns a bank card tile's content into home screen cells and turns taps on those cells into
 * HomeStoreAction values sent through a caller-supplied dispatcher. buildTileItems is the entry
 * point. For a BankCard it picks one action item: a digital wallet prompt or a card tracker
 * status. It also builds the card details and wraps everything in a single DebitCardHeaderItem.
 * Failure and Unknown produce no cells. The click lambdas capture the dispatcher. Every handler
 * except the copy one dispatches an analytics action before its navigation or visibility action.
 * Wallet detection and the flipped-card preference are read again on each build.
 */
package com.velvomex.features.checking.home.model.bankcard

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.checking.design.CheckingStringIds
import com.velvomex.features.checking.design.cell.DebitCardHeaderItem
import com.velvomex.features.checking.design.model.CardInfo
import com.velvomex.features.checking.design.model.ClickableItem
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.CardAction
import com.velvomex.features.checking.integration.model.CardTracker
import com.velvomex.features.checking.integration.model.HomeNextStep
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.model.PaymentInstrumentActionCard
import com.velvomex.features.checking.integration.model.VirtualCardData
import com.velvomex.features.checking.integration.model.response.CardTrackerStatus
import com.velvomex.features.checking.integration.pushprovision.WalletDetector
import com.velvomex.features.checking.integration.pushprovision.model.ProvisionOutcome
import com.velvomex.features.checking.integration.pushprovision.model.WalletType
import com.velvomex.features.checking.shared.util.AccountTextFormatter
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.DigitalWalletType
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.extension.identity

/**
 * Holds no mutable state of its own. Each result depends only on the arguments and on what the
 * injected resources, wallet detector and user preferences return at call time.
 */
class BankCardTileMapper2(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val textFormatUtils: TextFormatter,
    private val homeEventFactory: BankHomeEventFactory,
    private val checkingTextFormatUtils: AccountTextFormatter,
    private val userPreferences: UserPreferences,
    private val digitalWalletUtils: WalletDetector,
) {
    /**
     * Returns at most one cell. When the card has arrived, the header is built as not flippable.
     * The cell's itemId is copied from content.contentId.id, so the list keeps the same identity
     * across rebuilds of the same content.
     */
    fun buildTileItems(
        dispatcher: (HomeStoreAction) -> Unit,
        content: BankCardTileContent,
        homeNextStep: HomeNextStep,
        spendCardEnabled: Boolean,
        cardHasArrived: Boolean,
        isContainerVisible: Boolean,
    ): List<Cell<*>> {
        return when (content) {
            is BankCardTileContent.BankCard -> {
                // Can be null. That happens when the wallet branch finds no instrument id or no
                // wallet, or when the tracker branch has no tracker or no status.
                val actionItem =
                    createCardActionModel(
                        homeNextStep,
                        spendCardEnabled,
                        content.paymentInstrumentActionCard,
                        content.cardTracker,
                        { dispatchActivateCard(dispatcher) },
                        { dispatchReplaceCard(dispatcher) },
                        { wallet, paymentInstrumentId, origin ->
                            dispatchAddToWallet(dispatcher, wallet, paymentInstrumentId, origin)
                        },
                    )
                // The instrument is passed only when an action card exists. Without one, the
                // last-four digits fall back to a placeholder string.
                val cardInfo =
                    createCardDetailsModel(
                        isContainerVisible,
                        content.virtualCard,
                        content.paymentInstrumentActionCard?.paymentInstrument,
                        { cardNumber -> dispatchCopyCardNumber(dispatcher, cardNumber) },
                    )
                // frontVisible depends only on whether an action card exists. isFrontVisible comes
                // from the stored flipped preference, so these two flags come from different
                // sources.
                listOf(
                    DebitCardHeaderItem(
                        balance = moneyUtils.formatLegacyMoney(content.balance.available),
                        balanceTitle = getLockStatusText(content.isCardLocked),
                        isCardLocked = content.isCardLocked,
                        cardState = actionItem,
                        isFlippable = !cardHasArrived,
                        frontVisible = content.paymentInstrumentActionCard != null,
                        virtualCard = cardInfo,
                        onCardClicked = { isFlipped ->
                            dispatchCardLockToggle(dispatcher, isFlipped)
                        },
                        isFrontVisible = isSensitiveDataVisible(),
                    ).apply { itemId = content.contentId.id },
                )
            }
            is BankCardTileContent.Failure -> emptyList()
            is BankCardTileContent.Unknown -> emptyList()
        }.identity()
    }

    /**
     * Despite its name, this never changes the lock state. It sends a toggle analytics event and
     * then sets card management visibility to match isFlipped. For example, isFlipped = true gives
     * UpdateCardManagementVisibility(true).
     */
    fun dispatchCardLockToggle(
        dispatcher: (HomeStoreAction) -> Unit,
        isFlipped: Boolean,
    ) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.toggleShowCardInfoEvent()))
        if (isFlipped) {
            dispatcher(HomeStoreAction.UpdateCardManagementVisibility(isVisible = true))
        } else {
            dispatcher(HomeStoreAction.UpdateCardManagementVisibility(isVisible = false))
        }
    }

    /**
     * Wired to the primary button of the shipping and delivered tracker items. The analytics event
     * is sent first, then navigation goes to the Notifications2 route.
     */
    fun dispatchActivateCard(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.cardTrackerActivateEvent()))
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Notifications2))
    }

    /**
     * Reached only from the secondary action, which only the UNDELIVERABLE tracker item uses. It
     * logs a reorder event and then navigates to Verification2.
     */
    fun dispatchReplaceCard(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.cardTrackerReorderEvent()))
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Verification2))
    }

    /**
     * The event is tracked before branching, so both paths log it. When the detector reports the
     * wallet as host-emulated, the flow navigates to a provisioning route keyed by the
     * instrument's uuid. Otherwise it dispatches the generic AddToWalletAction.
     */
    fun dispatchAddToWallet(
        dispatcher: (HomeStoreAction) -> Unit,
        wallet: WalletType,
        paymentInstrumentId: PaymentInstrumentId2,
        origin: ProvisionOutcome,
    ) {
        trackDigitalWalletEvent(dispatcher, wallet, origin)
        if (digitalWalletUtils.isHostEmulated(wallet)) {
            dispatcher(
                HomeStoreAction.NavigateDebitRoute(
                    CheckingRoute.WalletProvisioning(paymentInstrumentId.uuid),
                ),
            )
        } else {
            dispatcher(HomeStoreAction.AddToWalletAction)
        }
    }

    /**
     * Sends the raw card number it receives along with a localized confirmation message. Unlike
     * the other handlers, it dispatches no analytics action.
     */
    fun dispatchCopyCardNumber(
        dispatcher: (HomeStoreAction) -> Unit,
        cardNumber: String,
    ) {
        dispatcher(
            HomeStoreAction.CopyToClipboard(
                cardNumber,
                resources.getString(HomeStrings.cardNumberCopiedMessage),
            ),
        )
    }

    /**
     * Chooses between two branches. The wallet prompt wins when canTokenizeCard holds. Example:
     * actions [TOKENIZE_CARD], NO_SPEND_STATE and spend card disabled give the wallet item. If any
     * one of those three conditions fails, the tracker status is used instead, and a missing
     * tracker or status yields null.
     */
    private fun createCardActionModel(
        homeNextStep: HomeNextStep,
        spendCardEnabled: Boolean,
        paymentInstrumentActionCardModel: PaymentInstrumentActionCard?,
        cardTrackerModel: CardTracker?,
        onTrackerClided: () -> Unit,
        onTrackerSecondaryClicked: () -> Unit,
        onDigitalWalletClided: (WalletType, PaymentInstrumentId2, ProvisionOutcome) -> Unit,
    ): ClickableItem? =
        if (
            paymentInstrumentActionCardModel?.actions.canTokenizeCard(
                homeNextStep,
                spendCardEnabled,
            )
        ) {
            // A null action card, instrument or id gives null here even though tokenizing was
            // allowed. The tracker branch is not tried as a fallback.
            paymentInstrumentActionCardModel?.paymentInstrument?.id?.let { paymentInstrumentId ->
                createPushProvisionModel(
                    paymentInstrumentId,
                    onDigitalWalletClided,
                )
            }
        } else {
            cardTrackerModel?.status?.let {
                createTrackerStatusModel(
                    cardTrackerModel,
                    onTrackerClided,
                    onTrackerSecondaryClicked,
                )
            }
        }

    /**
     * A null action list counts as false. All three conditions must hold together.
     */
    private fun List<CardAction>?.canTokenizeCard(
        homeNextStep: HomeNextStep,
        spendCardEnabled: Boolean,
    ) = (this?.contains(CardAction.TOKENIZE_CARD) ?: false) &&
        homeNextStep == HomeNextStep.NO_SPEND_STATE &&
        !spendCardEnabled

    /**
     * The wallet type is read once and reused for the description label and the click callback.
     * NoWallet produces no item at all rather than an empty one.
     */
    private fun createPushProvisionModel(
        paymentInstrumentId: PaymentInstrumentId2,
        onDigitalWalletClickListener: (WalletType, PaymentInstrumentId2, ProvisionOutcome) -> Unit,
    ): ClickableItem? =
        when (val walletType = digitalWalletUtils.getWalletType()) {
            WalletType.GoogleWallet,
            WalletType.SamsungWallet,
            ->
                ClickableItem(
                     resources.getString(CheckingStringIds.digitalWalletTitle),
                    
                        resources.getString(
                            CheckingStringIds.digitalWalletDescription,
                            digitalWalletUtils.getWalletLabel(walletType),
                        ),
                     null,
                    
                        resources.getString(CheckingStringIds.digitalWalletButtonLabel),
                     {
                        // This path always reports ProvisionOutcome.Provisioned.
                        // trackDigitalWalletEvent maps that to the add-from-card analytics event.
                        onDigitalWalletClickListener(
                            walletType,
                            paymentInstrumentId,
                            ProvisionOutcome.Provisioned,
                        )
                    },
                )
            WalletType.NoWallet -> null
        }

    /**
     * Maps the tracker status to title, description, a number, button label and click handler. The
     * status decides which of these are filled.
     */
    private fun createTrackerStatusModel(
        cardTrackerModel: CardTracker,
        onTrackerClided: () -> Unit,
        onTrackerSecondaryClicked: () -> Unit,
    ): ClickableItem {
        // Only the ordered and in-transit cases read this date. Its presence decides whether the
        // shipping item with a formatted date is shown or the generic ordered item is shown.
        val expectedDeliveryDate = cardTrackerModel.estimatedDeliveryOn
        return when (cardTrackerModel.status) {
            CardTrackerStatus.ORDERED,
            CardTrackerStatus.IN_TRANSIT,
            ->
                if (expectedDeliveryDate != null) {
                    ClickableItem(
                        
                            resources.getString(HomeStrings.cardShippingTitle),
                         textFormatUtils.formatNumericDate(expectedDeliveryDate),
                         66,
                        
                            resources.getString(CheckingStringIds.cardTrackerButtonLabel),
                         onTrackerClided,
                    )
                } else {
                    // With no delivery date, the item has no button label and no click handler, so
                    // it cannot trigger activation.
                    ClickableItem(
                        
                            resources.getString(HomeStrings.cardOrderedTitle),
                         resources.getString(HomeStrings.cardOrderedDescription),
                         33,
                         null,
                         null,
                    )
                }
            // Both delivered states share one item, and its button leads to the activate handler.
            CardTrackerStatus.DELIVERED,
            CardTrackerStatus.DELIVERED_NOT_ACTIVATED,
            ->
                ClickableItem(
                    
                        resources.getString(HomeStrings.cardDeliveredTitle),
                     resources.getString(HomeStrings.cardDeliveredDescription),
                     100,
                    
                        resources.getString(CheckingStringIds.cardTrackerButtonLabel),
                     onTrackerClided,
                )
            // This is the only status that uses the secondary callback, which leads to the
            // replace-card flow.
            CardTrackerStatus.UNDELIVERABLE ->
                ClickableItem(
                    
                        resources.getString(CheckingStringIds.undeliverableTitle),
                    
                        resources
                            .getString(CheckingStringIds.undeliverableDescription),
                     100,
                    
                        resources.getString(CheckingStringIds.undeliverableButtonLabel),
                     onTrackerSecondaryClicked,
                )
            // A null status still yields an item, with all five fields null.
            null, -> ClickableItem(null, null, null, null, null)
        }
    }

    /**
     * Starts from placeholder expiration, CVV and a masked number built from the last four digits.
     * These are replaced with the virtual card's real values only when the container is visible
     * and virtual card data is present.
     */
    private fun createCardDetailsModel(
        isContainerVisible: Boolean,
        virtualCardModel: VirtualCardData?,
        paymentInstrumentModel: PaymentInstrument?,
        onCopyClicked: (String) -> Unit,
    ): CardInfo {
        var date = resources.getString(CheckingStringIds.expirationPlaceholder)
        var cvv = resources.getString(CheckingStringIds.cvvPlaceholder)
        // Falls back to a placeholder string when there is no instrument or no last-four value.
        val pan = paymentInstrumentModel?.last4Pan ?: resources.getString(CheckingStringIds.last4PanPlaceholder)
        var cardNumber = resources.getString(CheckingStringIds.maskedCardNumber, pan)
        val isMasked =
            if (isContainerVisible && virtualCardModel != null) {
                // Both parts are zero-padded to two digits. Month 3 gives "03", and a year ending
                // in 07 gives "07".
                date =
                    resources.getString(
                        HomeStrings.virtualCardExpiration,
                        "${virtualCardModel.expiration.monthValue}".padStart(2, '0'),
                        "${virtualCardModel.expiration.year % 100}".padStart(2, '0'),
                    )
                cvv = virtualCardModel.cvv
                cardNumber = virtualCardModel.cardNumber
                true
            } else {
                false
            }
        // The card number, masked or real, goes through formatCardNumber with a two-space
        // argument. The fourth argument is true exactly when real virtual card values were
        // substituted.
        return CardInfo(
            checkingTextFormatUtils.formatCardNumber(cardNumber, "  "),
            date,
            cvv,
            isMasked,
            onCopyClicked,
        )
    }

    /**
     * Chooses the balance title from the lock flag, so the text follows content.isCardLocked on
     * every rebuild.
     */
    private fun getLockStatusText(isCardLocked: Boolean): String {
        return if (isCardLocked) {
            resources.getString(CheckingStringIds.cardLockedStatus)
        } else {
            resources.getString(CheckingStringIds.cardUnlockedStatus)
        }
    }

    /**
     * Combines the wallet type and the outcome into one analytics event. Example: SamsungWallet
     * with Declined gives addWalletFromCtaEvent(Samsung). NoWallet maps to Unknown instead of
     * being skipped.
     */
    fun trackDigitalWalletEvent(
        dispatcher: (HomeStoreAction) -> Unit,
        wallet: WalletType,
        origin: ProvisionOutcome,
    ) {
        val digitalWalletType =
            when (wallet) {
                WalletType.GoogleWallet -> DigitalWalletType.Google
                WalletType.SamsungWallet -> DigitalWalletType.Samsung
                WalletType.NoWallet -> DigitalWalletType.Unknown
            }
        val event =
            when (origin) {
                ProvisionOutcome.Provisioned ->
                    homeEventFactory.addWalletFromCardEvent(
                        digitalWalletType,
                    )
                ProvisionOutcome.Declined ->
                    homeEventFactory.addWalletFromCtaEvent(
                        digitalWalletType,
                    )
                ProvisionOutcome.Pending ->
                    homeEventFactory.addCardDigitalWalletEvent(
                        digitalWalletType,
                    )
            }
        dispatcher(HomeStoreAction.MixpanelAnalyticAction(event))
    }

    /**
     * Reads the preference at each call. A stored flipped value of true therefore gives false
     * here.
     */
    private fun isSensitiveDataVisible() = !userPreferences.debitCardFlipped

    companion object
}
