/*
 * Drives a multi-step residency questionnaire. onStart sets the toolbar and view state, builds the
 * answer cells once from the CitizenshipModel, and logs a screen event for the current step. Each
 * tapped answer is routed by CitizenshipFormState.secondaryStep to a handler that writes into the
 * form state and calls flow.retry(). The step is then recorded as primaryStep. onBackPressed moves
 * secondaryStep back, clearing fields for three named steps. model must come through
 * onModelUpdated before the first onStart, because initAndBindCells reads it.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStrings
import com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipItemsFactory
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipModel
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType
import com.velvomex.features.onboarding.signup.citizenship.model.VisaType
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipLoadingView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.OnboardingCitizenshipFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarBinderFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class OnboardingCitizenshipVerificationPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: OnboardingEventFactory,
    private val onboardingChoicePadCellFactory: CitizenshipItemsFactory,
    private val flowStateModel: CitizenshipFormState,
    private val flow: OnboardingCitizenshipFlow,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory
) : BasePresenter {

    /**
     * This holder is handed to LateInitProperty for view, and onStop resets it.
     */
    private val subscriptions = DelegateHolder()
    /**
     * Only onModelUpdated assigns this; initAndBindCells and onVisaSelected read it.
     */
    lateinit var model: CitizenshipModel
    lateinit var cells: List<Any>

    /**
     * attachView assigns this view, and every method here that calls view depends on that having
     * happened first.
     */
    internal var view: CitizenshipLoadingView by LateInitProperty(subscriptions)
    private var disposable: Disposable? = null

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.createToolbarModel())
        view.setLoading(false)
        view.setVisible(false)
        flowStateModel.resetVisaNumber()

        // Cells are built and shown only on the first onStart. Later starts keep the old list and
        // skip showItems, so a model passed to onModelUpdated afterwards does not rebuild the
        // cells.
        if (!::cells.isInitialized) {
            initAndBindCells()
        }

        // This runs on every start, so coming back to the screen logs the step event again.
        trackScreenEntry()
    }

    override fun onStop() {
        subscriptions.reset()
    }

    /**
     * Nulling after dispose makes a repeated onDestroy a no-op.
     */
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Always consumes the back press. The steps move back as follows: ResidencyUsa goes to
     * ResidencyStart, dropping visaNumber. ResidencyStart goes to ResidencyGreenCard, dropping
     * visaCountry. ResidencyOther goes to ResidencyGreenCard, dropping expirationText and setting
     * visaStatus to UNSELECTED.
     */
    internal fun onBackPressed(): Boolean {
        val step = flowStateModel.secondaryStep
        when {
            step == CitizenshipStep.ResidencyStep.ResidencyUsa -> {
                flowStateModel.visaNumber = null
                flowStateModel.secondaryStep = CitizenshipStep.ResidencyStep.ResidencyStart
            }
            step == CitizenshipStep.ResidencyStep.ResidencyStart -> {
                flowStateModel.visaCountry = null
                flowStateModel.secondaryStep = CitizenshipStep.ResidencyStep.ResidencyGreenCard
            }
            step == CitizenshipStep.ResidencyStep.ResidencyOther -> {
                flowStateModel.expirationText = null
                flowStateModel.visaStatus = VisaContract.CompleteStatus.UNSELECTED
                flowStateModel.secondaryStep = CitizenshipStep.ResidencyStep.ResidencyGreenCard
            }
            else -> {
                flowStateModel.secondaryStep = flowStateModel.primaryStep
            }
        }
        // The view is told to retry on every path, after the step has changed.
        view.retry()
        return true
    }

    /**
     * This is a listener for when the model is updated.
     *
     * @param model the model
     */
    fun onModelUpdated(model: CitizenshipModel) {
        this.model =model
    }

    fun attachView(view: CitizenshipLoadingView) {
        this.view = view
    }

    /**
     * Builds the answer cells from the model and shows them.
     */
    fun initAndBindCells() {
       // The factory gets the model and two callbacks: the answer key goes to onAnswerClick and
       // the tooltip tap goes to onToolTipClick. The stored list is what onStart checks.
       this.cells =  onboardingChoicePadCellFactory.createItems(
            model,
            { key: String ->
                onAnswerClick(key)
            },
            {
                onToolTipClick()
            }
        )

        view.showItems(cells)
    }

    /**
     * Each step maps to at most one event. ResidencyOther and ResidencyStart always log one,
     * ResidencyUsa logs one only when expirationText is set, and other steps log nothing.
     */
    fun trackScreenEntry() {
        when (val step = flowStateModel.secondaryStep) {
            is CitizenshipStep.ResidencyStep.ResidencyOther -> {
                mixpanelLogger.trackAnalyticsEvent(
                    eventFactory.visaTypeScreenEvent()
                )
            }
            is CitizenshipStep.ResidencyStep.ResidencyUsa -> {
                // The let on step ignores it and yields expirationText, so a null value skips the
                // event; otherwise the text becomes the event argument.
                step.let { flowStateModel.expirationText }?.let { expirationText ->
                    mixpanelLogger.trackAnalyticsEvent(
                        eventFactory.citizenshipCountryTypeEvent(expirationText)
                    )
                }
            }
            is CitizenshipStep.ResidencyStep.ResidencyStart -> {
                mixpanelLogger.trackAnalyticsEvent(
                    eventFactory.birthCountryScreenEvent()
                )
            }
            else -> Unit
        }
    }

    fun trackTooltipCtaClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.citizenshipDismissEvent())
    }

    fun trackTooltipViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.citizenshipAppearEvent())
    }

    /**
     * Handles the answer chosen on the current step, then records that step
     * as the primary one.
     *
     * @param answer the id of the chosen answer
     */
    internal fun onAnswerClick(answer: String) {
        // Dispatch is by secondaryStep. Any step other than the three named ones, ResidencyOther
        // included, is treated as a visa choice.
        when (val step = flowStateModel.secondaryStep) {
            is CitizenshipStep.ResidencyStep.ResidencyGreenCard -> {
                onCitizenshipTypeSelected(answer)
            }
            is CitizenshipStep.ResidencyStep.ResidencyStart -> {
                onBirthCountrySelected(answer)
            }
            is CitizenshipStep.ResidencyStep.ResidencyUsa -> {
                onResidenceCountrySelected(answer)
            }
            else -> {
                onVisaSelected(answer)
            }
        }
        // This runs after the handler and its flow.retry() have returned, so primaryStep takes
        // whatever secondaryStep holds at that point.
        flowStateModel.primaryStep = flowStateModel.secondaryStep
    }

    /**
     * Stores the state matching the chosen citizenship type and moves the flow on.
     */
    fun onCitizenshipTypeSelected(id: String) {
        // The answer key from the tapped cell is turned into a type, and each of the four branches
        // stores a different screen state.
        val type = CitizenshipType.fromDisplayName(id)
        when (type) {
            CitizenshipType.USA_CITIZEN -> {
                flowStateModel.contractView = CitizenshipScreenState.Ready
            }
            CitizenshipType.GREEN_CARD_HOLDER -> {
                flowStateModel.contractView = CitizenshipScreenState.Initial
            }
            CitizenshipType.VISA_HOLDER -> {
                flowStateModel.contractView = CitizenshipScreenState.Failed
            }
            CitizenshipType.OTHER -> {
                flowStateModel.contractView = CitizenshipScreenState.Loading
            }
        }
        // contractView is already written when the flow is retried.
        flow.retry()

    }

    /**
     * Stores the chosen birth country and moves the flow on.
     */
    fun onBirthCountrySelected(country: String) {
        flowStateModel.visaCountry = country
        flow.retry()
    }

    /**
     * Stores the chosen residence country and moves the flow on.
     */
    fun onResidenceCountrySelected(country: String) {
        flowStateModel.visaNumber = country
        flow.retry()
    }

    fun onVisaSelected(visaName: String) {
        // visaTypeMap must be non-null, or the !! throws. A name that is missing from the map
        // falls back to VisaType.OTHER and still goes through the restriction check.
        val type = model.visaTypeMap!![visaName] ?: VisaType.OTHER
        // A restricted type sets only visaStatus and leaves expirationText as it was. Any other
        // type stores its enum constant name, which trackScreenEntry later sends on ResidencyUsa.
        if(VisaType.getBrokerageRestrictedTypes().contains(type)) {
            flowStateModel.visaStatus = VisaContract.CompleteStatus.RESTRICTED
        } else {
            flowStateModel.expirationText = type.name
            flowStateModel.visaStatus = VisaContract.CompleteStatus.COMPLETE
        }
        flow.retry()
    }

    internal fun onToolTipClick() {
        // The sheet is built from two citizenship strings plus the shared CTA text, and its button
        // calls onToolTipCtaClick. The viewed event is logged once per tooltip tap.
        val model = onboardingBottomSheetFactory
            .createSheetFromResources(
                CitizenshipStrings.citizenshipString09,
                CitizenshipStrings.citizenshipString08,
                StringResources2.sheetCta
            ) {
                onToolTipCtaClick()
            }
        view.setLayout(model)
        trackTooltipViewed()
    }

    internal fun onToolTipCtaClick() {
        // The click is logged before the sheet is dismissed.
        trackTooltipCtaClicked()
        view.dismiss()
    }
}
