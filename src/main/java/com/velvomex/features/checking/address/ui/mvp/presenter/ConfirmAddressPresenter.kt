/*
 * Confirms a new address for a checking account and saves it. It needs an attached view and a set
 * address before onStart, which shows a confirmation dialog, a back-titled toolbar and the address
 * cells. Confirming the dialog logs an analytics event, then launches a coroutine that creates the
 * address under the first checking account, with progress shown on the view. Success resumes the
 * change-address flow. An address validation error opens the flow's error screen, and any other
 * errors are shown in one alert.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.features.checking.address.ui.factory.AddressViewModelFactory
import com.velvomex.features.checking.address.ui.mvp.contract.AddressCheckingPresenter
import com.velvomex.features.checking.address.ui.mvp.contract.AddressSelectionView
import com.velvomex.features.checking.address.ui.mvp.flow.ChangeAddressFlow
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.factory.AddressFactory
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.ChangeAddressEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Presenter to confirm Address in add address flow
 */
class ConfirmAddressPresenter(
    toolbarBinderFactory: ToolbarModelFactory,
    cellFactory: AddressViewModelFactory,
    checkingService: CheckingService,
    accountManager: CheckingAccountStore,
    flow: ChangeAddressFlow,
    alertModelFactory: AlertModelFactory,
    mixpanelLogger: MixpanelLogger,
    eventFactory: ChangeAddressEventFactory,
) : AddressCheckingPresenter() {

    /**
     * Set through onAddressChanged. Being lateinit, reading it in loadCells or saveAddress before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var address: AddressModel

    private val toolbarBinder: ToolbarModelFactory = toolbarBinderFactory
    private val cellFactory: AddressViewModelFactory = cellFactory
    private val checkingService: CheckingService = checkingService
    private val accountManager: CheckingAccountStore = accountManager
    private val changeAddressFlow: ChangeAddressFlow = flow
    private val alertModelFactory: AlertModelFactory = alertModelFactory
    private val mixpanelLogger: MixpanelLogger = mixpanelLogger
    private val changeAddressEventFactory: ChangeAddressEventFactory = eventFactory

    /**
     * The view delegate is registered with this holder, which onStop resets.
     */
    private val disposables = DelegateHolder()
    /**
     * attachView must set this before onStart, which calls the view straight away.
     */
    var view: AddressSelectionView by LateInitProperty(disposables)

    fun onAddressChanged(address: AddressModel) {
        this.address = address
    }

    override fun onStart() {
        // The dialog's callback is the only route shown here to tracking and saving.
        view.showDialog(AddressResourceIds.STASH_WILL_ASK_FOR) {
            onCtaClick()
        }
        view.onEvent(
            toolbarBinder.makeBackTitleFromRes(AddressResourceIds.ADD_ADDRESS_TOOLBAR_TITLE)
        )
        // This needs address already set, because loadCells builds a cell from it.
        loadCells()
    }

    override fun onStop() {
        disposables.reset()
    }

    fun attachView(view: AddressSelectionView) {
        this.view = view
    }

    fun loadCells() {
        // The order is fixed: the empty cell comes first, then the cell for the chosen address.
        val cells = listOf(
            cellFactory.createEmptyAddressCell(),
            cellFactory.createAddressCell(address)
        )
        view.showItems(cells)
    }

    fun goToNextStep() {
        changeAddressFlow.resumeFlow()
    }

    fun handleErrors(errors: List<ErrorDetail>) {
        // One matching code is enough, even among other errors, to send the user to the error
        // screen instead of the alert.
        if (errors.any { it.code == InAppErrorCodes.Validation.ADDRESS.code }) {
            changeAddressFlow.showErrorScreen()
        } else {
            view.showAlert(alertModelFactory.errorsConfirmAlert(errors))
        }
    }

    fun trackEvent() {
        mixpanelLogger.trackAnalyticsEvent(changeAddressEventFactory.saveNewAddressEvent())
    }

    fun saveAddress() {
        scope.launch {
            view.executeWithProgress {
                // The non-null assertion throws inside the launched coroutine if the store has no
                // first account.
                val checkingId = accountManager.getFirstAccount()!!.checkingAccountId
                checkingService.createAddress(checkingId, AddressFactory().toAddress(address))
                    .await()
            }.onRight {
                goToNextStep()
            }.onLeft { errors: List<ErrorDetail> ->
                handleErrors(errors = errors)
            }
        }
    }

    /**
     * The event is tracked before saving, so it is logged even when the save then fails.
     */
    internal fun onCtaClick() {
        trackEvent()
        saveAddress()
    }
}
