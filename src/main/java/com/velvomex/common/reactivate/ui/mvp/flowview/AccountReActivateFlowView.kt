/*
 * Connects the reactivation flow presenter to fragment navigation. onCreate attaches this view to
 * the presenter, and startFlow asks the presenter for the agreement step. The presenter then calls
 * back into showError, showProgress and hideProgress, which put the agreement or success fragment
 * in the container or open the home screen.
 */
package com.velvomex.common.reactivate.ui.mvp.flowview

import android.app.Activity
import com.velvomex.applegacy.ViewIds
import com.velvomex.common.reactivate.ui.fragment.AccountReActivateAgreementFragment
import com.velvomex.common.reactivate.ui.fragment.AccountReActivateSuccessFragment
import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateView
import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

/**
 * View implementation for the account reactivation flow.
 */
class AccountReActivateFlowView : AccountReActivateView {
    @Inject lateinit var flow: AccountReActivateFlowPresenter

    @Inject lateinit var fragmentTransactionManager: FragmentNavigator

    @Inject lateinit var activity: Activity
    @Inject lateinit var homeRouteFactory: HomeRouteFactory

    /**
     * Attach Flow
     */
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Runs the presenter's onDestroy and then its onStop, which resets the lifecycle holder
     * backing the presenter's view property.
     */
    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Reached through the presenter's showAgreement, so this puts the agreement fragment in the
     * container.
     */
    override fun showError() {
        fragmentTransactionManager.replaceFragment(
            ViewIds.fragmentContainer,
            AccountReActivateAgreementFragment.newInstance(),
            AccountReActivateAgreementFragment.getTag(),
            false
        )
    }

    /**
     * Reached through the presenter's showSuccess, so this puts the success fragment in the
     * container.
     */
    override fun showProgress() {
        fragmentTransactionManager.replaceFragment(
            ViewIds.fragmentContainer,
            AccountReActivateSuccessFragment.newInstance(),
            AccountReActivateSuccessFragment.getTag(),
            false
        )
    }

    /**
     * Reached through the presenter's goToHome and opens the home screen on the feed route.
     */
    override fun hideProgress() {
        HomeActivity.start(activity, homeRouteFactory.feedRoute())
    }

    /**
     * Start AccountReActivate FLOW
     */
    fun startFlow() = flow.showAgreement()
}
