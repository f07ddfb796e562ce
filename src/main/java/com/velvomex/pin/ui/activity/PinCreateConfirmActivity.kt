/*
 * Hosts a PIN screen driven by an injected PinCreateConfirmPresenter, which calls back through the
 * PinCreateView methods. onCreate sends the back gesture and the back view to the presenter's
 * onDismiss, then attaches this view and starts the presenter; onDestroy releases it. Each outcome
 * leaves the screen: finishing the activity, swapping in a PinCreateFragment, confirming logout,
 * or clearing the task and routing to home, transfers or the start page.
 */
package com.velvomex.pin.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import com.velvomex.base.resources.StringResources2
import com.velvomex.pin.PinLayoutIds
import com.velvomex.pin.PinViewIds
import com.velvomex.pin.ui.fragment.PinCreateFragment
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.contract.PinCreateView
import com.velvomex.pin.ui.mvp.presenter.PinCreateConfirmPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import javax.inject.Inject

/**
 * Hosts the PIN creation flow.
 */
class PinCreateConfirmActivity : HiltPinCreateConfirmActivity(), PinCreateView {

    private lateinit var titleView: TextView
    @Inject lateinit var presenter: PinCreateConfirmPresenter
    @Inject lateinit var alertUtils: AlertDisplayer
    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var homeRouteFactory: HomeRouteFactory
    @Inject
    lateinit var router: AppRouter
    @Inject
    lateinit var logoutHandler: SessionRedirector

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PinCreateConfirmActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Do not attach dependencies if activity is in finishing state
        if (isFinishing) {
            return
        }
        setContentView(PinLayoutIds.layoutPinConfirm)
        val backView = findViewById<ImageView>(PinViewIds.subtitleViewId)
        titleView = findViewById<TextView>(PinViewIds.buttonViewId)

        // The callback is tied to this activity's lifecycle; both it and the back view go through
        // presenter.onDismiss, so the presenter decides what dismissing means.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onDismiss()
        }

        backView.setOnClickListener {
            presenter.onDismiss()
        }

        // Set presenter properties
        presenter.setNavigationDone(savedInstanceState != null)
        // setNavigationDone above receives true when the activity is recreated from saved state;
        // attaching comes before onStart so the presenter has a view to call back when it starts.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun hideLoading() {
        // Here hiding the loading state finishes the activity.
        finish()
    }

    override fun navigateTo(key: PinCreateContract.PresenterKey) {
        // Each key yields a new PinCreateFragment placed in the container under one fixed tag,
        // with the back-stack flag passed as false.
        supportFragmentManager.replaceFragmentOptionalBackStack(
                PinViewIds.headerViewId,
                PinCreateFragment.create(key),
                PinCreateFragment.getTag(),
                false)
    }

    override fun showKeypad() {
        // Shows a logout confirmation; only the positive action reaches presenter.onLogout, while
        // the negative action does nothing.
        alertUtils.showAlertInHost(
                this,
                alertModelFactory.optionalActionAlert(
                    title = getString(StringResources2.logoutAlertTitle),
                    message = getString(StringResources2.logoutAlertMessage),
                    positive = getString(StringResources2.logoutAlertConfirm),
                    negative = getString(StringResources2.logoutAlertCancel),
                    positiveListener = { presenter.onLogout() },
                    negativeListener = {}
                )
            )
    }

    override fun showPinCreated() {
        // finishAffinity closes this activity and those below it in the task before home opens, so
        // back does not return to the PIN flow.
        finishAffinity()
        router.openHomeRoute(this, homeRouteFactory.feedRoute())
    }

    override fun logout() = logoutHandler.relaunch(this)

    override fun navigateToTransfers() {
        finishAffinity()
        router.openTransfers(this)
    }

    override fun showExitDialog() {
        finishAffinity()
        router.openStartPage(this)
    }
}
