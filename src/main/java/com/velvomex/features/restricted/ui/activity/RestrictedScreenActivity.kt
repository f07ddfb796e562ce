/*
 * Hosts the restricted-account screen. onCreate reads a RestrictedModel from the intent, binds it
 * to the presenter, then attaches this view and starts the presenter. The view methods here are
 * how the screen reacts: showAccount puts a RestrictedScreenFragment into the container, while
 * showContent and dismissDialog leave for the home feed or the launch screen. Back presses are
 * handed to the presenter.
 */
package com.velvomex.features.restricted.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragment
import com.velvomex.features.restricted.ui.mvp.contract.RestrictedActivityView
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedScreenActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.home.HomeRouteFactory
import javax.inject.Inject

class RestrictedScreenActivity : HiltRestrictedScreenActivity(), RestrictedActivityView {
    @Inject
    lateinit var presenter: RestrictedScreenActivityPresenter
    @Inject
    lateinit var homeRouteFactory: HomeRouteFactory
    @Inject
    lateinit var router: AppRouter

    override fun showContent() {
        router.openHomeRoute(this, homeRouteFactory.feedRoute())
        // finishAffinity also closes the activities below this one that share its affinity, so
        // back from the feed cannot return here.
        finishAffinity()
    }

    override fun showAccount(model: RestrictedModel) {
        RestrictedScreenFragment
            .newInstance(model)
            .let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(IdResources.container, it, RestrictedScreenFragment.getTag())
                    .commit()
            }
    }

    override fun dismissDialog() {
        // ORIGIN_VALUE tells the launch screen where the user came from.
        router.openLaunchScreen(this, source = ORIGIN_VALUE)
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityContainer)
        // A finishing activity is not bound or attached to the presenter.
        if (isFinishing) return

        // The extra is required; a missing key fails at the !! assertion.
        presenter.bind(intent.getParcelableExtra("RESTRICTED_SCREEN_KEY")!!)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))

        // This callback replaces the default back handling, so the presenter decides the next
        // screen.
        onBackPressedDispatcher.addCallback(this) { presenter.navigateNext() }

        presenter.attachView(this)
        presenter.onStart()
    }

    override fun finishAffinity() {
        super.finishAffinity()
    }

    private companion object {
        private const val ORIGIN_VALUE = "Restricted"
    }
}
