/*
 * Loads the FINRA affiliation questions from the investor-applications service, turns them into a
 * model plus a list of cells, and handles the user's choices. A choice is checked with a
 * single-selection group, in which the "none apply" choice excludes all the others. The selected
 * choice's text fields are validated before its answers are sent as a patch, and success hands
 * control to the completion callback. attachView must run before onStart, because the questions
 * request passes the view to the subscription. model and cells exist only after the first
 * successful questions response.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.investorapplication.FinraQuestion
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.predicate.NonEmptyTextFieldPredicate
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.shared.utils.FinraQuestionsMapper
import com.velvomex.features.onboarding.signup.main.factory.FinraChoiceCellFactory
import com.velvomex.features.onboarding.signup.main.factory.FinraQuestionsModelFactory
import com.velvomex.features.onboarding.signup.main.model.FinraQuestionsModel
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingActionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingCtaView
import com.velvomex.features.onboarding.signup.main.ui.viewmodel.FinraChoiceItem
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class OnboardingFinraPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val cellFactory: FinraChoiceCellFactory,
    private val completeListener: OnboardingActionCallback,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val investorApplicationsService: InvestorApplicationsService,
    private val patchBuilder: FinraQuestionsMapper,
    private val finraModelFactory: FinraQuestionsModelFactory,
    private val predicate: NonEmptyTextFieldPredicate,
    private val resources: Resources
) : BasePresenter {
    /**
     * Assigned in initCells, so reading it before questions arrive throws
     * UninitializedPropertyAccessException; answers and selection flags are written into it and
     * later read to build the patch.
     */
    internal lateinit var model: FinraQuestionsModel
    internal lateinit var cells: List<Any>
    /**
     * The previous subscription is handed back to viewUtils on each new request, and onDestroy
     * disposes of it.
     */
    private var patchDisposable: Disposable? = null
    private var questionsDisposable: Disposable? = null

    private val checkableGroup = SingleSelectionGroup()
    /**
     * Recomputed on every access from the group's current items, keeping only FinraChoiceItem
     * entries.
     */
    private val choiceItems get() = checkableGroup.items.filterIsInstance<FinraChoiceItem>()
    private val lifecycleHelper = DelegateHolder()
    internal var view: OnboardingCtaView by LateInitProperty(lifecycleHelper)

    fun attachView(view: OnboardingCtaView) {
        this.view = view
    }

    override fun onStart() {
        requestFinraQuestions()
        logScreenView()
    }

    internal fun requestFinraQuestions() {
        // The completion value arrives untyped and is cast to the expected Either, so a different
        // result type would fail at the cast.
        questionsDisposable = viewUtils.subscribeWithDefaultProgress(
            questionsDisposable,
            investorApplicationsService.getFinraApplicationQuestions(),
            onComplete = { onRequestFinraQuestionsResponse(it as Either<List<ErrorDetail>, List<FinraQuestion>>) },
            view = view
        )
    }

    internal fun onRequestFinraQuestionsResponse(
        response: Either<List<ErrorDetail>, List<FinraQuestion>>
    ) {
        when (response) {
            is Either.Right -> onRequestFinraQuestionsSuccess(response.value)
            is Either.Left -> onRequestFinraQuestionsResponseError(response.value)
        }
    }

    internal fun onRequestFinraQuestionsResponseError(errors: List<ErrorDetail>) {
        // The alert's retry action re-runs the whole questions request.
        view.showAlert(alertModelFactory.errorsAlert(errors, ::requestFinraQuestions))
    }

    fun onRequestFinraQuestionsSuccess(response: List<FinraQuestion>) {
        initCells(response)
    }

    /**
     * The model must be built before the cells because the cell factory reads it, and the group
     * must hold the new items before refreshView queries its selection.
     */
    internal fun initCells(finraQuestionQuestions: List<FinraQuestion>) {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        view.setClickAction(StringResources2.actionButtonText, ::onActionButtonClick)
        model = finraModelFactory.createModel(finraQuestionQuestions)
        cells = cellFactory.createCells(model, ::onChoiceClick, ::onAnswerChanged)
        checkableGroup.setItems(cells.filterIsInstance<FinraChoiceItem>())
        view.showItems(cells)
        refreshView()
    }

    internal fun onChoiceClick(answerKey: String) {
        // Throws if no choice item carries this key.
        val checkableViewModel = choiceItems.firstOrNull { it.key == answerKey }!!
        // Toggles, so tapping an already checked choice unchecks it.
        checkableViewModel.isChecked = !checkableViewModel.isChecked
        // Exclusion rules run only when a choice becomes checked, not when it is cleared.
        if (checkableViewModel.isChecked) clearOtherChoices(checkableViewModel)
        view.closeScreen()
        refreshView()
    }

    internal fun onAnswerChanged(id: String, answer: String) {
        // Finds the choice whose question owns a sub-question keyed by id and stores the answer
        // under that id. It throws if no choice owns the id.
        model.choices
            .firstOrNull { choice -> choice.finraQuestion.subQuestions.any { id == it.key } }!!
            .answers[id] = answer
    }

    /**
     * The action button is enabled only while some choice is selected.
     */
    fun refreshView() = view.setButtonEnabled(checkableGroup.hasSelection())

    // Selecting any other choice clears 'None of the above'; selecting 'None of the above' clears all other choices.
    internal fun clearOtherChoices(choice: FinraChoiceItem) {
        if (choice.key != NONE_APPLY_ID) {
            val noneApplyViewModel = choiceItems.find { it.key == NONE_APPLY_ID }
            noneApplyViewModel?.isChecked = false
            model.choices[0].isSelected = false
        } else {
            choiceItems.filter {
                it.key != NONE_APPLY_ID
            }.forEach { viewModel ->
                viewModel.isChecked = false
                // Model choices are matched by question key, and an item with no matching model
                // choice is skipped.
                model.choices.firstOrNull { it.finraQuestion.key == viewModel.key }?.isSelected = false
            }
        }
    }

    internal fun onActionButtonClick() {
        // With nothing selected, validated falls back to true and the patch is sent without any
        // field checks.
        val selectedItem = checkableGroup.selectedItem as FinraChoiceItem?
        val validated = selectedItem?.let {
            val valid = validateTextFields(it)
            // Syncs even when validation fails, so the model mirrors the checked state either way.
            syncSelectedChoice(it)
            valid
        } ?: true

        if (validated) {
            makeInvestorApplicationPatchRequest()
        } else {
            view.closeScreen()
        }
    }

    internal fun makeInvestorApplicationPatchRequest() {
        view.showEmpty()
        // The patch is built from model.choices, using the isSelected flags and answers maps
        // filled by the handlers above.
        val questions = patchBuilder.buildFinraQuestions(model.choices)
        patchDisposable = viewUtils.subscribeWithDefaultProgress(
            patchDisposable,
            investorApplicationsService.updateFinraQuestions(questions),
            onComplete = { onInvestorApplicationPatchResponse(it as Either<List<ErrorDetail>, InvestorApplicationResponse>) },
            view = view
        )
    }

    internal fun onInvestorApplicationPatchResponse(
        response: Either<List<ErrorDetail>, InvestorApplicationResponse>
    ) {
        when (response) {
            is Either.Right -> onInvestorApplicationPatchSuccess(response.value)
            is Either.Left -> onInvestorApplicationPatchError(response.value)
        }
    }

    internal fun onInvestorApplicationPatchError(errors: List<ErrorDetail>) {
        // A retry rebuilds the patch from the model's current state.
        view.showAlert(alertModelFactory.errorsAlert(errors, ::makeInvestorApplicationPatchRequest))
    }

    fun onInvestorApplicationPatchSuccess(response: InvestorApplicationResponse) =
        completeListener.onConfirm()

    fun syncSelectedChoice(viewModel: FinraChoiceItem) {
        // Throws if no model choice has the item's key.
        model.choices.find { viewModel.key == it.finraQuestion.key }!!.isSelected = viewModel.isChecked
    }

    internal fun logScreenView() {
        mixpanelLogger.trackWithProperties("VerifyAccount", mapOf("ScreenName" to "AffiliationQs"))
    }

    internal fun validateTextFields(viewModel: FinraChoiceItem): Boolean {
        var validated = true

        // Every field is checked rather than stopping at the first failure. For example, with two
        // empty fields both show the error and the method returns false.
        viewModel.textFieldMap.forEach { (textField, holder) ->
            if (!predicate.test(textField)) {
                textField.showError(resources.getString(StringResources2.requiredFieldError))
                // Rebinds the field's holder with its new state so the error becomes visible.
                holder.bindPartial(textField.state)
                validated = false
            }
        }
        return validated
    }

    override fun onStop() {
        // Resets the holder behind the view delegate.
        lifecycleHelper.reset()
    }

    /**
     * Cancels any in-flight questions or patch request and drops the references.
     */
    override fun onDestroy() {
        patchDisposable?.dispose()
        patchDisposable = null
        questionsDisposable?.dispose()
        questionsDisposable = null
    }

    companion object {
        /**
         * Key of the exclusive choice that clearOtherChoices treats apart from all the others.
         */
        private const val NONE_APPLY_ID = "none_apply_key"
    }
}
