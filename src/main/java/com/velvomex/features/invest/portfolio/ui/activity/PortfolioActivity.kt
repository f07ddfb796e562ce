/*
 * Hosts the portfolio screen. On creation it sets up a toolbar with a close icon and starts the
 * navigator. It then reads the account id extra, converts it to the internal model, hands it to
 * the presenter, attaches itself as the view and starts the presenter. When the presenter binds a
 * holding, the account id is forwarded to the navigator. Back presses depend on a feature flag:
 * with it off, the activity finishes once the fragment back stack is empty.
 */
package com.velvomex.features.invest.portfolio.ui.activity

import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.widget.Toolbar

import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioRowView
import com.velvomex.features.invest.portfolio.ui.mvp.flowview.PortfolioNavigator
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioActivityPresenter
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView

import javax.inject.Inject

class PortfolioActivity : HiltPortfolioActivity(), PortfolioRowView {

    @Inject lateinit var presenter: PortfolioActivityPresenter
    @Inject lateinit var stashAccountIdMapper: InternalModelMapper
    @Inject lateinit var portfolioFlowView: PortfolioNavigator

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun bindHolding(accountId: StashAccountId) {
        portfolioFlowView.navigateToPortfolio(accountId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_portfolio)
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having run on the line above.
        supportActionBar!!.apply {
            setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationIcon(DrawableResources.iconClose)

        // The navigator is set up before the presenter is initialized, attached and started.
        portfolioFlowView.onCreate()

        // A missing extra throws at !!, and a value of another type fails the cast.
        val routerStashAccountId = intent.getParcelableExtra<Parcelable>("account_id")!! as com.velvomex.router.domain.model.StashAccountId
        val internalAccountId = stashAccountIdMapper.toInternalModel(routerStashAccountId)
        presenter.initialize(internalAccountId)

        // initialize runs first, so the presenter holds the account id before it receives the view
        // and onStart.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onBackPressed() {
        // With the flag on, the default back handling always runs.
        if (sharedFeatureFlags.investIARevampedQueueAndOrder()) {
            super.onBackPressed()
        } else {
            // With the flag off, fragments are popped while any remain, and otherwise the activity
            // finishes itself.
            if (supportFragmentManager.backStackEntryCount > 0) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }
}
