/*
 * Provides a screen with no visible content that routes onboarding after provisioning. It reads an
 * OnboardingDestination from its launch intent, hands it to the presenter, attaches itself and
 * starts the presenter. The presenter's outcome arrives through showSuccess or showFailure, and
 * each launches a wallet app intent built by the injected DigitalWalletIntentFactory.
 */
package com.velvomex.features.checking.pushprovision.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velvomex.features.checking.integration.pushprovision.DigitalWalletIntentFactory
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningCompletionView
import com.velvomex.features.checking.pushprovision.ui.mvp.presenter.ProvisioningNavigationPresenter
import com.velvomex.router.checking.OnboardingDestination

class ProvisioningNavigationActivity : HiltProvisioningNavigationActivity(),
    ProvisioningCompletionView {
    lateinit var presenter: ProvisioningNavigationPresenter

    lateinit var digitalWalletIntentFactory: DigitalWalletIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty View fills the window because this screen only routes and draws nothing of its
        // own.
        setContentView(View(this))
        // The not-null assertion throws if the route extra is absent, so this activity must be
        // launched with an intent from createIntent.
        presenter.setRoute(intent.getParcelableExtra(EXTRA_ROUTE)!!)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    override fun showSuccess() {
        startActivity(digitalWalletIntentFactory.getGoogleWalletLaunchIntent())
    }

    override fun showFailure() {
        startActivity(digitalWalletIntentFactory.getSamsungWalletLaunchIntent())
    }

    companion object {
        private const val EXTRA_ROUTE = "route"

        fun createIntent(
            context: Context,
            route: OnboardingDestination
        ) = Intent(context, ProvisioningNavigationActivity::class.java).apply {
            // The route is read back with getParcelableExtra, so it travels as a Parcelable.
            putExtra(EXTRA_ROUTE, route)
        }

        fun start(context: Context, route: OnboardingDestination) =
            context.startActivity(createIntent(context, route))
    }
}
