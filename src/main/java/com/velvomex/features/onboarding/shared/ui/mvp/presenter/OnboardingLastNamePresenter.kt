/*
 * Runs the last-name step of onboarding. It keeps the typed text and switches the view's action
 * state as the text changes. On continue it validates the text, then posts the trimmed first and
 * last name through the service. Success finishes the flow and an error list becomes an alert.
 * attachView must run before onStart, because onStart and every handler read view, and several
 * handlers also log a Mixpanel event.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.predicate.CodePatternPredicate
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.OnboardingFlowModel
import com.velvomex.features.onboarding.shared.model.user.Name
import com.velvomex.features.onboarding.shared.model.user.OnboardingNameResponse
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingCompletionListener
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingLastNameContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class OnboardingLastNamePresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val lastNamePredicate: CodePatternPredicate,
    private val completeListener: OnboardingCompletionListener,
    private val onboardingFlowModel: OnboardingFlowModel,
    private val clickListenerFactory: EditorActionListenerFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val onboardingService: OnboardingService
) : BasePresenter {

    /**
     * Latest request subscription: postUserName replaces it, and onDestroy disposes it and sets it
     * back to null.
     */
    private var disposable: Disposable? = null
    /**
     * Raw, untrimmed input as last reported by onLastNameTextChanged; onStart empties it together
     * with the input field.
     */
    private var lastName: String = ""

    // Set delegates
    private val viewState = DelegateHolder()
    /**
     * Backed by a LateInitProperty bound to viewState, which onStop resets.
     */
    internal var view: OnboardingLastNameContract.View by LateInitProperty(viewState)

    fun attachView(view: OnboardingLastNameContract.View) {
        this.view = view
    }

    fun createName(firstName: String, lastName: String) =
        Name(firstName, lastName)

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.showOptionAction(StringIds.stringContinue, ::onActionButtonClick)
        view.setNavigationClickListener(::onNavigationButtonClick)
        view.setEditorActionListener(
            clickListenerFactory.createEditorActionListener(
                ::onActionButtonClick
            )
        )
        view.clearInput()
        lastName = ""
        // Runs with the cleared lastName, matching the emptied input.
        updateActionState()
        // Logs lastNameScreenEvent every time the screen starts.
        trackNavigationTap()
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.lastNameContinueEvent())
    }

    fun trackNavigationTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.lastNameScreenEvent())
    }

    fun trackToolTipTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.lastNameDismissEvent())
    }

    fun trackEditTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.lastNameAppearEvent())
    }

    internal fun onActionButtonClick() {
        trackScreenView()
        when {
            // The predicate sees the untrimmed text, and trimming happens only when posting, so "
            // Doe " is tested as typed but sent as "Doe".
            !lastNamePredicate.test(lastName) -> {
                view.showEmptyState()
            }
            else -> {
                postUserName(
                    createName(
                        onboardingFlowModel.firstName.trim(),
                        lastName.trim()
                    )
                )
            }
        }
    }

    fun onLastNameTextChanged(lastNameText: String) {
        lastName = lastNameText
        // Any edit clears a shown empty-state error before the action state is recomputed.
        view.hideEmptyState()
        updateActionState()
    }

    internal fun onNavigationButtonClick() {
        view.retry()
    }

    fun showErrors(errors: List<*>) {
        val alertModel = alertModelFactory.errorsAlert(errors)
        view.showAlert(alertModel)
    }

    /**
     * Left carries the error list for an alert; Right ends this step through the completion
     * listener.
     */
    internal fun onPostUserNameResponse(response: Either<List<*>, OnboardingNameResponse>) {
        when (response) {
            is Either.Right -> handleNameSaved(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    /**
     * The response body is not read; success only signals completion.
     */
    fun handleNameSaved(response: OnboardingNameResponse) {
        completeListener.onComplete()
    }

    fun showToolTip() {
        val model = onboardingBottomSheetFactory.createSheetFromResources(
            StringIds.stringPrevious,
            StringIds.stringNext,
            StringResources.tooltipAction,
            ::onToolTipCtaClick
        )
        // The sheet's CTA callback is onToolTipCtaClick, which logs the dismiss event and
        // dismisses the view.
        view.setLayout(model)
        trackEditTap()
    }

    internal fun onToolTipCtaClick() {
        trackToolTipTap()
        view.dismiss()
    }

    fun postUserName(name: Name) {
        // The previous disposable is passed in and the returned one is kept, so onDestroy disposes
        // the latest request.
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            onboardingService.postName(name),
            ::onPostUserNameResponse,
            view
        )
    }

    fun updateActionState() {
        when {
            // Empty text calls view.show() and any non-empty text calls view.hide(), so typing "D"
            // into an empty field switches from show to hide.
            lastName.isNotEmpty() -> view.hide()
            else -> view.show()
        }
    }

    override fun onStop() {
        // Only the view holder is reset here; the request subscription is kept until onDestroy.
        viewState.reset()
    }

}
