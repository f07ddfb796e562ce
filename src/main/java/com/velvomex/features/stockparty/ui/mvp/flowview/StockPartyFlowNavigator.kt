package com.velvomex.features.stockparty.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.stockparty.StockPartySoundPlayer
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragment
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyOpeningScreenView
import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * View for the flow: each screen is a fragment in IdResources.fragmentContainer, never saved to
 * the back stack, and audio goes through stockPartyMediaPlayer.
 */
class StockPartyFlowNavigator(
    private val flow: StockPartyFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity
) : StockPartyOpeningScreenView {
    /**
     * Must be assigned before showStockPartyLoading, hideStockPartyOpeningScreen or onPause, or
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    internal lateinit var stockPartyMediaPlayer: StockPartySoundPlayer

    /**
     * Shows the stock party opening screen
     *
     * @param partyModel: modelView
     * @param replace: boolean to replace fragment or append
     */
    override fun showStockPartyOpeningScreen(partyModel: StockPartyResponse, replace: Boolean) {
        // true uses replaceFragment and false uses showFragment; both build a new
        // StockPartyOpeningFragment with the same tag.
        if (replace) {
            fragmentTransactionManager.replaceFragment(
                IdResources.fragmentContainer,
                StockPartyOpeningFragment.newInstance(partyModel),
                StockPartyOpeningFragment.tag,
                animated = false
            )
        } else {
            fragmentTransactionManager.showFragment(
                IdResources.fragmentContainer,
                StockPartyOpeningFragment.newInstance(partyModel),
                StockPartyOpeningFragment.tag,
                animated = false
            )
        }
    }

    /**
     * Shows the stock party details screen
     *
     * @param partyModel: modelView
     */
    override fun showStockPartyDetails(partyModel: StockPartyResponse) {
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            StockPartyDetailFragment.newInstance(partyModel),
            StockPartyDetailFragment.TAG,
            animated = false
        )
    }

    /**
     * Starts the stock party media player
     */
    override fun showStockPartyLoading() {
        stockPartyMediaPlayer.start()
    }

    /**
     * Progress and refresh both go to the inline loader; refresh only hides it.
     */
    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun retry() = Unit

    /**
     * Pauses the stock party media player
     */
    override fun hideStockPartyOpeningScreen() {
        stockPartyMediaPlayer.pause()
    }

    /**
     * Shows the after-party screen
     *
     * @param partyModel: response model from detail endpoint
     */
    override fun showStockPartyError(partyModel: StockPartyResponse) {
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            StockPartyAfterPartyFragment.newInstance(partyModel),
            StockPartyAfterPartyFragment.TAG,
            animated = false
        )
    }

    /**
     * Pops the fragment back stack
     */
    override fun showStockPartyEmpty() {
        fragmentTransactionManager.popBackStack()
    }

    /**
     * Shows the stock already claimed screen
     *
     * @param partyModel: modelView
     */
    override fun showStockPartySummary(partyModel: StockPartyResponse) {
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            StockPartyStockAlreadyClaimedFragment.newInstance(partyModel),
            StockPartyStockAlreadyClaimedFragment.tag,
            animated = false
        )
    }

    /**
     * Attaches this view to the flow and starts it
     */
    override fun onCreate() {
        // attach comes first so that view is set before onStart runs.
        flow.attach(this)
        flow.onStart()
    }

    /**
     * Runs when pause is called
     */
    override fun onPause() {
        // The player is paused before it is released. The flow is then destroyed and stopped, and
        // onStop clears its view holder. After this, the navigator needs a new onCreate to be
        // attached again.
        with(stockPartyMediaPlayer) {
            pause()
            release()
            flow.onDestroy()
            flow.onStop()
        }
    }

    /**
     * Routes to the stock party screen for the given model
     *
     * @param stockPartyModel: StockParty Party model
     */
    fun onStockPartySelected(stockPartyModel: StockPartyResponse) {
        // The flow chooses the screen, and the choice calls back into this navigator.
        flow.routeToParty(stockPartyModel)
    }
}
