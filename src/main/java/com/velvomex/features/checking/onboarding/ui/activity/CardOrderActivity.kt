/*
 * Hosts the card-order onboarding screen: it sets up the toolbar, starts the injected flow view
 * and presenter, and serves as the presenter's intro view. The presenter drives it through
 * showIntro, which disables the flow, and through showCardOrderState, which closes this screen and
 * routes to the debit destination.
 */
package com.velvomex.features.checking.onboarding.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingIntroView
import com.velvomex.features.checking.onboarding.ui.mvp.flowview.CardOrderFlowViewImpl
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardOrderActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardOrderActivity : Hilt_CardOrderActivity(), OnboardingIntroView {

    @Inject
    lateinit var presenter: CardOrderActivityPresenter

    @Inject
    lateinit var flowView: CardOrderFlowViewImpl

    @Inject
    lateinit var router: AppRouter

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showIntro() {
        flowView.setFlowEnabled(false)
    }

    /**
     * Finishes first so this activity does not stay behind the debit route. A null entry is handed
     * to the router as it is.
     */
    override fun showCardOrderState(entry: CheckingRoute?) {
        finish()
        router.openDebitRoute(
            context = this,
            entryPoint = entry,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_card_order)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.ic_navigation)

        // The flow view is created before the presenter gets its view, and the presenter is
        // attached before onStart. Calls the presenter makes at start can therefore reach this
        // activity.
        flowView.onCreate()
        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * All teardown happens here, so the flow view and presenter are released only when the
     * activity is destroyed, not when it leaves the screen.
     */
    override fun onDestroy() {
        flowView.onPause()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    companion object {

        /**
         * Builds an explicit intent with no extras. start launches it from the given context.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CardOrderActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
