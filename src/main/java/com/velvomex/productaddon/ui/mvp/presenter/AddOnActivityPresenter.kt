/*
 * Drives the add-on activity's main view. A view and a product type must be set before onStart,
 * which shows that product type together with the in-flight flag. As the completion listener for
 * the flow, it shows content on success, or it looks up an IRA account and shows that product when
 * invest trading is blocked.
 */
package com.velvomex.productaddon.ui.mvp.presenter

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.ui.mvp.contract.AddOnCompleteListener
import com.velvomex.productaddon.ui.mvp.contract.AddOnFlowContract
import com.velvomex.productaddon.ui.mvp.contract.AddOnProductView
import com.velvomex.router.model.ProductAddOnType

internal class AddOnActivityPresenter(
    private val accountsManager: InvestAccountsStore
) : BasePresenter, AddOnCompleteListener {

    private val viewHolder = DelegateHolder()
    var view by LateInitProperty<AddOnProductView>(viewHolder)

    lateinit var productType: ProductAddOnType
    private var inFlight = false

    /**
     * productType is lateinit, so initProductType must run before this; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onStart() {
        view.showProductType(productType, inFlight)
    }

    fun attachView(view: AddOnProductView) {
        this.view = view
    }

    fun initProductType(productType: ProductAddOnType) {
        this.productType = productType
    }

    /**
     * The flag is only read in onStart, so a change takes effect at the next start, not on the
     * current screen.
     */
    fun setInFlight(inFlight: Boolean) {
        this.inFlight = inFlight
    }

    override fun onAddOnComplete(nextStep: AddOnFlowContract.AddOnCompleteStep) {
        when (nextStep) {
            AddOnFlowContract.AddOnCompleteStep.SUCCESS -> view.showContent()
            AddOnFlowContract.AddOnCompleteStep.INVEST_TRADING_BLOCKED -> {
                // A Roth IRA is preferred, and the traditional IRA is looked up only when no Roth
                // account is found. If neither exists, showProduct receives a null id.
                val account = with(accountsManager) {
                    findAccountByType(StashAccountType.ROTH_IRA)
                        ?: findAccountByType(StashAccountType.TRADITIONAL_IRA)
                }
                view.showProduct(account?.id)
            }
        }
    }
}
