/*
 * Host-side view that implements the details contract by swapping fragments in one container and
 * by driving the inline loader and alerts. onCreate attaches it to the flow presenter and starts
 * that presenter. start then asks the presenter to open, and the presenter calls back into
 * showEmptyState or showRewardDetails. onPause tears the presenter down.
 */
package com.velvomex.features.stockreward.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.stockreward.domain.model.Confirmation2
import com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningFragment
import com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedFragment
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardDetailsContract
import com.velvomex.features.stockreward.ui.mvp.flow.StockRewardFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

internal class StockRewardFlowViewController(
    private val flow: StockRewardFlowPresenter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val fragmentTransactionManager: FragmentNavigator,
) : StockRewardDetailsContract {

    override fun onCreate() {
        flow.run {
            // Attaching comes before onStart so that later presenter calls find a view.
            attachView(this@StockRewardFlowViewController)
            onStart()
        }
    }

    fun start() {
        flow.startOpening()
    }

    override fun onPause() {
        flow.run {
            // onDestroy runs first, then onStop resets the presenter's view lifecycle holder, and
            // onCreate attaches this view again.
            onDestroy()
            onStop()
        }
    }

    override fun showEmptyState() {
        // Both screens replace the content of the same container without animation, each under its
        // own fragment tag.
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = StockRewardOpeningFragment.newInstance(),
            tag = StockRewardOpeningFragment.getFragmentTag(),
            animated = false,
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * refresh and hideDialog both just hide the inline loader.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showRewardDetails(confirmation: Confirmation2, ticker: String) {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = StockRewardStockClaimedFragment.newInstance(confirmation, ticker),
            tag = StockRewardStockClaimedFragment.getFragmentTag(),
            animated = false,
        )
    }
}
