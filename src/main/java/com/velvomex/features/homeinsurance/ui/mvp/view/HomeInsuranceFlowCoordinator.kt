/*
 * Acts as the view for the registration flow presenter and sends each callback to one
 * collaborator. Owner, renter and user page lists go to their sub-views, and quotes and purchase
 * amounts replace the fragment container with a new fragment. Alerts go to the alert displayer and
 * progress goes to the inline progress controller. onCreate attaches this coordinator to the flow
 * and starts it before creating the three sub-views, and onPause pauses the sub-views before
 * shutting the flow down.
 */
package com.velvomex.features.homeinsurance.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.base.resources.IdResources
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsurancePurchaseFragment
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceQuoteFragment
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteViewContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.MoneyLegacy

internal class HomeInsuranceFlowCoordinator(
        private val fragmentTransactionManager: FragmentNavigator,
        private val userInfoFlowView: UserInsuranceView,
        private val renterInfoFlowView: RenterInsuranceView,
        private val ownerInfoFlowView: HomeInsuranceNavigator,
        private val loaderView: InlineProgressController,
        private val alertUtils: AlertDisplayer,
        private val activity: FragmentActivity,
        private val registrationFlow: HomeInsuranceRegistrationFlowPresenter
): HomeInsuranceQuoteViewContract {

    //region ViewContract
    override fun showSelection(termsOfServiceUrl: String, ownerPages: List<HomeInsurancePage>, address: String) {
        // The navigator takes the address before the page list, so the arguments are reordered
        // here.
        ownerInfoFlowView.showOwnerPages(termsOfServiceUrl, address, ownerPages)
    }

    override fun showQuote(quote: HomeInsuranceQuote) {
        fragmentTransactionManager.replaceFragment(
                IdResources.fragmentContainer,

                HomeInsuranceQuoteFragment.newInstance(quote),
                HomeInsuranceQuoteFragment.getTag(),
                true
        )
    }

    override fun showAmount(quoteId: String, premium: MoneyLegacy, title: String) {
        // The purchase fragment is built from the quote id, premium and title, and is registered
        // under its TAG.
        fragmentTransactionManager.replaceFragment(
                IdResources.fragmentContainer,

                HomeInsurancePurchaseFragment.newInstance(quoteId, premium, title),
                HomeInsurancePurchaseFragment.TAG,
                true
        )
    }
    //endregion ViewContract

    //region UserInfoFlowView
    override fun showOptions(termsUrl: String, renterPages: List<HomeInsurancePage>) {
        renterInfoFlowView.showTermsAndPages(termsUrl, renterPages)
    }

    override fun showList(userInfoPages: List<HomeInsurancePage>) {
        userInfoFlowView.showPages(userInfoPages)
    }
    //endregion UserInfoFlowView

    //region RegistrationFlowStateHandler
    override fun showAlert(model: AlertModel) {
        // The alert is shown in the host activity passed in at construction.
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun hideDialog() {
        loaderView.show()
    }

    override fun refresh() {
        loaderView.hide()
    }
    //endregion RegistrationFlowStateHandler

    //region Util
    fun resumeRegistration() {
        // Asks the registration flow to load user info again, outside the lifecycle calls.
        registrationFlow.loadUserInfo()
    }
    //endregion Util

    //region LifeCycleManager
    override fun onCreate() {
        // Attaching before onStart gives the flow this coordinator as its view before it starts.
        registrationFlow.attach(this)
        registrationFlow.onStart()

        userInfoFlowView.onCreate()
        renterInfoFlowView.onCreate()
        ownerInfoFlowView.onCreate()
    }

    override fun onPause() {
        userInfoFlowView.onPause()
        renterInfoFlowView.onPause()
        ownerInfoFlowView.onPause()

        // The flow receives onDestroy and then onStop, after the sub-views have been paused.
        registrationFlow.onDestroy()
        registrationFlow.onStop()
    }
    //endregion LifeCycleManager
}
