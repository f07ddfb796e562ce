/*
 * Shows a deposit error screen and routes its actions. initWithErrorCode and attachView must both
 * run before onStart, which sets the app bar and title and then builds an error model from
 * errorCode, passing three of this presenter's methods as click handlers. The model's header,
 * message and two calls to action are pushed into the view. The retake and go-back handlers log an
 * analytics event tagged with the origin held in DepositCheckState and then report a BackEffect to
 * flow. The FAQ handler routes the view to withdrawalsLink.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import com.velvomex.features.checking.mrdc.ui.factory.DepositErrorModelFactory
import com.velvomex.features.checking.mrdc.ui.factory.MrdcStringProvider
import com.velvomex.features.checking.mrdc.ui.mvp.contract.BackEffect
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositStatusView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

class DepositErrorPresenter : BasePresenter {

    @Inject
    lateinit var flow: MrdcFlow

    @Inject
    lateinit var flowModel: DepositCheckState

    @Inject
    lateinit var modelFactory: DepositErrorModelFactory

    @Inject
    lateinit var eventFactory: MrdcEventFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var disclosureFactory: MrdcStringProvider

    @Inject
    lateinit var webViewModels: DestinationRegistry

    /**
     * Reading this before initWithErrorCode throws UninitializedPropertyAccessException, and both
     * initErrorModel and onGoBackClick read it.
     */
    lateinit var errorCode: InAppErrorCodes.MrdcProcessing

    private val delegateStore = DelegateHolder()
    private val viewDelegate = LateInitProperty<DepositStatusView>(
        host = delegateStore
    )
    var view: DepositStatusView by viewDelegate

    fun initWithErrorCode(errorCode: InAppErrorCodes.MrdcProcessing) {
        this.errorCode = errorCode
    }

    fun attachView(view: DepositStatusView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.setTitle(disclosureFactory.primaryLabel)
        initErrorModel()
    }

    override fun onDestroy() = Unit

    fun initErrorModel() {
        // The function references are bound to this presenter instance, so the model's buttons
        // call back into it.
        val errorModel = modelFactory.makeErrorModel(
            errorCode = errorCode,
            onRetakePhotosClick = ::onRetakePhotosClick,
            onGoBackClick = ::onGoBackClick,
            faqListener = ::onFaqClick,
        )

        with(view) {
            // The header goes to the subtitle slot, because the title slot already holds
            // primaryLabel from onStart.
            setSubtitle(errorModel.header)
            setDescription(errorModel.message)
            // primaryCta goes through injectViewModelFactory, while secondaryCta goes through
            // injectViewModel.
            injectViewModelFactory(errorModel.primaryCta)
            injectViewModel(errorModel.secondaryCta)
        }
    }

    internal fun onRetakePhotosClick() {
        logRetakePhotosEvent()
        // Dismiss carries no error code, unlike the GoBack effect sent by onGoBackClick.
        flow.onPrerequisitesResult(BackEffect.Dismiss)
    }

    internal fun onGoBackClick() {
        logGoBackEvent()
        // GoBack carries the same errorCode that this screen's model was built from.
        flow.onPrerequisitesResult(BackEffect.GoBack(errorCode))
    }

    /**
     * Unlike the other two handlers, this one logs no event and does not notify flow.
     */
    internal fun onFaqClick() {
        view.showRouteModel(webViewModels.withdrawalsLink)
    }

    fun logGoBackEvent() {
        // origin comes from the shared DepositCheckState, so both events carry whatever origin the
        // flow stored there.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.errorGoBackEvent(flowModel.origin))
    }

    fun logRetakePhotosEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.errorRetakePhotosEvent(flowModel.origin))
    }

    /**
     * Resets the holder behind viewDelegate.
     */
    override fun detachView() {
        delegateStore.reset()
    }
}
