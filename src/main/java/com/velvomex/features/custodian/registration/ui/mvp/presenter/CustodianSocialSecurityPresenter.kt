/*
 * Runs the SSN entry screen of custodian registration. onStart wires the submit and "don't know"
 * actions, builds the form cells and validators the first time, and replays a submit cut off by a
 * stop. A valid submit sends the SSN through AccountService.updateMinorProfile and handles the
 * Either on the main thread: Right moves the registration flow on, Left shows a retry alert.
 * setAccountId must run before onStart, because both the form and the request read stashAccountId.
 * requestDisposable blocks a second request while one is live, and resumeSubmit keeps the last
 * submit so it can be replayed.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.integration.service.AccountService
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory
import com.velvomex.features.custodian.registration.ui.factory.RegistrationFormFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.OptionsView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.progress.ProgressFactory
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.FieldValidator
import com.velvomex.android.recyclerview.Cell
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class CustodianSocialSecurityPresenter(
    private val registrationCellFactory: RegistrationFormFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val fieldValidatorFactory: FilterFactory,
    private val registrationFlow: CustodianRegistrationFlow,
    private val fieldsValidator: ValidatorGroup,
    private val identityBuilderFactory: CustodianAddressFactory,
    private val accountService: AccountService,
    private val accountsManager: InvestAccountsStore,
    private val alertModelFactory: AlertModelFactory,
    private val progressViewModelFactory: ProgressFactory
) : BasePresenter {

    /**
     * lateinit: reading it before setAccountId throws UninitializedPropertyAccessException, in
     * populateFields and in submitSsn alike.
     */
    lateinit var stashAccountId: StashAccountId2
    private var requestDisposable: Disposable? = null
    /**
     * Set when a request starts and cleared when a response arrives, so it is non-null only for a
     * request that got no answer, such as one disposed in onStop.
     */
    private var resumeSubmit: (() -> Unit)? = null

    private val lifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<OptionsView>(lifecycle)
    var view by viewProperty

    fun attachView(view: OptionsView) {
        this.view = view
    }

    override fun onStart() {
        view.setClickAction(CustodianStringIds.ssnSubmitButton) { onSubmit() }
        view.scheduleAction(CustodianStringIds.ssnDontKnowButton) { onDontKnowSsn() }
        // The group is empty only before the first build, so later starts don't add the cells and
        // validators a second time.
        if (fieldsValidator.isEmpty) {
            populateFields()
        }
        // Cleared before the call; submitSsn sets it again if the request really starts.
        resumeSubmit?.let { submit ->
            resumeSubmit = null
            submit()
        }
    }

    override fun onStop() {
        // Disposing leaves the field non-null but marked disposed, which submitSsn treats as free
        // to send again.
        requestDisposable?.dispose()
        lifecycle.reset()
    }

    override fun onDestroy() {
        requestDisposable?.dispose()
        requestDisposable = null
    }

    fun onPause() {
        view.showEmpty2()
    }

    fun setAccountId(accountId: StashAccountId2) {
        stashAccountId = accountId
    }

    fun onSubmit() {
        // The result gates only the submit; showNext runs whether or not validation passed.
        val validated = fieldsValidator.validateAll(true)
        view.showNext()
        if (validated) {
            mixpanelLogger.trackEvent("CustodialSSN")
            view.showEmpty()
            // Relies on populateFields adding the SSN validator first; the cast throws if index 0
            // isn't a FieldValidator.
            submitSsn((fieldsValidator.getValidators()[0] as FieldValidator).getValue())
        }
    }

    fun submitSsn(ssn: String?) {
        // Skip while a request is still running
        if (requestDisposable?.isDisposed != false) {
            view.showProgress(progressViewModelFactory.createDefault())
            val content = identityBuilderFactory.withAddressLine(ssn)
            // Stored before subscribing, so a stop before the response leaves a replay for the
            // next onStart.
            resumeSubmit = { submitSsn(ssn) }
            requestDisposable =
                accountService.updateMinorProfile(stashAccountId, content!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { either -> handleAccountResponse(either, ssn) }
        }
    }

    /**
     * A Left value is cast to List, and any other type throws; any item that isn't an ErrorDetail
     * is dropped later in showErrors.
     */
    fun handleAccountResponse(either: Either<*, *>, ssn: String?) {
        resumeSubmit = null
        view.refresh()
        when (either) {
            is Either.Right<*> -> navigateForward()
            is Either.Left<*> -> showErrors(either.value as List<*>, ssn)
        }
    }

    fun showErrors(errors: List<*>, ssn: String?) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors.filterIsInstance<ErrorDetail>(), {
                submitSsn(ssn)
            }, {
                registrationFlow.onSsnUpdateFailed()
            })
        )
    }

    fun navigateForward() {
        registrationFlow.onSsnSubmitted()
    }

    fun onDontKnowSsn() {
        view.showEmpty()
        mixpanelLogger.trackEvent("CustodialDontKnowSSN")
        registrationFlow.showSsnRemindDialog()
    }

    /**
     * Needs the account to be in the store and to have an identity, or the !! throws; firstName
     * fills both the title and the description.
     */
    fun populateFields() {
        fieldsValidator.clear()
        val account = accountsManager.findAccountById(stashAccountId)!!
        val firstName = account.identity!!.firstName
        val title = resources.getString(CustodianStringIds.ssnTitle, firstName)
        val content = resources.getString(CustodianStringIds.ssnDescription, firstName)
        val spacing = registrationCellFactory.createSpacing(SpacingViewHolder.Layout.SPACE_2X)
        val ssn = registrationCellFactory.createEditFieldWithoutListener(5) // ssn
        val button = registrationCellFactory.createEditField(6) { _, n, _ ->
            if (n == 6) {
                onSubmit()
            }
            true
        }
        // Cells go in this order: header section, SSN field, spacing, second field, then two
        // spacings; the same spacing instance is added three times.
        val options = ArrayList<Cell<*>>()
        options.addAll(registrationCellFactory.createHeaderSection(title, content))
        options.add(ssn)
        options.add(spacing)
        options.add(button)
        options.add(spacing)
        options.add(spacing)
        val ssnValidator =
            fieldValidatorFactory.createTypeFilter(ssn, ssn)
        val dobValidator = fieldValidatorFactory.createCreatedOnFilter(
            button, button, ssn
        )
        // This order is what onSubmit needs: the SSN validator must sit at index 0.
        fieldsValidator.add(ssnValidator)
        fieldsValidator.add(dobValidator)
        view.showOptions(options)
    }
}
