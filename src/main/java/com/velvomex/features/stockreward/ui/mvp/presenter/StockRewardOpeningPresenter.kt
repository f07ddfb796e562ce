package com.velvomex.features.stockreward.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.stockreward.StockRewardStrings
import com.velvomex.features.stockreward.domain.model.ClaimReward
import com.velvomex.features.stockreward.domain.model.WaitingRewards
import com.velvomex.features.stockreward.domain.repository.StockRewardRepository
import com.velvomex.features.stockreward.ui.factory.StockRewardItemFactory
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardBasePresenter
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardDialogContract
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardSelectionListener
import com.velvomex.features.stockreward.ui.mvp.model.StockRewardOpeningCellListModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.ErrorModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.launch

class StockRewardOpeningPresenter constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val stockRewardRepository: StockRewardRepository,
    private val cellFactory: StockRewardItemFactory,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val resources: Resources,
    private val rewardClaimListener: StockRewardSelectionListener
) : StockRewardBasePresenter() {

    /**
     * The view is read through this holder; onStop resets it, so bindView must supply a view again
     * before the next use.
     */
    private val viewState: DelegateHolder = DelegateHolder()
    private val viewProperty: LateInitProperty<StockRewardDialogContract> = LateInitProperty(viewState)
    internal var view: StockRewardDialogContract by viewProperty

    enum class ClaimType {
        CASH,
        STOCK_BONUS
    }

    /**
     * Set just before the claim request so it records which option started the claim.
     */
    internal lateinit var claimType: ClaimType

    // Lateinit values
    internal lateinit var waitingStockReward: WaitingRewards
    internal lateinit var cellListModel: StockRewardOpeningCellListModel

    fun setUpView() {
        // An empty rewards list gives pending = false and passes a null reward, so the factory
        // must build cells for the no-reward case.
        val pending = waitingStockReward.rewards.firstOrNull() != null
        cellListModel = cellFactory.buildModel(
            pending,
            waitingStockReward.rewards.firstOrNull(),
            ::onLearnMoreClicked,
            ::onGetStockBonusClicked,
            ::onGetCashClicked,
            ::onDisclosureClicked,
            ::onGoReferralHomeClicked
        )
        // Main cells are shown first, then the footer cells are applied as a separate update.
        view.showItems(cellListModel.cells)
        view.updateItems(cellListModel.footerCells)
    }

    override fun onStart() {
        // The fetch runs on every start, so returning to the screen reloads rewards and rebuilds
        // all cells.
        showBackNavigationIcon()
        getWaitingRewards()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Binds view instance to presenter
     */
    fun bindView(view: StockRewardDialogContract) {
        this@StockRewardOpeningPresenter.view = view
    }

    /**
     * Shows back navigation icon on toolbar
     */
    internal fun showBackNavigationIcon() {
        view.onEvent(toolbarBinderFactory.makeTransparentAppBar(NavigationIcon.BACK))
    }

    /**
     * Makes service call to fetch waiting stock rewards
     */
    internal fun getWaitingRewards() {
        scope.launch {
            // The request runs on the default dispatcher with the view as delegate, and the result
            // is handled back in the launching scope.
            val clientResponse = viewUtils.executeWithProgress(
                block = {
                    stockRewardRepository.fetchStockReward()
                },
                view = view,
                context = dispatcherProvider.defaultDispatcher
            )
            handleWaitingRewardResponse(clientResponse)
        }
    }

    /**
     * Handles service response
     *
     * @param clientResponse [Either] containing either a list of errors or the waiting rewards
     */
    internal fun handleWaitingRewardResponse(clientResponse: Either<List<ErrorModel>, WaitingRewards>) {
        // Right carries the fetched rewards; Left carries the error list shown in an alert.
        when (clientResponse) {
            is Either.Right -> onWaitingRewardSuccess(clientResponse.value)
            is Either.Left -> onWaitingRewardFail(clientResponse.value)
        }
    }

    /**
     * Updates cell model and view after waiting stock rewards have been fetched
     *
     * @param waitingRewardResponse [WaitingRewards]
     */
    internal fun onWaitingRewardSuccess(waitingRewardResponse: WaitingRewards) {
        // The response is stored before building cells, because setUpView and the claim handlers
        // read it.
        waitingStockReward = waitingRewardResponse
        setUpView()
    }

    /**
     * Show alert dialog with a list of errors
     *
     * @param errors list of errors
     */
    internal fun onWaitingRewardFail(errors: List<ErrorModel>) {
        // The alert's retry action repeats the whole fetch.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::getWaitingRewards))
    }

    /**
     * Handles service response
     *
     * @param clientResponse [Either] containing either a list of errors or the claim result
     */
    internal fun handleClaimResponse(clientResponse: Either<List<ErrorModel>, ClaimReward>) {
        when (clientResponse) {
            is Either.Right -> onClaimRewardSuccess(clientResponse.value)
            is Either.Left -> onClaimRewardFail(clientResponse.value)
        }
    }

    /**
     * Notifies the listener after a successful stock reward claim
     *
     * @param claimRewardResponse [ClaimReward]
     */
    internal fun onClaimRewardSuccess(claimRewardResponse: ClaimReward) {
        // first() throws on an empty list, but a claim only starts when a first reward exists, so
        // this is the reward whose id was claimed.
        rewardClaimListener.onRewardSelected(
            claimRewardResponse.reward,
            waitingStockReward.rewards.first().ticker
        )
    }

    /**
     * Show alert dialog with a list of errors
     *
     * @param errors list of errors
     */
    internal fun onClaimRewardFail(errors: List<ErrorModel>) {
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::getWaitingRewards))
    }

    /**
     * Handles clicks on Go To Referral Home and closes opening dialog
     */
    internal fun onGoReferralHomeClicked() {
        view.dismiss()
        view.showMessage("StockReward")
    }

    /**
     * Makes API call to claim stock reward for cash
     */
    internal fun onGetCashClicked() {
        waitingStockReward.rewards.firstOrNull()?.let { stockReward ->
            claimType = ClaimType.CASH
            // The claim request runs on the default dispatcher with progress shown on the view.
            scope.launch {
                val clientResponse = viewUtils.executeWithProgress(
                    block = {
                        stockRewardRepository.claimStockReward(stockReward.id, stockReward.secondary.value)
                    },
                    view = view,
                    context = dispatcherProvider.defaultDispatcher
                )
                handleClaimResponse(clientResponse)
            }
        }
    }

    /**
     * Makes API call to claim stock reward for stock bonus
     */
    internal fun onGetStockBonusClicked() {
        waitingStockReward.rewards.firstOrNull()?.let { stockReward ->
            scope.launch {
                claimType = ClaimType.STOCK_BONUS
                val clientResponse = viewUtils.executeWithProgress(
                    block = {
                        stockRewardRepository.claimStockReward(stockReward.id, stockReward.primary.value)
                    },
                    view = view,
                    context = dispatcherProvider.defaultDispatcher
                )
                handleClaimResponse(clientResponse)
            }
        }
    }

    /**
     * Shows bottom sheet with information about reward
     */
    internal fun onLearnMoreClicked() {
        view.setLayout(
            bottomSheetModelFactory.buildSheet(
                resources.getString(StockRewardStrings.learnMoreTitle),
                resources.getString(StockRewardStrings.disclosure)
            )
        )
    }

    /**
     * Shows bottom sheet with information to stock reward disclosure
     */
    internal fun onDisclosureClicked() {
        view.setLayout(
            bottomSheetModelFactory.createSheet(
                body = resources.getString(StockRewardStrings.disclosure)
            )
        )
    }

    override fun onStop() {
        viewState.reset()
    }
}
