/*
 * Drives the final screen of the registration flow. Once initialize attaches the view, onStart
 * hides the toolbar, shows and then hides the progress indicator, and records the completion event
 * with Braze and Mixpanel. It then fills the view from the value prop factory. The view is held by
 * a LateInitProperty tied to delegateHolder, so detachView clears it and later view access needs a
 * new initialize. retry only reports a SUCCESS status to the attach listener and does no other
 * work.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.ui.factory.ValuePropFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRetryContract
import com.velvomex.features.homeinsurance.ui.mvp.status.HomeInsuranceRegistrationFlowStatus
import com.velvomex.features.valueprop.ui.mvp.model.ValuePropText
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory
import java.util.Collections

internal class CelebrationPresenter(
    private val flowCompleteListener: HomeInsuranceAttachContract,
    private val brazeLogger: BrazeAnalyticsListener,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val celebrationFactory: ValuePropFactory,
    private val toolbarBinderFactory: ToolbarModelFactory
) : HomeInsuranceRetryContract {
    /** The value prop content shown on the view */
    internal lateinit var contentValues: ValuePropText

    /**
     * Backs the view property; resetting it in detachView drops the reference to the view.
     */
    private val delegateHolder = DelegateHolder()

    internal var view: HomeInsuranceEditContract by LateInitProperty(delegateHolder)

    override fun initialize(view: PresenterArgs) {
        // The cast throws ClassCastException if the args are not a HomeInsuranceEditContract.
        this.view = view as HomeInsuranceEditContract
    }

    override fun onDestroy() {
        //Currently no-op
    }

    fun showStatusMessage(statusMessage: String) {
        //Currently no-op
    }

    /** Loads the value prop content and cells into the view */
    fun loadContent() {
        //Set the presenter view values from the view prop factory
        contentValues = celebrationFactory.createValueProp()

        // Send the view values to the view
        view.showValuePropDetails(contentValues)
        // Cells are requested from the factory on every call, so each onStart sends a newly built
        // list.
        view.showItems(celebrationFactory.createCells())
    }

    override fun onStart() {
        //Hide the toolbar
        view.onEvent(toolbarBinderFactory.makeHidden())

        //Show the loading screen
        view.showProgress()

        //Hide the loading screen
        view.hideProgress()

        //Show success message
        showStatusMessage(resources.getString(HomeInsuranceStrings.celebration_status_message))

        //Log completion analytics
        brazeLogger.trackCustomEvent("lemonade_converted")
        // Logs the group label with a single-entry property map that names this screen, so the
        // event is tied to the celebration screen.
        mixpanelLogger.trackWithProperties(
            MP_GROUP_LABEL,
            Collections.singletonMap(MP_PROPERTY_KEY, MP_PROPERTY_VALUE)
        )

        //Load View Content
        loadContent()
    }

    override fun retry() {
        // Hands a SUCCESS result to the attach listener; no state in this presenter changes.
        flowCompleteListener.attachView(
            FlowDataResult(
                HomeInsuranceRegistrationFlowStatus.SUCCESS
            )
        )
    }

    override fun detachView() {
        delegateHolder.reset()
    }

    companion object {
        private const val MP_GROUP_LABEL = "Lemonade"
        private const val MP_PROPERTY_KEY = "ScreenName"
        private const val MP_PROPERTY_VALUE = "CelebrationScreen"
    }
}
