/*
 * Shows the account's primary shipping address during card ordering. onStart logs a screen event,
 * sets an animated app bar titled with the shipping-address string and requests the first
 * account's addresses. Success injects a Next button and binds the address cells, while failure
 * shows an errors alert whose retry repeats the request. The edit link hands off to
 * flow.showAddressEntry and Next to flow.refresh, each after logging an analytics event. All
 * collaborators are field-injected and view comes from attachView, so both must be set before
 * onStart.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.onboarding.OnboardingStrings
import com.velvomex.features.checking.onboarding.ui.factory.ShippingAddressCellFactory
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingViewContract
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow
import com.velvomex.internal.models.CheckingAccount.CheckingAccountAddress
import com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Collaborators are lateinit fields rather than constructor parameters; reading one before
 * injection throws UninitializedPropertyAccessException.
 */
class ShippingAddressPresenter : BasePresenter {

    /**
     * Handed to subscribeWithProgress on each fetch and replaced by its result; disposed and
     * nulled in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Backs view and is reset in onStop.
     */
    private val delegates = DelegateHolder()

    internal var view: OnboardingViewContract by LateInitProperty(delegates)

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var cellFactory: ShippingAddressCellFactory

    @Inject
    lateinit var checkingService: CheckingService

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var flow: CardOrderFlow

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var eventFactory: UnfundedCardOrderEventFactory


    override fun onStart() {
        trackAddressScreen()

        view.onEvent(toolbarBinderFactory.makeAnimatedAppBar(
            titleRes = OnboardingStrings.shipping_address_title
        ))

        // The address is fetched again on every start, not cached between starts.
        getAddress()
    }

    override fun onStop() {
        delegates.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun attachView(view: OnboardingViewContract) {
        this.view = view
    }

    internal fun getAddress() {
        // The !! makes a missing account throw NullPointerException here, before any request or
        // alert.
        val account = accountManager.getFirstAccount()!!
        disposable = viewUtils.subscribeWithProgress(
                disposable = disposable,
                single = checkingService.getAccountAddresses(
                        checkingAccountId = account.checkingAccountId
                ),
                onComplete = ::onGetAddressResponse,
                view = view
        )
    }

    /**
     * Left carries the error list, Right the account's addresses.
     */
    internal fun onGetAddressResponse(
        response: Either<List<@JvmSuppressWildcards StashError>, List<CheckingAccountAddress>>
    ) {
        when (response) {
            is Either.Right -> showPrimaryAddress(response.value)
            is Either.Left -> onGetAddressFailure(response.value)
        }
    }

    /**
     * Retry calls getAddress again, which re-reads the account and replaces the disposable.
     */
    internal fun onGetAddressFailure(errors: List<StashError>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getAddress))
    }

    internal fun showPrimaryAddress(addresses: List<CheckingAccountAddress>) {
        // first throws NoSuchElementException when the list is empty or no address is primary; if
        // several are primary, the earliest one is shown.
        val address = addresses.first { address -> address.isPrimary }
        initAndBindCells(address)
    }

    internal fun onEditAddress() {
        // The update event is logged when the edit link is tapped, before address entry opens,
        // whether or not an address is then changed.
        trackAddressUpdated()
        flow.showAddressEntry()
    }

    internal fun initAndBindCells(address: CheckingAccountAddress) {
        // The Next button is injected before the cells are shown, and both are rebuilt on every
        // successful fetch.
        view.injectViewModel(
                Cta2(
                        UiText.ResourceText(StringResources.generic_next),
                        ::onPrimaryCtaClick
                )
        )
        view.showItems(
                cellFactory.createAddressCells(
                        address = address,
                        editAddressListener = ::onEditAddress))
    }

    internal fun onPrimaryCtaClick() {
        trackAddressCta()
        // The step to move to is left to flow.refresh; this presenter only logs the click.
        flow.refresh()
    }

    ///////////////////////////////////////////////
    //Analytics
    ///////////////////////////////////////////////
    internal fun trackAddressScreen() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.addressScreen()
        )
    }

    internal fun trackAddressCta() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.addressCta()
        )
    }

    internal fun trackAddressUpdated() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.addressUpdated()
        )
    }
}
