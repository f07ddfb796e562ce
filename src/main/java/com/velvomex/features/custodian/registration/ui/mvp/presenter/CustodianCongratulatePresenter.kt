/*
 * Drives the congratulations screen shown after custodian registration. When it starts, it hides
 * the toolbar, greets the account holder by first name and shows two buttons whose clicks send
 * control to the registration flow, some after logging an analytics event. All dependencies are
 * lateinit properties, so each must be assigned, and attachView called, before onStart runs.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.R
import com.velvomex.features.custodian.registration.ui.factory.RegistrationButtonFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.MessageView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class CustodianCongratulatePresenter : BasePresenter {
    /**
     * Assigned from outside; reading any of these six before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountsManager: InvestAccountsStore
    lateinit var resources: Resources
    lateinit var cellFactory: RegistrationButtonFactory
    lateinit var flow: CustodianRegistrationFlow
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    private val delegateHolder = DelegateHolder()

    var view: MessageView by LateInitProperty(delegateHolder)

    /**
     * Filled in onStart from the current account holder's first name.
     */
    private var accountName = ""

    //region Mvp
    fun attachView(view: MessageView) {
        this.view = view
    }
    //endregion

    //region BasePresenter
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())

        // Throws if the current account has no identity (its holder) or the holder has no first name.
        accountName = accountsManager.requireCurrentAccount().identity!!.firstName!!
        // The first name is placed into the string resource as its format argument.
        view.showMessage(resources.getString(R.string.custodian_congrats_registration_a, accountName))

        setupViewModels()
    }

    override fun onStop() {
        delegateHolder.reset()
    }
    //endregion

    fun onBackPressed() {
        flow.onSuccess()
    }

    internal fun onCustodianClick() {
        mixpanelLogger.track("CustodialOpenNewCustodial")
        flow.showTiersValueProp()
    }

    internal fun onGoToHome() {
        flow.onFinishHome()
    }

    internal fun onOpenNewRetireClick() {
        mixpanelLogger.track("CustodialOpenRetire")
        flow.onRetireNavigate()
    }

    //region Logic
    fun setupViewModels() {

        // An existing IRA account gives a secondary button that goes home; otherwise a tertiary
        // button offers opening a retirement account.
        val bottomCell = when {
            accountsManager.hasIraAccount() -> {
                cellFactory.createSecondaryButton(::onGoToHome)
            }
            else -> {
                cellFactory.createTertiaryButton(::onOpenNewRetireClick)
            }
        }

        val newCustodianCell = cellFactory
                .createPrimaryButton(::onCustodianClick)

        // The list order puts the bottom cell first and the new custodian button second.
        view.showItems(listOf(bottomCell, newCustodianCell))
    }

    fun onContinue() {
        // Does the same as onGoToHome: both call flow.onFinishHome().
        flow.onFinishHome()
    }
    //endregion
}
