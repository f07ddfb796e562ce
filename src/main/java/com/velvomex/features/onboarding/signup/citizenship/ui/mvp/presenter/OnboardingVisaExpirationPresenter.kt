/*
 * Presenter for a date-entry screen that records a visa expiration date into the shared
 * CitizenshipFormState. Each text change is stored in visaDateText and checked by the predicate,
 * which hides the keyboard once the text is valid. Both the option button and the keyboard editor
 * action submit through onActionButtonClick. A valid date is parsed, written to the form state
 * with a complete status, and the flow advances; an invalid one only calls clearErrors. Back press
 * undoes those fields, and onStop resets the holder behind view.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter

import com.velvomex.base.util.predicate.ValidDatePredicate
import com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory
import com.velvomex.features.onboarding.shared.factory.InputPatternFactory
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStrings
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFormView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaExpirationDateContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.OnboardingCitizenshipFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.DateUtils
import io.reactivex.disposables.Disposable

class OnboardingVisaExpirationPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val visaExpirationPredicate: ValidDatePredicate,
    private val flow: OnboardingCitizenshipFlow,
    private val clickListenerFactory: EditorActionListenerFactory,
    private val dateHelper: DateUtils,
    private val inputPatternFactory: InputPatternFactory,
    private val flowStateModel: CitizenshipFormState,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: OnboardingEventFactory,
) : BasePresenter {

    private var disposable: Disposable? = null
    /**
     * Starts empty and is only changed by onDateTextChanged; submit and button state both read it.
     */
    private var visaDateText: String = ""
    private val viewHolder = DelegateHolder()
    private val viewProperty = LateInitProperty<CitizenshipFormView>(viewHolder)
    internal var view: CitizenshipFormView by viewProperty

    fun attachView(view: CitizenshipFormView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        bindViews()
        // Runs after bindViews so the initial empty text already leads to view.show() on a freshly
        // bound view.
        updateButtonState()
        trackScreenShown()
    }

    override fun onStop() {
        // Resets the DelegateHolder behind view on every stop, so attachView is expected again
        // before the next onStart.
        viewHolder.reset()
    }

    fun bindViews() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar())
        view.setSubmitEnabled(true)
        view.showOptionAction(CitizenshipStrings.citizenshipString03) { onActionButtonClick() }
        // The keyboard editor action and the option button share one submit path.
        view.setEditorActionListener(clickListenerFactory.createEditorActionListener { onActionButtonClick() })
        view.setInputPattern(inputPatternFactory.createDatePattern())
    }

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.visaExpirationDateScreenEvent())
    }

    internal fun onActionButtonClick() {
        if (visaExpirationPredicate.test(visaDateText)) {
            // Pattern letters follow java.time: "03152027" reads as month 03, day 15, year 2027.
            val date = dateHelper.parseDate(visaDateText, "MMdduuuu")
            flowStateModel.expirationDate = date
            // Mirrors onBackPressed, which copies primaryStep back into secondaryStep.
            flowStateModel.primaryStep = flowStateModel.secondaryStep
            flowStateModel.expirationStatus = VisaExpirationDateContract.CompleteStatus.COMPLETE
            view.showEmpty()
            flow.retry()
        } else {
            // An invalid date leaves the form state and flow untouched.
            view.clearErrors()
        }
    }

    internal fun onBackPressed(): Boolean {
        // Unlike the restricted screen, back here resets all three fields unconditionally and logs
        // no event.
        flowStateModel.expirationDate = null
        flowStateModel.visaStatus = VisaContract.CompleteStatus.UNSELECTED
        flowStateModel.expirationStatus = VisaExpirationDateContract.CompleteStatus.INCOMPLETE
        flowStateModel.primaryStep?.let { step ->
            flowStateModel.secondaryStep = step
        }
        view.retry()
        return true
    }

    fun onDateTextChanged(visaDateText: String) {
        this.visaDateText = visaDateText
        if (visaExpirationPredicate.test(visaDateText)) {
            // The text is stored even when invalid; only the keyboard depends on validity.
            view.hideKeyboard()
        }
        updateButtonState()
    }

    fun updateButtonState() {
        // Depends only on emptiness, not validity: a partial "0315" still calls view.hide().
        if (visaDateText.isNotEmpty()) {
            view.hide()
        } else {
            view.show()
        }
    }
}
