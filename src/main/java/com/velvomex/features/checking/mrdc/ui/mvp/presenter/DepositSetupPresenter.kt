/*
 * Runs the deposit setup screen for mobile check deposit: it loads the setup for the first
 * checking account, shows a balance row, an amount field and a body cell, and passes the entered
 * amount on to the flow. onStart triggers the load. A successful Either builds the cells and binds
 * the action button, and a failed one shows a retry alert. The amount field and its validator are
 * created together and kept in fields so the submit action can read them. Every view call goes
 * through the view property, so attachView must run before onStart and detachView clears it.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import android.text.Editable
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DepositSetup
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.factory.CheckingCellFactory
import com.velvomex.features.checking.mrdc.ui.factory.MaxAmountValidatorFactory
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositSetupView
import com.velvomex.features.checking.mrdc.ui.mvp.contract.SuccessResult
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.functional.TextChangeListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class DepositSetupPresenter : BasePresenter {

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var flow: MrdcFlow

    @Inject
    lateinit var flowModel: DepositCheckState

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var checkingService: CheckingService

    @Inject
    lateinit var cellFactory: CheckingCellFactory

    @Inject
    lateinit var validatorFactory: MaxAmountValidatorFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var eventFactory: MrdcEventFactory

    /**
     * Null until a successful load reaches createAmountCell; submitDepositSetup dereferences it
     * with !!, so submit is only reachable after that point.
     */
    private var amountField: FormFieldEditViewModel? = null

    private var amountValidation: FieldValidator? = null

    /**
     * Kept so the pending load request can be handed to the next subscribe call and disposed in
     * onDestroy.
     */
    private var subscription: Disposable? = null

    private val delegateHolder = DelegateHolder()

    /**
     * Backed by delegateHolder, so it must be set through attachView before any presenter method
     * touches the view.
     */
    var view: DepositSetupView by LateInitProperty(delegateHolder)

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
    }

    fun attachView(view: DepositSetupView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeBackTitleFromRes(
                MrdcStrings.depositSetupTitle,
            ),
        )

        loadMrdcDepositSetup()
    }

    /**
     * Resets the holder behind view; any later view access in this presenter goes through that
     * reset delegate.
     */
    override fun detachView() {
        delegateHolder.reset()
    }

    fun showDepositSetup(depositSetup: DepositSetup) {
        // Cell order is fixed: balance, spacer, amount field, spacer, secondary body text.
        val builder = mutableListOf<Any>().apply {
            add(cellFactory.createBalanceRow(destinationDescription = depositSetup.destinationDescription, balance = depositSetup.availableBalance))
            add(cellFactory.createSpacer())
            add(createAmountCell(depositSetup = depositSetup))
            add(cellFactory.createSpacer())
            add(cellFactory.createSecondaryBodyViewModel())
        }

        view.showItems(builder)

        // The button captures this depositSetup, so a reload rebinds it with the newer setup.
        view.onAction(MrdcStrings.depositSetupButton) {
            submitDepositSetup(depositSetup = depositSetup)
        }
    }

    fun createAmountCell(depositSetup: DepositSetup): FormFieldEditViewModel {
        amountField = cellFactory.createAmountField(
            maxCheckAmount = depositSetup.maxCheckAmount,
            textWatcher = TextChangeListener { updateContinueButton(it) },
        )

        // Sets the initial button state: null becomes the text "null", which fails toFloatOrNull,
        // counts as 0 and so calls view.onContinue().
        updateContinueButton(null)

        // The field acts as both value source and error holder, so validation errors show on the
        // same cell the user types into.
        amountValidation = validatorFactory.createMaxAmountValidator(
            valueProvider = amountField!!,
            errorHolder = amountField!!,
            maxCheckAmount = depositSetup.maxCheckAmount,
        )

        return amountField!!
    }

    internal fun onMrdcDepositSetupResponse(response: Either<List<ErrorDetail>, DepositSetup>) {
        when (response) {
            is Either.Right -> onMrdcDepositSetupSuccess(depositSetup = response.value)
            is Either.Left -> onMrdcDepositSetupFailure(errors = response.value)
        }
    }

    /**
     * Retry calls loadMrdcDepositSetup again; cancel ends the step with a Left message through
     * notifyDepositSetupFailure.
     */
    fun onMrdcDepositSetupFailure(errors: List<ErrorDetail>) {
        val retryModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::loadMrdcDepositSetup,
            cancelListener = ::notifyDepositSetupFailure,
        )

        view.showAlert(retryModel)
    }

    internal fun notifyDepositSetupFailure() {
        flow.onDepositSetupResult(result = "User cancelled on deposit setup failure".left())
    }

    internal fun loadMrdcDepositSetup() {
        // getFirstAccount()!! throws if the store has no account, so a checking account must exist
        // before this screen starts.
        subscription = viewUtils.subscribeWithDefaultProgress(
            subscription,
            checkingService.getMrdcDepositSetup(accountId = accountManager.getFirstAccount()!!.checkingAccountId),
            ::onMrdcDepositSetupResponse,
            view,
        )
    }

    fun submitDepositSetup(depositSetup: DepositSetup) {
        // The analytics event is logged on every tap, before validation and whether or not the
        // amount passes.
        logSetupViewed()

        val amountEntered = amountValidation!!.validate(true)

        // The screen is closed and emptied before the validation result is checked, so a failed
        // validation sends no result to the flow.
        view.closeScreen()

        view.showEmpty()

        if (amountEntered) {
            // The field text is parsed with toFloat, for example "125.50" becomes
            // MoneyLegacy(125.5f); this only runs after validate(true) returned true.
            val amountEnteredMoney = MoneyLegacy(amountField!!.value!!.toFloat())

            val successResult = SuccessResult(
                checkAmount = amountEnteredMoney,
                depositSetup = depositSetup,
            )

            flow.onDepositSetupResult(result = successResult.right())
        }
    }

    fun onMrdcDepositSetupSuccess(depositSetup: DepositSetup) {
        showDepositSetup(depositSetup = depositSetup)
    }

    fun logSetupViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.checkAmountEvent(originatedFrom = flowModel.origin))
    }

    fun updateContinueButton(textMoney: Editable?) {
        // Elvis binds tighter than <=, so text that is empty, unparsable or 0 or less calls
        // view.onContinue(); for example "0" → onContinue and "20" → onBack.
        if (textMoney.toString().toFloatOrNull() ?: 0F <= 0F) {
            view.onContinue()
        } else {
            view.onBack()
        }
    }

    fun exitFlow() {
        flow.onAppUpdateCancelled()
    }
}
