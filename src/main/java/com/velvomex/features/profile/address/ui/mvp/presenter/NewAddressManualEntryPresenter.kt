/*
 * Drives the manual address entry form. On start it binds the toolbar and the continue action,
 * fills five form fields from the held place detail, and hands them to the view. Continue builds
 * an Address from the field values and sends it through the address service with default progress
 * handling. The response either reopens the entry screen with a notice snackbar or shows the
 * help-and-error dialog and marks the rejected fields. The view must be attached before onStart,
 * since every step reads it, and the five field models exist only after populateFields has run.
 */
package com.velvomex.features.profile.address.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.profile.address.Address
import com.velvomex.api.profile.address.AddressChangeBody
import com.velvomex.api.profile.address.AddressField
import com.velvomex.api.profile.address.response.AddressChangeResponse
import com.velvomex.base.integration.service.AddressService
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.profile.address.AddressStrings
import com.velvomex.features.profile.address.ui.factory.AddressFormCellFactory
import com.velvomex.features.profile.address.ui.model.PlaceDetailHolder
import com.velvomex.features.profile.address.ui.mvp.contract.AddressDialogView
import com.velvomex.features.profile.address.ui.mvp.flow.CurrentAddressFlow
import com.velvomex.features.profile.address.util.AddressTextUtils
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

class NewAddressManualEntryPresenter constructor(
    private val cellFactory: AddressFormCellFactory,
    private val flowModel: PlaceDetailHolder,
    private val addressService: AddressService,
    private val resources: Resources,
    private val snackbarModelFactory: SnackbarFactory,
    private val addressTextUtils: AddressTextUtils,
    private val changeCurrentAddressFlow: CurrentAddressFlow,
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter {

    /**
     * Assigned only by populateFields. Reading any of these five before then throws, so initForm
     * fills them before building cells.
     */
    lateinit var streetAddress: FormFieldEditViewModel
    lateinit var unit: FormFieldEditViewModel
    lateinit var city: FormFieldEditViewModel
    lateinit var state: FormFieldEditViewModel
    lateinit var zipCode: FormFieldEditViewModel

    /**
     * Built on first access, so the help link string is parsed once. A malformed link would throw
     * from the URL constructor at that first help click.
     */
    val routerModel by lazy {
        WebViewModel(
            url = URL(resources.getString(AddressStrings.helpCenterLink)),
            authorizeWithUserToken = false,
        )
    }

    private val subscriptions = DelegateHolder()
    /**
     * The view is stored through this property, which is tied to subscriptions; onStop resets
     * those subscriptions.
     */
    private val viewProperty = LateInitProperty<AddressDialogView>(subscriptions)
    var view: AddressDialogView by viewProperty

    private var ctaDisposable: Disposable? = null
    private var addressChangeDisposable: Disposable? = null
    private var dialogDisposable: Disposable? = null

    /**
     * Handles the result of the address change request:
     * without field errors the flow continues and a snackbar is shown,
     * otherwise the help and error dialog is shown.
     */
    internal fun onAddressChangeResponse(either: Either<List<*>, AddressChangeResponse>) = when (either) {
        is Either.Right -> handleChangeResult(either.value)
        is Either.Left -> onAddressChangeError(either.value)
    }

    /**
     * The error list itself is never read, so any Left outcome only shows the dialog.
     */
    fun onAddressChangeError(errors: List<*>) {
        showHelpAndErrorDialog()
    }

    /**
     * An empty errors list takes the snackbar path; a list with any entry sends the response on to
     * field-error handling.
     */
    fun handleChangeResult(response: AddressChangeResponse) {
        if (response.errors.isEmpty()) {
            showChangeFailureSnackbar()
        } else {
            handleAddressErrors(response)
        }
    }

    /**
     * The dialog is shown first, then the field states get their messages, and refresh redraws the
     * form so the messages appear.
     */
    fun handleAddressErrors(response: AddressChangeResponse) {
        showHelpAndErrorDialog()
        applyFieldErrors(response)
        view.refresh()
    }

    /**
     * Every listed field gets the same address error text, and UNKNOWN entries are skipped. For
     * example, [CITY, ZIP_CODE] marks only the city and zip code cells.
     */
    fun applyFieldErrors(response: AddressChangeResponse) {
        response.errorComponents!!.forEach {
            when (it) {
                AddressField.STREET -> streetAddress.getState().setErrorMessage(resources.getString(AddressStrings.addressErrorMessage))
                AddressField.UNIT -> unit.getState().setErrorMessage(resources.getString(AddressStrings.addressErrorMessage))
                AddressField.CITY -> city.getState().setErrorMessage(resources.getString(AddressStrings.addressErrorMessage))
                AddressField.STATE -> state.getState().setErrorMessage(resources.getString(AddressStrings.addressErrorMessage))
                AddressField.ZIP_CODE -> zipCode.getState().setErrorMessage(resources.getString(AddressStrings.addressErrorMessage))
                AddressField.UNKNOWN -> Unit
            }
        }
    }

    fun updateCurrentAddress() {
        // Null field values are sent as empty text rather than failing the request.
        val address = Address(
            street = streetAddress.value.orEmpty(),
            street2 = unit.value.orEmpty(),
            city = city.value.orEmpty(),
            state = state.value.orEmpty(),
            postalCode = zipCode.value.orEmpty(),
        )

        val body = AddressChangeBody(address)

        // The returned disposable is kept so onDestroy can cancel a request that is still running.
        // The previous disposable is passed in alongside the new request.
        addressChangeDisposable = viewUtils.subscribeWithDefaultProgress(
            addressChangeDisposable,
            addressService.addressChange(body),
            // The service gives both sides untyped; its Left is the mapped error list.
            { @Suppress("UNCHECKED_CAST") onAddressChangeResponse(it as Either<List<*>, AddressChangeResponse>) },
            view,
        )
    }

    fun onContinueClick() {
        // Runs from the continue action that bindCta registers on the view.
        view.showEmpty()
        updateCurrentAddress()
    }

    internal fun onHelpCenterClick() {
        view.navigateTo(routerModel)
    }

    fun initForm() {
        // populateFields must come before buildFormCells, which reads all five lateinit fields.
        // The list is passed in street, unit, city, state, zip order.
        bindCta()
        populateFields()

        val vms = cellFactory.buildFormCells(
            listOf(
                streetAddress,
                unit,
                city,
                state,
                zipCode,
            ),
        )

        view.showItems(vms)
    }

    fun attachView(view: AddressDialogView) {
        this.view = view
    }

    /**
     * Each disposable is nulled after disposal, so a repeated call skips it.
     */
    override fun onDestroy() {
        ctaDisposable?.dispose()
        ctaDisposable = null
        addressChangeDisposable?.dispose()
        addressChangeDisposable = null
        dialogDisposable?.dispose()
        dialogDisposable = null
    }

    fun bindCta() {
        view.onAction(StringResources2.labelContinue, ::onContinueClick)
    }

    /**
     * Each start rebuilds the fields from placeDetail, so values typed before a stop are replaced.
     */
    override fun onStart() {
        bindToolbar()
        initForm()
    }

    fun bindToolbar() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
    }

    fun populateFields() {
        // Fields are prefilled from placeDetail when it is present. With no placeDetail every
        // field starts empty, and unit always starts empty.
        streetAddress = cellFactory.createStreetAddressField(
            flowModel.placeDetail?.let(addressTextUtils::formatStreet).orEmpty(),
        )
        unit = cellFactory.createUnitField("")
        city = cellFactory.createCityField(flowModel.placeDetail?.city.orEmpty())
        state = cellFactory.createStateField(flowModel.placeDetail?.state.orEmpty())
        zipCode = cellFactory.createZipCodeField(flowModel.placeDetail?.zip.orEmpty())
    }

    fun showChangeFailureSnackbar() {
        // The entry screen is opened before the snackbar is handed to the same flow.
        changeCurrentAddressFlow.openEntryScreen()
        val title = resources.getString(AddressStrings.snackbarTitle)
        val message = resources.getString(AddressStrings.snackbarMessage)
        changeCurrentAddressFlow.showSnackbar(snackbarModelFactory.createNotice(message, title))
    }

    fun showHelpAndErrorDialog() {
        // The footer cells receive the close and help handlers, which dismiss the dialog or
        // navigate to the help center page.
        val options = cellFactory.buildFooterCells(::onCloseCtaClick, ::onHelpCenterClick)
        view.showOptions(
            options,
            resources.getString(AddressStrings.changeSomethingWentWrong),
        )
    }

    internal fun onCloseCtaClick() {
        view.dismissDialog()
    }

    /**
     * Only subscriptions is reset here; the tracked disposables wait for onDestroy.
     */
    override fun onStop() {
        subscriptions.reset()
    }

    companion object
}
