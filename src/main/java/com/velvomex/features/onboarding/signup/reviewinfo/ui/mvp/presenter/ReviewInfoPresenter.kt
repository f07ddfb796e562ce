/*
 * Drives the review-info screen. On start it logs a screen-view event, binds the toolbar, continue
 * button and back navigation, then builds the edit cells. Each click handler logs its analytics
 * event first and then forwards to the ReviewInfoListener, which owns all navigation except going
 * back. attachView sets the view that onStart and the handlers use, held through a ViewDelegate
 * backed by a DisposableManager that onDestroy clears.
 */
package com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.presenter

import com.velvomex.features.onboarding.signup.reviewinfo.ReviewInfoCellType
import com.velvomex.features.onboarding.signup.reviewinfo.ui.factory.ReviewInfoCellFactory
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoListener
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.ReviewInfoEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory

internal class ReviewInfoPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val cellFactory: ReviewInfoCellFactory,
    private val listener: ReviewInfoListener,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ReviewInfoEventFactory
) : MvpPresenter {

    fun attachView(view: ReviewInfoView) {
        this.view = view
    }

    override fun onCreate() {}

    override fun onStart() {
        // Placed in onStart rather than onCreate, so the screen-view event is logged each time the
        // screen starts, not once per creation.
        trackScreenView()
        view.bindToolbar(toolbarBinderFactory.createBinder())
        view.setContinueButton(ReviewInfoCellType.continueCta, ::onContinueCtaClick)
        view.setNavigationClickListener(::onNavigationButtonClick)
        initAndBindCells()
    }

    fun initAndBindCells() {
        // The references are passed by position in the order name, date, address, SSN, so
        // reordering them would wire edit actions to the wrong cells.
        val cells = cellFactory.createCells(
            ::onEditNameClicked,
            ::onEditDateClicked,
            ::onEditAddressClicked,
            ::onEditSSNClicked
        )
        view.showCells(cells)
    }

    fun trackContinueClick() {
        mixpanelLogger.log(eventFactory.reviewInfoCtaTappedEvent())
    }

    fun trackEditAddressClick() {
        mixpanelLogger.log(eventFactory.editAddressCtaTappedEvent())
    }

    fun trackEditDateClick() {
        mixpanelLogger.log(eventFactory.editDobCtaTappedEvent())
    }

    fun trackEditNameClick() {
        mixpanelLogger.log(eventFactory.editNameCtaTappedEvent())
    }

    fun trackEditSsnClick() {
        mixpanelLogger.log(eventFactory.editSsnCtaTappedEvent())
    }

    fun trackScreenView() {
        mixpanelLogger.log(eventFactory.reviewInfoScreenViewedEvent())
    }

    fun onContinueCtaClick() {
        // Logged before the listener call, so the tap is recorded before the flow moves on.
        trackContinueClick()
        listener.finishWithSuccess()
    }

    internal fun onEditAddressClicked() {
        trackEditAddressClick()
        listener.onEditAddressSelected()
    }

    internal fun onEditDateClicked() {
        trackEditDateClick()
        listener.onEditBirthDateSelected()
    }

    internal fun onEditNameClicked() {
        trackEditNameClick()
        listener.onEditNameSelected()
    }

    internal fun onEditSSNClicked() {
        trackEditSsnClick()
        listener.onEditSSNSelected()
    }

    fun onNavigationButtonClick() {
        view.navigateBack()
    }

    override fun onDestroy() {
        viewStore.clear()
    }

    /**
     * Property initializers run in declaration order, so this must stay above view, whose delegate
     * is built from it.
     */
    private val viewStore = DisposableManager()
    internal var view by ViewDelegate<ReviewInfoView>(viewStore)
}
