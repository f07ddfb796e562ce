/*
 * Runs the owner page set: showOwnerPages starts the owner page-set presenter, which then calls
 * back through this navigator's contract to show each page. Every page method replaces the
 * fragment container with one of three fragment types, always with the OWNER presenter type.
 * Edit-field pages carry a field list, switch-field pages also carry a terms URL, and selection
 * pages carry a field key. onCreate attaches the navigator to the flow and starts it, and onPause
 * calls onDestroy and then onStop on the flow.
 */
package com.velvomex.features.homeinsurance.ui.mvp.view

import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.base.resources.IdResources
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceEditFieldsFragment
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSelectionFragment
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSwitchFieldsFragment
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditFieldsContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePolicyContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchFieldsContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceOwnerPageSetPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

internal class HomeInsuranceNavigator(
        private val flow: HomeInsuranceOwnerPageSetPresenter,
        private val fragmentTransactionManager: FragmentNavigator
) : HomeInsurancePolicyContract {

    fun showOwnerPages(termsOfServiceUrl: String, address: String, ownerPages: List<HomeInsurancePage>) {
        // Forwards the terms URL, address and pages to the flow in that order.
        flow.start(termsOfServiceUrl, address, ownerPages)
    }

    override fun showAddons(
        index: Int,
        pageKey: InsurancePageKey,
        header: String,
        headerMessage: String,
        fields: List<InsuranceField>
    ) {
        // Addon pages open the edit-fields fragment with the page's full field list and its index.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,

            HomeInsuranceEditFieldsFragment.newInstance(
                index,
                pageKey,
                header,
                headerMessage,
                fields,
                HomeInsuranceEditFieldsContract.PresenterType.OWNER
            ),
            HomeInsuranceEditFieldsFragment.TAG,
            true
        )
    }

    override fun showCoverage(
        index: Int,
        key: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        // Coverage, premium, deductible, policy details and policy error pages all share one
        // selection fragment and differ only in the key, field key and texts passed.
        showSelectionFragment(index, key, fieldKey, header, headerMessage)
    }

    override fun showCoverageOptions(
        index: Int,
        pageKey: InsurancePageKey,
        header: String,
        headerMessage: String,
        termUrl: String,
        fields: List<InsuranceField>
    ) {
        // Coverage options open the switch-fields fragment, the only page here that also gets a
        // terms URL.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,

                HomeInsuranceSwitchFieldsFragment.newInstance(
                    index,
                    pageKey,
                    header,
                    headerMessage,
                    termUrl,
                    fields,
                    HomeInsuranceSwitchFieldsContract.PresenterType.OWNER
                ),
                HomeInsuranceSwitchFieldsFragment.getTag(),
                true
        )
    }

    override fun showPremium(
        index: Int,
        key: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        showSelectionFragment(index, key, fieldKey, header, headerMessage)
    }

    override fun showDeductible(
        index: Int,
        key: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        showSelectionFragment(index, key, fieldKey, header, headerMessage)
    }

    override fun showPolicyDetails(
        index: Int,
        key: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        showSelectionFragment(index, key, fieldKey, header, headerMessage)
    }

    override fun showPolicyError(
        index: Int,
        key: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        showSelectionFragment(index, key, fieldKey, header, headerMessage)
    }

    /**
     * Shared by five contract methods; the selection fragment gets a single field key instead of a
     * field list.
     */
    private fun showSelectionFragment(
        index: Int,
        key: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        // Each call replaces whatever fragment is in the container, so only the latest page is
        // shown there.
        fragmentTransactionManager.replaceFragment(
                IdResources.fragmentContainer,

                HomeInsuranceSelectionFragment.newInstance(
                        index,
                        key,
                        fieldKey,
                        header,
                        headerMessage,
                        HomeInsuranceSelectionContract.PresenterType.OWNER
                ),
                HomeInsuranceSelectionFragment.getTag(),
                true
        )
    }

    //region LifeCycleManager
    override fun onCreate() {
        // Attaching first gives the flow this navigator before it starts.
        flow.attach(this)
        flow.onStart()
    }

    override fun onPause() {
        // onDestroy runs before onStop, the same order the coordinator uses for the registration
        // flow.
        flow.onDestroy()
        flow.onStop()
    }
    //endregion LifeCycleManager
}
