/*
 * Drives the user page set in the same way: startFlow passes the pages to the PageNavigator with
 * this object as listener, and the navigator calls back through onPageShown and, at the end,
 * onFinished. Insurance type, address and confirm information pages each map to one view call with
 * their index, key and string resources, and other keys show nothing. mergeAnswers folds a page's
 * answers into the shared map and advances, and onFinished hands that map to the document attach
 * listener with a success status.
 */
package com.velvomex.features.homeinsurance.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceCoverageContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.status.HomeInsurancePageSetFlowStatus
import com.velvomex.features.homeinsurance.ui.util.PageFieldHelper
import com.velvomex.features.homeinsurance.ui.util.PageNavigator
import com.velvomex.flows.address.AddressStrings
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.AppSettings
import com.velvomex.utils.Validators

class HomeInsuranceUserPageSetFlow(
    private val flowCompleteListener: HomeInsuranceDocumentAttachContract,
    private val pager: PageNavigator,
    private val answerMap: HomeInsuranceAnswerMap,
    private val resources: Resources,
    private val fieldPageUtils: PageFieldHelper,
    private val deviceInfo: AppSettings
) : BasePresenter, PageNavigator.PageListener {

    private val disposables = DelegateHolder()
    var view: HomeInsuranceCoverageContract by LateInitProperty<HomeInsuranceCoverageContract>(disposables)

    fun attachView(view: HomeInsuranceCoverageContract) {
        this.view = view
    }

    /**
     * this.answerMap is the flow's map, and the parameter holds only the answers from the page
     * just left. They are merged before moving on, so onFinished, if reached, sees them.
     */
    fun mergeAnswers(nextPageIndex: Int, answerMap: HomeInsuranceAnswerMap) {
        this.answerMap.merge(answerMap)
        pager.moveToNext(nextPageIndex)
    }

    fun startFlow(pages: List<HomeInsurancePage>) {
        pager.start(pages, this)
    }

    override fun onStart() {

    }

    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {

    }

    override fun onFinished() {
        flowCompleteListener.attachDocumentView(
            FlowDataResult(
                HomeInsurancePageSetFlowStatus.SUCCESS,
                answerMap
            )
        )
    }

    override fun onPageShown(i: Int, page: HomeInsurancePage) {
        when (page.key) {
            InsurancePageKey.INSURANCE_TYPE -> {
                // The terms view is tied to the page's first field key. If that key is blank, no
                // view call is made, and the gap throws only when verbose logging is on.
                val firstFieldKey = fieldPageUtils.getFirstFieldKey(page)
                if (Validators.isNotBlank(firstFieldKey)) {
                    view.showTerms(
                        i,
                        page.key,
                        firstFieldKey!!,
                        resources.getString(HomeInsuranceStrings.insuranceTypeTitle),
                        resources.getString(HomeInsuranceStrings.insuranceTypeDescription)
                    )
                } else {
                    if (deviceInfo.isVerboseLogging()) {
                        throw IllegalArgumentException("There was no key found for field on page type: ${InsurancePageKey.INSURANCE_TYPE}")
                    }
                }
            }
            // The address page gets a title from the shared address strings and the raw field
            // list, but no description.
            InsurancePageKey.ADDRESS -> view.showRates(
                i,
                page.key,
                resources.getString(AddressStrings.addressTitle),
                page.fields
            )
            // The confirm page passes its whole field list along with its title and description.
            InsurancePageKey.CONFIRM_INFORMATION -> view.showSummary(
                i,
                page.key,
                resources.getString(HomeInsuranceStrings.confirmInformationTitle),
                resources.getString(HomeInsuranceStrings.confirmInformationDescription),
                page.fields
            )
            else -> Unit
        }
    }
}
