/*
 * Presenter for the onboarding success screen. On create it gives the view a simple toolbar and a
 * cell list whose call-to-action callback finishes onboarding through the flow. Back presses leave
 * the screen through the flow instead. The view property is delegated to a ViewDelegate built over
 * the same ViewStore that onDestroy clears. Dependencies arrive as lateinit injected fields, so
 * injection and attachView must both happen before onCreate.
 */
package com.velvomex.features.autostash.home.ui.mvp.presenter

import com.velvomex.features.autostash.home.ui.factory.OnboardingSuccessCellFactory
import com.velvomex.features.autostash.home.ui.mvp.contract.OnboardingSuccessView
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.functional.presenter.BackPressHandler
import javax.inject.Inject

internal class OnboardingSuccessPresenter : MvpPresenter, BackPressHandler {

    private val disposables = ViewStore()
    private val viewDelegate = ViewDelegate<OnboardingSuccessView>(disposables)
    var view: OnboardingSuccessView by viewDelegate

    @Inject
    lateinit var flow: AutoStashFlow

    @Inject
    lateinit var cellFactory: OnboardingSuccessCellFactory

    @Inject
    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Must run before onCreate, because onCreate and initAndBindCells read view.
     */
    fun attachView(view: OnboardingSuccessView) {
        this.view = view
    }

    override fun onCreate() {
        view.setToolbar(
            toolbarBinderFactory.createSimpleToolbar()
        )
        initAndBindCells()
    }

    override fun onBackPressed(): Boolean {
        // Back navigation is always consumed and handed to the flow.
        flow.exitOnboardingSuccess()
        return true
    }

    /**
     * Nothing is held between start and stop, so there is nothing to release here.
     */
    override fun onStop() {}

    /**
     * The lambda handed to the factory is the only link from a cell tap to onCtaClick.
     */
    fun initAndBindCells() {
        cellFactory
            .createCells {
                onCtaClick()
            }
            .let { cells -> view.setCells(cells) }
    }

    internal fun onCtaClick() {
        flow.finishOnboarding()
    }
}
