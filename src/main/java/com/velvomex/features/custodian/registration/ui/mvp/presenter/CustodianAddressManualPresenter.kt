/*
 * Drives a manual address form in custodian registration. Text callbacks store each field in
 * AddressBuilder and re-run validation silently, which toggles the submit button. onSubmitClick
 * validates with errors shown, builds the address and sends it through
 * AccountService.updateIdentity. The Either result then goes either to the address flow or to a
 * retry alert. onStart must run before any validation, because the predicates are lateinit and
 * assigned there.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.features.custodian.registration.ui.factory.IdentityParamBuilderFactory
import com.velvomex.flows.address.model.AddressModel as Address
import com.velvomex.flows.address.model.AddressBuilder
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressManualPresenter
import com.velvomex.flows.address.ui.mvp.contract.HomeAddressManualContract
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter as AddressFlow
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpView
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.progress.ProgressViewModelFactory
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.predicate.Predicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CustodianAddressManualPresenter(
    private val cellFactory: AddressCellFactory,
    private val manifestManager: ManifestManager,
    private val predicateFactory: PredicateFactory,
    private val addressBuilder: AddressBuilder,
    private val resources: Resources,
    private val accountService: AccountService,
    private val addressFlow: AddressFlow,
    private val addressUtils: AddressUtils,
    private val identityParamBuilderFactory: IdentityParamBuilderFactory,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val progressViewModelFactory: ProgressViewModelFactory
) : AddressManualPresenter {

    /**
     * Backs the view delegate below, and onStop clears it.
     */
    private val viewHolder = DisposableManager()
    var view: HomeAddressManualContract.View by ViewDelegate(viewHolder)

    /**
     * Set at the end of onStart and never reset. Later onStart calls, even after onStop, therefore
     * skip the toolbar binding and the prefill.
     */
    private var initialized = false
    /**
     * Both predicates are assigned in onStart. Any text callback or validation before the first
     * onStart throws UninitializedPropertyAccessException.
     */
    lateinit var zipPredicate: Predicate
    lateinit var emptyPredicate: Predicate
    /**
     * Holds the updateIdentity subscription. When it is non-null and not disposed, submitAddress
     * treats a request as still pending.
     */
    private var disposable: Disposable? = null
    /**
     * Unit cells built in onStart. Choosing one calls onStateSelected, and setAddressUnitsVisible
     * shows them.
     */
    lateinit var addresUnitViewModels: List<Any>
    lateinit var states: Array<String>

    /**
     * A view that does not implement HomeAddressManualContract.View fails this cast with
     * ClassCastException.
     */
    override fun attachView(view: MvpView) {
        bindView(view as HomeAddressManualContract.View)
    }

    override fun onStart() {
        if (initialized) {
            // Return early if the view has already been initialized
            return
        }

        view.bindToolbar(toolbarBinderFactory.create(flowModel.getToolbarTitle()))

        // Build list of states
        states = manifestManager.getStates().toTypedArray()

        // Build adapter items
        addresUnitViewModels = cellFactory.makeUnitCells { onStateSelected(it) }

        // Create predicates
        zipPredicate = predicateFactory.makeZipPredicate()
        emptyPredicate = predicateFactory.makeNotEmptyPredicate()

        // Populate UI with address data if provided
        flowModel.getPlaceDetail()?.let { address ->
            view.setLine1(addressUtils.formatStreetAddress(address))
            view.setCity(address.city)
            view.setState(address.state)
            view.setZip(address.zip)
        }

        // Mark presenter as initialized
        initialized = true
    }

    fun bindView(view: HomeAddressManualContract.View) {
        this.view = view
    }

    /**
     * Passing true shows an error on every invalid field. Only when all four pass is the builder's
     * current state built and sent.
     */
    override fun onSubmitClick() {
        if (validateAll(true)) {
            submitAddress(addressBuilder.build())
        }
    }

    /**
     * Every entered callback follows this pattern: store the value, then validate with showError
     * false. That clears errors on fields that are now valid and updates the submit button, but
     * never adds a new error message.
     */
    override fun onLine1Entered(text: String) {
        addressBuilder.setLine1(text)
        validateAll(false)
    }

    override fun onCityEntered(text: String) {
        addressBuilder.setCity(text)
        validateAll(false)
    }

    override fun onLine2Entered(text: String) {
        addressBuilder.setLine2(text)
        validateAll(false)
    }

    override fun onStateEntered(text: String) {
        addressBuilder.setState(text)
        validateAll(false)
    }

    /**
     * The picker opens only when showError is true. A picked value goes to view.setSelectedState,
     * not directly into addressBuilder.
     */
    override fun onStatePickerRequested(showError: Boolean) {
        if (showError) {
            view.showArrayPicker(
                resources.getString(StringResources.address_state_picker_title),
                states,
                object : ArrayPickerFragment.Listener {
                    override fun onCancel() {
                        view.onStatePickerCancelled()
                    }

                    override fun onValueSelected(value: String) {
                        view.setSelectedState(value)
                    }
                }
            )
        }
    }

    override fun onZipEntered(text: String) {
        addressBuilder.setZip(text)
        validateAll(false)
    }

    /**
     * Invoked by the unit cells built in onStart. It closes the dialog and passes the chosen
     * value, possibly null, to the view.
     */
    fun onStateSelected(state: String?) {
        view.dismissDialog()
        view.setUnit(state)
    }

    /**
     * Called both from onSubmitClick and from the retry action of the failure alert, with the same
     * address.
     */
    fun submitAddress(address: Address) {
        // Prevent multiple submits
        if (disposable != null && disposable?.isDisposed == false) {
            return
        }

        view.showProgress(progressViewModelFactory.make())
        val identityParams = identityParamBuilderFactory.create(address)
        // Both the account id and the identity params are force-unwrapped, so a null in either
        // throws before any request is made. observeOn(mainThread) delivers the result on the UI
        // thread, where the view calls in handleSubmitResponse run.
        disposable = accountService.updateIdentity(
            flowModel.getAccountId()!!,
            identityParams!!
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleSubmitResponse(it, address) }
    }

    fun handleSubmitResponse(
        response: Either<List<String>, Account>,
        address: Address
    ) {
        // Progress is hidden before branching, so it goes away on both success and failure. The
        // Right value, the updated account, is not used; the submitted address is forwarded
        // instead.
        view.hideProgress()
        when (response) {
            is Either.Right -> {
                onSubmitSuccess(address)
            }
            is Either.Left -> {
                onUpdateResponseFailure(response.value, address)
            }
        }
    }

    fun onUpdateResponseFailure(errors: List<String>, address: Address) {
        // Retry resubmits the same address. The other action leaves the whole address flow.
        view.showAlert(
            alertModelFactory.makeErrorWithRetryAlert(
                errors,
                { submitAddress(address) },
                { addressFlow.exit() }
            )
        )
    }

    fun onSubmitSuccess(address: Address) {
        addressFlow.onAddressSubmitted(address)
    }

    fun validateAll(showError: Boolean) =
        (validateLine1(showError) and
            validateLine2(showError) and
            validateCity(showError) and
            validateZip(showError))
            .also {
                view.setSubmitEnabled(it)
            }

    fun validateLine1(showError: Boolean): Boolean {
        // A valid field always clears its error, even when showError is false. An error is set
        // only when showError is true.
        return if (emptyPredicate.test(addressBuilder.getLine1())) {
            view.setLine1Error(null)
            true
        } else {
            // Display error message to user
            if (showError) {
                view.setLine1Error(resources.getString(StringResources.address_line1_error))
            }
            false
        }
    }

    fun validateLine2(showError: Boolean): Boolean {
        return if (addressBuilder.getLine2().isNullOrEmpty() || emptyPredicate.test(addressBuilder.getLine2())) {
            view.setLine2Error(null)
            true
        } else {
            // Display error message to user
            if (showError) {
                view.setLine2Error(resources.getString(StringResources.address_line2_error))
            }
            false
        }
    }

    fun validateCity(showError: Boolean): Boolean {
        return if (emptyPredicate.test(addressBuilder.getCity())) {
            view.setCityError(null)
            true
        } else {
            // Display error message to user
            if (showError) {
                view.setCityError(resources.getString(StringResources.address_city_error))
            }
            false
        }
    }

    fun validateZip(showError: Boolean): Boolean {
        // Uses the zip predicate from PredicateFactory, with the same clear-or-show pattern as the
        // other fields.
        return if (zipPredicate.test(addressBuilder.getZip())) {
            view.setZipError(null)
            true
        } else {
            // Display error message to user
            if (showError) {
                view.setZipError(resources.getString(StringResources.address_zip_error))
            }
            false
        }
    }

    override fun disposeSubscription() {
        // Cancels any pending update. Setting the field to null lets the next submitAddress pass
        // its duplicate-submit guard.
        disposable?.dispose()
        disposable = null
    }

    override fun onDetach() {
        view.detach()
    }

    override fun onStop() {
        // Clears the manager that backs the view delegate. onDetach separately tells the view to
        // detach.
        viewHolder.clear()
    }

    override fun setAddressUnitsVisible(unitsVisible: Boolean) {
        // Passing false does nothing, so units already shown are not hidden here.
        if (unitsVisible) {
            view.showUnits(addresUnitViewModels)
        }
    }
}
