package com.velvomex.features.homeinsurance.ui.mvp.view

import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.base.resources.IdResources
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceEditFieldsFragment
import com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSelectionFragment
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceCoverageContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditFieldsContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceUserPageSetFlow
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * View implementation for handling the home insurance flow.
 *
 * @param flow that controls navigation of the insurance flow.
 * @param fragmentTransactionManager to manage the insurance fragments.
 */
class UserInsuranceView(
    private val flow: HomeInsuranceUserPageSetFlow,
    private var fragmentTransactionManager: FragmentNavigator
) : HomeInsuranceCoverageContract {

    /**
     * Replaces the current fragment with the edit fields page.
     */
    private fun showEditFieldsPage(
        cachingKey: Int,
        pageKey: InsurancePageKey,
        pageTitle: String,
        pageSubtitle: String?,
        fields: List<InsuranceField>
    ) {
        // Shared by showRates and showSummary, which differ only in pageSubtitle. It is null for
        // rates and the header message for the summary.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            HomeInsuranceEditFieldsFragment.newInstance(
                cachingKey,
                pageKey,
                pageTitle,
                pageSubtitle,
                fields,
                HomeInsuranceEditFieldsContract.PresenterType.USER
            ),
            HomeInsuranceEditFieldsFragment.TAG,
            true
        )
    }

    /**
     * Called when view is paused.
     */
    override fun onPause() {
        // Same order as the renter view: onDestroy, then onStop. The flow is only reattached
        // through onCreate.
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Shows the edit fields page without a header message.
     *
     * @param cachingKey passed on to the fragment.
     * @param pageKey of the page.
     * @param header of the page.
     * @param fields to display in the page.
     */
    override fun showRates(
        cachingKey: Int,
        pageKey: InsurancePageKey,
        header: String,
        fields: List<InsuranceField>
    ) {
        // Rates have no header message, so the subtitle is null.
        showEditFieldsPage(cachingKey, pageKey, header, null, fields)
    }

    /**
     * Shows the user selection page for the given field.
     *
     * @param cachingKey passed on to the fragment.
     * @param pageKey of the page.
     * @param fieldKey for the field.
     * @param header of the page.
     * @param headerMessage of the page.
     */
    override fun showTerms(
        cachingKey: Int,
        pageKey: InsurancePageKey,
        fieldKey: String,
        header: String,
        headerMessage: String
    ) {
        // Same selection fragment and back stack tag as the renter view. The USER presenter type
        // is the only difference.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            HomeInsuranceSelectionFragment.newInstance(
                cachingKey,
                pageKey,
                fieldKey,
                header,
                headerMessage,
                HomeInsuranceSelectionContract.PresenterType.USER
            ),
            HomeInsuranceSelectionFragment.getTag(),
            true
        )
    }

    /**
     * Called to create the view for the insurance flow.
     */
    override fun onCreate() {
        // Attach before onStart, so the flow has this view to call as soon as it starts.
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Shows the edit fields page with the given header message.
     *
     * @param cachingKey passed on to the fragment.
     * @param pageKey of the page.
     * @param header of the page.
     * @param headerMessage of the page.
     * @param fields to display in the page.
     */
    override fun showSummary(
        cachingKey: Int,
        pageKey: InsurancePageKey,
        header: String,
        headerMessage: String,
        fields: List<InsuranceField>
    ) {
        // The summary is the same edit fields page as rates, with the header message as the
        // subtitle.
        showEditFieldsPage(cachingKey, pageKey, header, headerMessage, fields)
    }

    /**
     * Starts the flow with the given pages.
     *
     * @param pages of the flow.
     */
    fun showPages(pages: List<HomeInsurancePage>) = flow.startFlow(pages)
}
