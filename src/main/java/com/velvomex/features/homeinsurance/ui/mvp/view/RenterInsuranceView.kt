package com.velvomex.features.homeinsurance.ui.mvp.view

import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.base.resources.IdResources
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSelectionFragment
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSwitchFieldsFragment
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePolicyOptionsContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchFieldsContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRenterPageSetFlow
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * View implementation for the insurance flow of renter's pages.
 *
 * @param flow that controls the flow of this view.
 * @param fragmentTransactionManager that manages fragment transactions.
 */
class RenterInsuranceView(
    private val flow: HomeInsuranceRenterPageSetFlow,
    private val fragmentTransactionManager: FragmentNavigator
) : HomeInsurancePolicyOptionsContract {

    /**
     * Shows the renter selection page for the given field.
     *
     * @param cachingKey passed on to the fragment.
     * @param pageKey the key of the page.
     * @param fieldKey key for the field.
     * @param header header of the page.
     * @param headerMessage header message of the page.
     */
    override fun showPolicyError(
        cachingKey: Int,
        pageKey: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        // Added to the back stack under the selection fragment's tag, so back pops this page. The
        // RENTER presenter type is the only thing that sets it apart from the user view's
        // selection page.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            HomeInsuranceSelectionFragment.newInstance(
                cachingKey,
                pageKey,
                fieldKey,
                header,
                headerMessage,
                HomeInsuranceSelectionContract.PresenterType.RENTER
            ),
            HomeInsuranceSelectionFragment.getTag(),
            true
        )
    }

    /**
     * Called when view is paused.
     */
    override fun onPause() {
        // Pausing ends the flow, with onDestroy before onStop. The flow is only attached to this
        // view again through onCreate.
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Starts the flow with the terms URL and the renter pages.
     *
     * @param termsUrl URL of the terms.
     * @param renterPages pages of the renter flow.
     */
    fun showTermsAndPages(termsUrl: String, renterPages: List<HomeInsurancePage>) {
        // The terms URL and pages go straight to the flow; this view keeps neither.
        flow.startFlow(termsUrl, renterPages)
    }

    /**
     * Shows the renter switch fields page for the provided page.
     *
     * @param cachingKey passed on to the fragment.
     * @param pageKey the key of the page.
     * @param header header of the page.
     * @param headerMessage header message of the page.
     * @param termUrl URL of the terms.
     * @param fields of the page.
     */
    override fun showCoverageOptions(
        cachingKey: Int,
        pageKey: InsurancePageKey,
        header: String,
        headerMessage: String,
        termUrl: String,
        fields: List<InsuranceField>
    ) {
        // Arguments are passed by position, so they must stay in newInstance's order: key, page
        // key, header, message, terms URL, fields, then presenter type.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            HomeInsuranceSwitchFieldsFragment.newInstance(
                cachingKey,
                pageKey,
                header,
                headerMessage,
                termUrl,
                fields,
                HomeInsuranceSwitchFieldsContract.PresenterType.RENTER
            ),
            HomeInsuranceSwitchFieldsFragment.getTag(),
            true
        )
    }

    /**
     * Called to create the view for the flow.
     */
    override fun onCreate() {
        // Attach comes before onStart, so anything the flow shows when it starts already has this
        // view to call.
        flow.attachView(this)
        flow.onStart()
    }
}
