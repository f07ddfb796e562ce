/*
 * Presents a tip's details screen. It loads three things together: the tip content, the active
 * platform tier and the brokerage account's autostash cards. It then turns them into list cells
 * chosen by the tip type, shows an error alert with retry if any load fails, and sends cell clicks
 * to the view, the flow and analytics. `models` and `cards` are filled by `onSuccess`, and later
 * auto-invest results are matched against `cards`. `bindView` must run before `onStart`, and
 * `onDestroy` disposes the Rx subscriptions.
 */
package com.velvomex.features.invest.tips.ui.mvp.presenter

import arrow.core.Either
import com.google.android.exoplayer2.Player
import com.velvomex.api.autostash.model.SetSchedule
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.client.monolith.autostash.model.AutoStashResult
import com.velvomex.client.monolith.autostash.model.SetAutoInvestInfo
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.tips.analytics.TipsEventFactory
import com.velvomex.router.domain.model.CardUuid2
import com.velvomex.features.invest.tips.domain.model.CardsAutostashModel
import com.velvomex.features.invest.tips.domain.model.TipKey
import com.velvomex.features.invest.tips.domain.model.TipResponse2
import com.velvomex.features.invest.tips.domain.model.TipSecurity
import com.velvomex.features.invest.tips.domain.repository.TipsRepository
import com.velvomex.features.invest.tips.integration.mapper.TransactionCardMapper
import com.velvomex.features.invest.tips.ui.factory.TipsCellsFactory
import com.velvomex.features.invest.tips.ui.mvp.contract.TipDetailsView
import com.velvomex.features.invest.tips.ui.mvp.contract.TipsPresenterBase
import com.velvomex.features.invest.tips.ui.mvp.flow.TipsFlow
import com.velvomex.features.invest.tips.ui.mvp.model.SubjectHolder
import com.velvomex.features.invest.tips.ui.mvp.model.TipsModel
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.extension.exhaustive
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

internal class TipDetailsPresenter(
    private val flow: TipsFlow,
    private val tipsFlowModel: TipsModel,
    private val factory: TipsCellsFactory,
    private val accountsChangedPublisher: SubjectHolder,
    private val accountsManager: InvestAccountsStore,
    private val platformTiersService: PlatformTiersService,
    private val tipsRepository: TipsRepository,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val tipsEventFactory: TipsEventFactory,
    private val transactionCardMapper: TransactionCardMapper,
    private val mixpanelLogger: MixpanelLogger,
) : TipsPresenterBase() {
    /**
     * Lifecycle holder that the `view` delegate is tied to; `onStop` resets it, so `bindView` has
     * to run again before the view is used.
     */
    private val lifecycle = DelegateHolder()
    internal var view: TipDetailsView by LateInitProperty(lifecycle)
    /**
     * Stays uninitialized until the first successful load, and both `onStart` and the auto-invest
     * collector branch on that.
     */
    internal lateinit var models: List<*>
    /**
     * Autostash cards from the last successful load, searched by id when an auto-invest result
     * arrives.
     */
    internal lateinit var cards: List<Card>
    private var setSchedule: SetSchedule? = null
    /**
     * Player reused across `onStart` calls until `stopMedia` releases it.
     */
    private var mediaSource: Player? = null

    private var dataSubscription: Disposable? = null
    private var tipsViewedSubscription: Disposable? = null
    private var accountsSubscription: Disposable? = null

    fun bindView(view: TipDetailsView) {
        this.view = view
    }

    internal fun subscribeToAccountsChangedUpdates() {
        // `isDisposed != false` is true both when there is no subscription yet and when the old
        // one is disposed, so a live subscription is never duplicated by repeated `onStart` calls.
        if (accountsSubscription?.isDisposed != false) {
            val accountsObservable = accountsChangedPublisher.subject
                .observeOn(AndroidSchedulers.mainThread())
            accountsSubscription = accountsObservable.subscribe { handleAccountsChangedUpdates(it) }
        }
    }

    internal fun handleAccountsChangedUpdates(it: List<*>) {
        // Any accounts-changed emission triggers a full reload of all three sources, whatever list
        // it carries.
        getData()
    }

    internal fun subscribeSetAutoInvestResultUpdates() {
        presenterScope.launch {
            tipsRepository.observeTips().collect {
                // Results are only applied once the cells have been built
                if (::models.isInitialized) {
                    // Emissions that arrive before the cells exist are skipped, not replayed
                    // later; each emission is cast to `AutoStashResult`.
                    onSetAutoInvestResult(it as AutoStashResult)
                }
            }
        }
    }

    override fun onStart() {
        logScreenView()

        // Only the first start fetches data; later starts keep the built models and only rebuild
        // the video cell, because the player may have been released by `stopMedia`.
        if (!::models.isInitialized) getData()
        else setUpImage()

        subscribeToAccountsChangedUpdates()
        subscribeSetAutoInvestResultUpdates()
    }

    internal fun getData() {
        // The cast requires the tip type to be a `TipsType.Slug`; any other type fails here with a
        // `ClassCastException`.
        val slug = (tipsFlowModel.tipsType as TipsType.Slug).slug

        val tipDetailsSingle = tipsRepository.fetchTipDetails(TipKey(slug)) as Single<Either<List<*>, TipResponse2>>
        val activePlatformTier = platformTiersService.getActivePlatformTier()
        val tipsForAccount = tipsRepository.fetchTipsForAccount(accountsManager.requireBrokerageAccount().id) as Single<Either<List<*>, CardsAutostashModel>>
        // This local shadows the field of the same name; `this.dataSubscription` below refers to
        // the field.
        val dataSubscription =
            Single.zip(tipDetailsSingle, activePlatformTier, tipsForAccount, ::Triple)

        // The helper receives the previous disposable and the view, and its return value replaces
        // the field so that `onDestroy` can dispose it.
        this.dataSubscription = viewUtils.subscribeWithDefaultProgress(
            disposable = this.dataSubscription,
            single = dataSubscription,
            onComplete = ::onResponses,
            view = view
        )
    }

    internal fun onResponses(triple: Triple<Either<List<*>, TipResponse2>, Either<List<*>, PlatformTier?>, Either<List<*>, CardsAutostashModel>>) {
        // The results are checked in order: details, then tier, then cards, and only the first
        // `Left` is reported. For example, with details `Right`, tier `Left` and cards `Left`,
        // only the tier errors reach `onError`.
        when (val managedTipsDetail = triple.first) {
            is Either.Right -> when (val managedPlatformTier = triple.second) {
                is Either.Right -> when (val cardsResponse = triple.third) {
                    is Either.Right ->
                        onSuccess(managedTipsDetail.value, managedPlatformTier.value, cardsResponse.value)
                    is Either.Left -> onError(cardsResponse.value)
                }
                is Either.Left -> onError(managedPlatformTier.value)
            }
            is Either.Left -> onError(managedTipsDetail.value)
        }
    }

    internal fun onSuccess(
        tipsDetails: TipResponse2,
        platformTier: PlatformTier?,
        tipsCardsResponse: CardsAutostashModel
    ) {
        // Refreshes the video cell on every successful load, including reloads triggered by
        // account changes.
        setUpImage()
        cards = tipsCardsResponse.cards.cards
        setSchedule = tipsCardsResponse.manageSetSchedule

        // Each supported tip type picks its own factory builder, and any other slug type throws.
        models = when (tipsFlowModel.tipsType) {
            TipsType.Slug.InvestTip.PickInvestments ->
                factory.buildSecondaryTipsCells(tipsDetails.tipDetails.securities,
                    this::onCarouselPrimaryCtaClick,
                    this::onCarouselSecondaryCtaClick,
                    this::onAccordionClick)
            TipsType.Slug.InvestTip.BuildPortfolio ->
                factory.buildTipsCells(tipsDetails.tipDetails.securities,
                    accountsManager.hasAccountOfType(StashAccountType.ROBO_PERSONAL_BROKERAGE),
                    platformTier?.productTypes?.contains(ProductTypes.FundedAccount.RoboBrokerage) == true,
                    this::onCarouselPrimaryCtaClick,
                    this::onCarouselSecondaryCtaClick,
                    this::onSmartCtaClick,
                    this::onAccordionClick)
            TipsType.Slug.InvestTip.WhenToInvest ->
                factory.buildTipsWithAutostash(tipsDetails.tipDetails.securities,
                    tipsCardsResponse,
                    this::onCarouselPrimaryCtaClick,
                    this::onCarouselSecondaryCtaClick,
                    this::onAutoInvestClick,
                    this::onAccordionClick)
            else -> throw IllegalStateException("Unknown tip type.")
        }

        view.showItems(models)

        // submit tips viewed
        submitTipsViewed()
    }

    internal fun submitTipsViewed() {
        val slug = (tipsFlowModel.tipsType as TipsType.Slug).slug

        // The returned disposable replaces the field so that a later call and `onDestroy` can
        // dispose it.
        tipsViewedSubscription = viewUtils.subscribeOnce(
            disposable = tipsViewedSubscription,
            single = tipsRepository.fetchTips(TipKey(slug)) as Single<Either<*, *>>,
            onComplete = ::onSubmitTipsResponse
        )
    }

    internal fun setUpImage() {
        // The player is created lazily once and then cached; only `stopMedia` clears it, so the
        // next call builds a new one.
        val source = mediaSource ?: factory.createPlayer(tipsFlowModel.tipsType as TipsType.Slug).also {
            mediaSource = it
        }

        view.showTipItems(listOf(factory.createVideoViewModel(source, this::onFullscreenClick)))
    }

    internal fun onSubmitTipsResponse(response: Either<*, *>) {
    }

    internal fun onSmartCtaClick() {
        // Owners of a robo personal brokerage account go on through the flow, and everyone else
        // sees the empty state. A different analytics event is logged for each branch.
        when {
            accountsManager.hasAccountOfType(StashAccountType.ROBO_PERSONAL_BROKERAGE) -> {
                flow.showTitle()
                mixpanelLogger.trackAnalyticsEvent(tipsEventFactory.createTapAddCashToSmartEvent())
            }
            else -> {
                view.showEmptyState()
                mixpanelLogger.trackAnalyticsEvent(tipsEventFactory.createTapLearnMoreSmartEvent())
            }
        }
    }

    internal fun onAccordionClick() {
        view.closeScreen()
    }

    internal fun onCarouselPrimaryCtaClick(security: TipSecurity) {
        // Opens the transaction card for the mapped security on the required brokerage account,
        // then logs the tap with the card UUID as a string.
        view.showTransactionCard(transactionCardMapper.toClient(security),
            accountsManager.requireBrokerageAccount().id)
        mixpanelLogger.trackAnalyticsEvent(tipsEventFactory.createTapPrimaryCtaEvent(flow.getScreen(), security.cardUuid.value.toString()))
    }

    internal fun onCarouselSecondaryCtaClick(cardId: CardUuid2) {
        view.showSecurity(InvestmentSecurityId(cardId.value))
        mixpanelLogger.trackAnalyticsEvent(tipsEventFactory.createTapSecondaryCtaEvent(flow.getScreen(), cardId.value.toString()))
    }

    internal fun onAutoInvestClick(card: Card) {
        flow.showCard(card, accountsManager.requireBrokerageAccount().id)
        // The analytics event carries the card's inner id as a string.
        mixpanelLogger.trackAnalyticsEvent(tipsEventFactory.createAddSetScheduleEvent(card.id.id.toString()))
    }

    internal fun onFullscreenClick(detailsId: Long) {
        // Pairs the slug's media URL with the id handed back by the video cell.
        view.showDetailsId((tipsFlowModel.tipsType as TipsType.Slug).mediaUrl, detailsId)
    }

    internal fun onError(errors: List<*>) {
        // Error entries that are not `ErrorDetail` are dropped from the alert, and `getData` is
        // passed in as its retry action.
        view.showAlert(alertModelFactory.errorsAlert(errors.filterIsInstance<ErrorDetail>(), this::getData))
    }

    internal fun onSetAutoInvestResult(result: AutoStashResult) {
        when (result) {
            is AutoStashResult.SuccessDelete -> onSetAutoInvestSuccessDelete(result)
            is AutoStashResult.SuccessUpdate -> onSetAutoInvestSuccessUpdate(result.info)
        }.exhaustive
    }

    internal fun onSetAutoInvestSuccessDelete(result: AutoStashResult.SuccessDelete) {
        // The card is matched by comparing `card.id.id` with the result's card UUID value. If no
        // card matches, nothing changes and the screen stays open.
        cards.find { it.id.id == result.cardId.value }?.let { card ->
            factory.onCardClicked(card, this::onAutoInvestClick)
            view.closeScreen()
        }
    }

    internal fun onSetAutoInvestSuccessUpdate(result: SetAutoInvestInfo) {
        cards.find { it.id.id == result.cardId.value }?.let { card ->
            factory.updateCardFraction(card, result.allocation.amount, this::onAutoInvestClick)
            view.closeScreen()
        }
    }

    internal fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(tipsEventFactory.createLoadViewEvent(flow.getScreen()))
    }

    fun stopMedia() {
        // Releases the player before clearing the reference, so the next `setUpImage` creates a
        // fresh one and not a released one.
        mediaSource?.release()
        mediaSource = null
    }

    override fun onStop() {
        // Only the view binding is reset here; subscriptions and loaded data survive until
        // `onDestroy`.
        lifecycle.reset()
    }

    override fun onDestroy() {
        // Each subscription is disposed and then nulled before `super.onDestroy` runs.
        dataSubscription?.dispose()
        dataSubscription = null
        tipsViewedSubscription?.dispose()
        tipsViewedSubscription = null
        accountsSubscription?.dispose()
        accountsSubscription = null
        super.onDestroy()
    }
}
