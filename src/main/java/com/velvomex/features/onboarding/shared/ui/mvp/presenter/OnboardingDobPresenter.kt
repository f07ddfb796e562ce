package com.velvomex.features.onboarding.shared.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.predicate.AdultBirthdatePredicate
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory
import com.velvomex.features.onboarding.shared.factory.InputPatternFactory
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.user.BirthDate
import com.velvomex.features.onboarding.shared.model.user.OnboardingBirthDateResponse
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingActionListener
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingDobContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.onboarding.DateOfBirthEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.DateUtils2
import io.reactivex.disposables.Disposable
import java.time.LocalDate

/**
 * Presenter for coordinating behavior between the UI and any other components.
 */
class OnboardingDobPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val dobPredicate: AdultBirthdatePredicate,
    private val completeListener: OnboardingActionListener,
    private val clickListenerFactory: EditorActionListenerFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val dateOfBirthEventFactory: DateOfBirthEventFactory,
    private val inputPatternFactory: InputPatternFactory,
    private val dateUtils: DateUtils2,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val onboardingService: OnboardingService
) : BasePresenter {

    /**
     * Holds the pending birth date request. It is passed back in on each submission and disposed
     * in onDestroy.
     */
    private var dateDisposable: Disposable? = null
    /**
     * Raw user input. It stays empty until the user types, so onStart puts the button in its
     * empty-input state.
     */
    private var dobText: String = ""
    private val delegateHolder = DelegateHolder()

    /** View implementation interface. */
    internal var view: OnboardingDobContract.View by LateInitProperty(delegateHolder)

    /**
     * Connects the presenter to the view.
     *
     * @param view implementation interface
     */
    fun attachView(view: OnboardingDobContract.View) {
        this.view = view
    }

    /**
     * Disposing stops a late response from reaching a destroyed view. Nulling it means the next
     * submission starts with no previous request.
     */
    override fun onDestroy() {
        // Dispose of the pending date of birth request
        dateDisposable?.dispose()
        dateDisposable = null
    }

    /**
     * Sends the onboarding dob continue event to Mixpanel.
     */
    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.birthDateContinueEvent())
    }

    /**
     * This runs on every start, so the viewed events in logDobSuccessEvents are sent again each
     * time the screen starts. The button state is set after the input is cleared.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.showOptionAction(StringIds.stringContinue, this::onActionButtonClick)
        view.setNavigationClickListener(this::onNavigationButtonClick)
        view.setEditorActionListener(
            clickListenerFactory.createEditorActionListener(this::onActionButtonClick)
        )
        view.showInputPattern(inputPatternFactory.createDatePattern())
        view.clearInput()
        updateContinueButton()
        logDobSuccessEvents()
    }

    /**
     * If the user has successfully submitted their birth month, day, and year this function
     * is called and the dob event is sent to Braze.
     */
    fun logDobEvent() {
        brazeLogger.attachListener(dateOfBirthEventFactory.dobSubmittedEvent())
    }

    /**
     * Notifies Braze and Mixpanel that the user reached the dob onboarding screen.
     */
    fun logDobSuccessEvents() {
        brazeLogger.attachListener(dateOfBirthEventFactory.dobViewedEvent())
        mixpanelLogger.trackAnalyticsEvent(eventFactory.birthDateScreenEvent())
    }

    /**
     * Adding an event to Mixpanel that will track when the tooltip CTA is selected.
     */
    fun trackTooltipCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.birthDateDismissEvent())
    }

    /**
     * Adding an event to Mixpanel that will track when the tooltip is shown.
     */
    fun trackTooltipShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.birthDateAppearEvent())
    }

    /**
     * Callback for handling click events generated by the action button, accepts the input and
     * submits it to the back-end, first validating that it is a valid date of birth.
     */
    internal fun onActionButtonClick() {
        // The continue event is tracked on every click, before validation, so rejected attempts
        // are counted too.
        trackScreenViewed()
        // Invalid input ends here. No request is sent and no alert is shown; only the loading
        // indicator is hidden.
        if (!dobPredicate.test(dobText)) {
            view.hideLoadingIndicator()
            return
        }
        // "MMdduuuu" expects eight digits with no separators. For example, "07041990" parses to
        // 1990-07-04. Parsing only runs once the predicate has accepted the text.
        postDateOfBirth(dateUtils.parseDate(dobText, "MMdduuuu"))
    }

    /**
     * Callback for handling changes in user input, caches the input and updates the UX as necessary.
     *
     * @param dobText date of birth input from user
     */
    fun onDobChanged(dobText: String) {
        // Caches the text for validation on submit. The button state depends only on whether it is
        // empty.
        this.dobText = dobText
        view.showLoadingIndicator()
        updateContinueButton()
    }

    /** Callback for handling click events generated by the navigate back button. */
    internal fun onNavigationButtonClick() {
        view.retry()
    }

    /**
     * Callback for handling errors encountered during submission of the date of birth.
     *
     * @param errors backend list of failure information
     */
    internal fun showErrors(errors: List<TopApiError>) {
        val model = alertModelFactory.errorsAlert(errors = errors)
        view.showAlert(alertModel = model)
    }

    /**
     * Callback for handling the result of the date of birth submission.
     *
     * @param response either the backend list of failure information or the successful response
     */
    internal fun onPostDateOfBirthResponse(response: Either<List<TopApiError>, OnboardingBirthDateResponse>) {
        // Left, the error list, goes to showErrors. Right goes to onPostDateOfBirthSuccess.
        response.fold(::showErrors, ::onPostDateOfBirthSuccess)
    }

    /**
     * Callback for handling a successful submission of the date of birth.
     *
     * @param response backend response
     */
    internal fun onPostDateOfBirthSuccess(response: OnboardingBirthDateResponse) {
        // The Braze submitted event is logged only after the backend accepts the date, not when
        // the user clicks.
        logDobEvent()
        completeListener.onAction()
    }

    /**
     * Callback required to track when tooltip is clicked and to show the Bottom sheet upon click.
     */
    fun onToolTipClick() {
        val model = onboardingBottomSheetFactory.createSheetFromResources(
            StringIds.stringEdit,
            StringIds.stringSave,
            StringResources.tooltipCta,
            this::onToolTipCtaClick
        )
        view.setLayout(model)
        // track tooltip shown
        trackTooltipShown()
    }

    /**
     * Callback for clicking the CTA button in the bottom sheet.
     */
    internal fun onToolTipCtaClick() {
        // track tooltip dismissed
        trackTooltipCtaEvent()
        view.dismiss()
    }

    /** Method that will make the network call to post the selected date of birth */
    internal fun postDateOfBirth(dob: LocalDate) {
        val date = BirthDate(dob = dob)
        // Replaces the stored disposable with the one for this request, so onDestroy always
        // disposes of the latest request.
        dateDisposable = viewUtils.subscribeWithProgress(
            disposable = dateDisposable,
            observable = onboardingService.postBirthDate(date = date),
            success = ::onPostDateOfBirthResponse,
            view = view
        )
    }

    /** Standard change event handler for the input view. */
    internal fun updateContinueButton() {
        // Only emptiness is checked here. Full validation waits for the click. Non-empty input
        // calls view.hide(), and empty input calls view.show().
        if (dobText.isNotEmpty()) {
            view.hide()
        } else {
            view.show()
        }
    }

    override fun detachView() {
        // Releases the view held through delegateHolder. The view must be attached again before it
        // is used.
        delegateHolder.clear()
    }
}
