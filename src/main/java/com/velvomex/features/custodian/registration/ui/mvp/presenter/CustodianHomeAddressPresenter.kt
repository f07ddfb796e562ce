/*
 * Wraps a shared HomeAddressPresenter, forwarding the view and every lifecycle call to it, and
 * adds custodian-specific content on top: an address line built from the account holder's first
 * name, an error resource, a back-title toolbar and a message. initialize or attachView must run
 * before onStart. onStart also requires flowModel.accountId to be set, the account to exist in the
 * store and that account to have an identity; otherwise the !! operators throw
 * NullPointerException.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressFormView
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView
import com.velvomex.flows.address.ui.mvp.presenter.HomeAddressPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.functional.presenter.KeyPresenter

/**
 * Presentation logic handling for the actions involved in retrieving the
 * home address for the registering user of an invest account.
 */
internal class CustodianHomeAddressPresenter(
    private val homeAddressPresenter: HomeAddressPresenter,
    private val accountsManager: InvestAccountsStore,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flowModel: AddressFlowContract.Model
) : AddressSearchView {

    private val delegateHolder = DelegateHolder()
    var view: AddressFormView by LateInitProperty(delegateHolder)

    fun attachView(view: AddressFormView) {
        this.view = view
        // The wrapped presenter is bound to the same view, so both write to one form.
        homeAddressPresenter.bindView(view)
    }

    override fun onStart() {
        // The delegate starts before any of the custodian-specific content below is applied.
        homeAddressPresenter.onStart()

        // The first name from this identity is formatted into the stringIdBlockJ text.
        val identity = accountsManager.findAccountById(flowModel.accountId!!)!!.identity!!
        view.setStreetAddress(
            resources.getString(CustodianStringIds.stringIdBlockJ, identity.firstName),
        )

        view.hideKeyboard()
        view.showErrorResource(CustodianStringIds.stringIdBlockK)
        view.showKeyboard()

        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(CustodianStringIds.stringIdBlockL))

        view.showMessageResource(StringResources2.homeAddressMessage)
    }

    override fun onStop() {
        homeAddressPresenter.onStop()
    }

    override fun initialize(args: PresenterArgs) {
        // The args object is the view itself; an argument that is not an AddressFormView throws
        // ClassCastException.
        attachView(args as AddressFormView)
    }

    override fun onDestroy() {
        homeAddressPresenter.onDestroy()
        // The delegate is destroyed before the view holder is cleared.
        delegateHolder.reset()
    }

    override fun clearSearch() {
        homeAddressPresenter.clearSearch()
    }

    /**
     * Key handling falls back to the KeyPresenter defaults, with this presenter as the receiver.
     */
    override fun handleKeyCode(keyCode: Int) = KeyPresenter.KeyPresenterDefaults.handleKeyCode(this, keyCode)

}
