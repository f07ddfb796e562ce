/*
 * Hosts the registration flow screen and is the RegistrationActionsView that the presenter calls
 * back into. The companion builds the launch Intent carrying the skip_value_prop flag. onCreate
 * sets up the toolbar, calls flowView.onCreate, then attaches this activity to the presenter and
 * starts it. After that, onContinue hands the flag to flowView.applyFlowState, and onCancel and
 * onBack each close this task's affinity and route elsewhere.
 */
package com.velvomex.features.checking.registration.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationActionsView
import com.velvomex.features.checking.registration.ui.mvp.flowview.RegistrationFlowViewImpl
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationFlowPresenter
import com.velvomex.router.AppRouter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity(), RegistrationActionsView {

    /**
     * Launch helpers for [RegistrationActivity].
     *
     * Usage:
     * ```kotlin
     * RegistrationActivity.createIntent(context, skipValueProp = true)
     * RegistrationActivity.start(context, skipValueProp = true)
     * ```
     */
    companion object {

        /**
         * Builds an [Intent] targeting [RegistrationActivity] with the given flag applied.
         * Returns the Intent without starting it, allowing the caller to decide.
         */
        fun createIntent(context: Context, skipValueProp: Boolean): Intent =
            Intent(context, RegistrationActivity::class.java).apply {
                // This key must match the one read in onContinue; if they differ, onContinue falls
                // back to false without any error.
                putExtra("skip_value_prop", skipValueProp)
            }

        /** Starts [RegistrationActivity]. */
        fun start(context: Context, skipValueProp: Boolean) {
            context.startActivity(createIntent(context, skipValueProp))
        }
    }

    /**
     * This field, flowView and router are lateinit, so each must be assigned before onCreate runs;
     * otherwise the first access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: RegistrationFlowPresenter

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    lateinit var flowView: RegistrationFlowViewImpl

    lateinit var router: AppRouter

    override fun onContinue() {
        // An Intent built without createIntent has no such extra, so the flow runs with false.
        flowView.applyFlowState(intent.getBooleanExtra("skip_value_prop", false))
    }

    override fun onCancel() {
        finishAffinity()
        router.openDebitRoute(this)
    }

    override fun onBack() {
        finishAffinity()
        router.openMyStash(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)
        // The layout that holds IdResources.toolbar is set just above, so the toolbar view exists
        // when it is first read here.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        flowView.onCreate()
        // The view is attached before onStart, so any callback the presenter makes while starting
        // already has a target.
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
