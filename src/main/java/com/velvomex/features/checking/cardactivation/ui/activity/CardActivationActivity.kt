/*
 * Hosts the card activation screen. The companion start launches it with the origin stored under
 * the "origin" extra. onCreate sets up the toolbar and the flow view, hands that origin to the
 * presenter, then attaches itself and starts the presenter. The presenter then drives the screen
 * through the CardActivationMessages callbacks, which either open routes on checkingRouter with
 * the origin or reconfigure flowView.
 */
package com.velvomex.features.checking.cardactivation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationConfiguration
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationMessages
import com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowView
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationActivityPresenter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.ContactUtil

class CardActivationActivity : HiltCardActivationActivity(), CardActivationMessages {

    companion object {
        /**
         * This extra key must match the one read in onCreate, where a missing value throws.
         */
        fun start(context: Context, origin: String) {
            val intent = Intent(context, CardActivationActivity::class.java)
            intent.putExtra("origin", origin)
            context.startActivity(intent)
        }
    }

    lateinit var presenter: CardActivationActivityPresenter

    lateinit var contactUtil: ContactUtil

    lateinit var checkingRouter: RouteLauncher

    lateinit var flowView: CardActivationFlowView

    /**
     * Resolved lazily, so the view is only looked up after setContentView has inflated the layout.
     */
    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun showBankError(origin: String) {
        checkingRouter.launchWithDetails(this, origin)
    }

    override fun showIdError(origin: String) {
        checkingRouter.openTransfer(this, origin)
    }

    override fun showKeyError(origin: String) {
        checkingRouter.openDirectDeposit(this, origin)
    }

    override fun showAccountError(origin: String) {
        checkingRouter.openPresetSettings(this, origin)
    }

    override fun showPinError(origin: String) {
        checkingRouter.openRewards(this, origin)
    }

    override fun showPolicy(configuration: CardActivationConfiguration) {
        // Reconfigures the flow view with the given configuration and with its message hidden.
        flowView.configure(configuration, showMessage = false)
    }

    override fun showTitle(number: String) {
        contactUtil.a(number)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_toolbar_container)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        flowView.onCreate()

        // The !! throws if the activity was started without the extra, so launch it through start.
        presenter.provideOrigin(
            origin = intent.getStringExtra("origin")!!
        )

        // The origin is provided before attaching and starting, so the presenter already has it
        // when onStart runs.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

}
