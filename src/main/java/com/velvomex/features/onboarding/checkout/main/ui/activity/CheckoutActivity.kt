/*
 * Hosts the checkout screen and carries out the presenter's view calls by opening the home route,
 * showing alerts, moving the task to the background or handing the launch route to the flow view.
 * In onCreate, the presenter is attached first. On a fresh start, the activity then gives the
 * presenter its "route" extra and calls onStart, and onStart comes back through hideProgress to
 * start the flow view. Stopping the activity calls presenter.onDestroy. Destroying it calls
 * presenter.onStop and flowView.onPause.
 */
package com.velvomex.features.onboarding.checkout.main.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CheckoutMvpView
import com.velvomex.features.onboarding.checkout.main.ui.mvp.flowview.CheckoutFlowView
import com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter.CheckoutActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.home.HomeRoute
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.bindView
import com.velvomex.ui.core.extensions.hasBackStackEntries
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CheckoutActivity : Hilt_CheckoutActivity(), CheckoutMvpView {

    @Inject
    lateinit var presenter: CheckoutActivityPresenter

    @Inject
    lateinit var flowView: CheckoutFlowView

    @Inject
    lateinit var alertUtils: AlertDisplayer

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var checkingRouter: RouteLauncher

    private val toolbar: Toolbar by bindView(IdResources.toolbar)

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(this, model)
    }

    /**
     * finishAffinity finishes this activity and the ones beneath it in the task that share its
     * affinity, so the home route opens without checkout below it.
     */
    override fun showContent() {
        finishAffinity()
        router.openHomeRoute(this)
    }

    /**
     * moveTaskToBack(true) sends the whole task to the background even when this activity is not
     * its root, and the activity is not finished.
     */
    override fun showProgress() {
        moveTaskToBack(true)
    }

    /**
     * Reached from presenter.onStart, this passes the raw "route" extra to the flow view, which
     * may be null.
     */
    override fun hideProgress() {
        flowView.routeOnboardingResult(intent.getParcelableExtra("route"))
    }

    /**
     * With the flag on, the presenter handles back only when exactly one entry remains. For
     * example, two entries pop one, and zero entries fall through to super. With the flag off, any
     * entry is popped, and only an empty stack reaches the presenter.
     */
    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        when {
            sharedFeatureFlags.isEnabled() -> {
                if (backStackEntryCount == 1) {
                    presenter.onBackPressed()
                } else {
                    super.onBackPressed()
                }
            }

            supportFragmentManager.hasBackStackEntries() ->
                super.onBackPressed()

            else -> presenter.onBackPressed()
        }
    }

    /**
     * The home route opens with the Debit destination, and then the start screen is launched after
     * it.
     */
    override fun navigateToNextStep() {
        finishAffinity()
        router.openHomeRoute(this, HomeRoute.Home.Debit())
        checkingRouter.openStartScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.checkoutActivity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.toolbarNavigationIcon)
        flowView.onCreate()
        presenter.attachView(this)

        // A saved fragments bundle means the fragments are being restored, so the route is not
        // applied again and presenter.onStart is skipped. The presenter stays attached.
        if (savedInstanceState != null &&
            savedInstanceState.get("android:support:fragments") != null
        ) {
            return
        }

        presenter.setRoute(intent.getParcelableExtra("route"))
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }
}
