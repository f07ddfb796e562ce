/*
 * Shows the checking account's primary address. Each onStart sets the toolbar title and fetches
 * the account's addresses in a coroutine behind a progress indicator. Success selects the primary
 * address and binds two cells: the address row and a link row. Failure shows an alert whose retry
 * repeats the fetch. Tapping the address logs an event and starts the change-address flow.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.features.checking.address.ui.factory.AddressViewModelFactory
import com.velvomex.features.checking.address.ui.mvp.contract.AddressConfirmPresenter
import com.velvomex.features.checking.address.ui.mvp.contract.AddressScreenView
import com.velvomex.features.checking.address.ui.mvp.flow.ChangeAddressFlow
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mobile.shared.analytics.mixpanel.checking.ChangeAddressEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ViewCurrentAddressPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val changeAddressCellFactory: AddressViewModelFactory,
    private val changeAddressFlow: ChangeAddressFlow,
    private val webViewModels: DestinationRegistry,
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountStore,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ChangeAddressEventFactory,
) : AddressConfirmPresenter() {

    private val disposables = DelegateHolder()
    private val viewHolder = LateInitProperty<AddressScreenView>(disposables)
    var view: AddressScreenView by viewHolder

    /**
     * Set only by selectCurrentAddress; initAndBindCells reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var address: CheckingAccount.CheckingAccountAddress

    /**
     * Here we query the api to provide us with the user's current address.
     */
    internal fun getAddresses() {
        // Launched in the scope inherited from AddressConfirmPresenter. The block's result is
        // folded into either the error list or the address list, matching the two handlers'
        // parameter types.
        scope.launch {
            val response = view.executeWithProgress {
                // The !! throws a NullPointerException inside the progress block if the store has
                // no first account.
                val account = accountManager.getFirstAccount()!!
                // await suspends the coroutine until the Rx source from getAccountAddresses
                // delivers its result.
                checkingService
                    .getAccountAddresses(account.checkingAccountId).await()
            }
            response.fold(::onGetAddressesFailure, ::selectCurrentAddress)
        }
    }

    /**
     * Here we display the current address on the screen and provide them the option
     * to change the address to trigger the change address flow
     */
    fun initAndBindCells() {
        // Order fixes the layout, with the tappable primary address row placed above the link row.
        val cells = listOf(
            changeAddressCellFactory.createListViewTwoCell(address, ::onAddressClick),
            changeAddressCellFactory.createLinkCell(::onDisclosureClick)
        )
        view.showItems(cells)
    }

    fun trackAddressClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.viewCurrentAddressEvent())
    }

    internal fun onAddressClick() {
        trackAddressClick()
        changeAddressFlow.startFlow()
    }

    internal fun onDisclosureClick() {
        view.navigateTo(webViewModels.transfersLink)
    }

    fun onGetAddressesFailure(errors: List<ErrorDetail>) {
        // Retry reruns the whole fetch, while cancel hands control to view.retry.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = ::getAddresses,
            cancelListener = view::retry
        )
        view.showAlert(model)
    }

    fun selectCurrentAddress(addresses: List<CheckingAccount.CheckingAccountAddress>) {
        // first throws NoSuchElementException when no address is primary; if several are, the
        // earliest in list order wins.
        address = addresses.first { it.isPrimary }
        initAndBindCells()
    }

    fun attachView(view: AddressScreenView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(AddressResourceIds.addressResId3.let(toolbarBinderFactory::makeBackTitleFromRes))
        // The fetch runs on every start, so returning to the screen reloads the address.
        getAddresses()
    }

    override fun onStop() {
        disposables.reset()
    }
}
