/*
 * Lets the user decide whether a custodian account uses the same address as their profile or a
 * different one. onStart builds the cell list from the account's identity and the user's profile,
 * and each cell carries the click callback for its choice. Picking the same address sends the
 * profile through accountService.updateMinorProfile. A success advances registrationFlow; a
 * failure shows a retry alert that resends the same profile or cancels. setAccountId and
 * attachView must run before onStart or any submit, because both read stashAccountId and the view.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.repo.shared.error.RequestError
import com.velvomex.base.integration.service.AccountService
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory
import com.velvomex.features.custodian.registration.ui.factory.CustodianFormCellFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.ConfirmationView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.internal.models.Profile
import com.velvomex.internal.models.StashAccount
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class CustodianAddressSelectorPresenter(
    private val registrationFlow: CustodianRegistrationFlow,
    private val cellFactory: CustodianFormCellFactory,
    private val accountService: AccountService,
    private val identityParamBuilderFactory: CustodianAddressFactory,
    private val accountsManager: InvestAccountsStore,
    private val userManager: UserManager,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils
) : BasePresenter {

    /**
     * Holds the view delegate; onStop resets it, which ends this screen's use of the attached
     * view.
     */
    private val viewHolder = DelegateHolder()

    var view by LateInitProperty<ConfirmationView>(viewHolder)


    /**
     * Assigned only by setAccountId; reading it before that throws
     * UninitializedPropertyAccessException, so setupViewModels and submitAddress both depend on it
     * being set first.
     */
    lateinit var stashAccountId: StashAccountId

    /**
     * Handle of the current update request, passed back into subscribeWithDefaultProgress on each
     * submit together with the new request.
     */
    private var disposable: Disposable? = null

    /**
     * The profile may be null and is passed as given to makeForAddress; it is also captured for
     * onAddressResponse, so a retry resends exactly this profile rather than re-reading it.
     */
    fun submitAddress(profile: Profile?) {
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            accountService.updateMinorProfile(
                stashAccountId,
                identityParamBuilderFactory.makeForAddress(profile)
            ),
            { onAddressResponse(it, profile) },
            view
        )
    }

    /**
     * Going back opens a confirmation on the view instead of leaving directly.
     */
    fun onBackClick() = view.showConfirmation()

    override
    fun onDestroy() {
        disposable?.dispose()
        // Cleared so a later submit hands no disposed handle to subscribeWithDefaultProgress.
        disposable = null
    }

    override
    fun onStart() {
        // The cell list is rebuilt on every start, so profile changes made in between are picked
        // up.
        setupViewModels()
    }

    override
    fun onStop() = viewHolder.reset()

    fun attachView(view: ConfirmationView) {
        this.view = view
    }

    fun onOtherAddressClick() {
        // The other-address path is left entirely to the flow; no request is sent from here.
        registrationFlow.startAddressUpdate()
    }

    fun onSameAddressClick() {
        // The profile is read at click time, not when the cells were built.
        val userProfile = userManager.getProfile()
        submitAddress(userProfile)
    }

    fun onAddressResponse(
        result: Either<List<RequestError>, StashAccount>,
        profile: Profile?
    ) {
        when (result) {
            is Either.Right -> onAddressSaveSuccess()
            is Either.Left -> showErrors(result.value, profile)
        }
    }

    fun showErrors(errors: List<RequestError>, profile: Profile?) {
        // Retry resubmits with the captured profile; cancel tells the flow the address update was
        // abandoned.
        val errorsRetryAlert = alertModelFactory.errorsRetryAlert(errors,
            { submitAddress(profile) },
            {
                registrationFlow.onAddressUpdateCancelled()
            })

        view.showAlert(errorsRetryAlert)
    }

    fun onAddressSaveSuccess() {
        registrationFlow.onValuePropCompleted()
    }

    fun setAccountId(accountId: StashAccountId) {
        stashAccountId = accountId
    }

    /**
     * Cells appear in this order: the name cell, the address detail cells wired to the
     * same-address click, a divider, and the body cells wired to the other-address click. The two
     * !! throw if the account id is unknown to the store or the account has no identity.
     */
    fun setupViewModels() {
        val models: MutableList<Any> = mutableListOf()
        val account =
            accountsManager.findAccountById(stashAccountId)!!
        val identity = account.identity!!
        models.add(cellFactory.createAddressCell(identity.firstName))
        models.addAll(cellFactory.createAddressDetailCells(
            userManager.getProfile(),
            { onSameAddressClick() }
        ))
        models.add(cellFactory.createDividerCell())
        models.addAll(cellFactory.createBodyCells({ onOtherAddressClick() }))
        view.showItems(models)
    }
}
