/*
 * Drives the renter page set: startFlow hands the pages to the PageNavigator with this object as
 * listener, so the navigator reports back through onPageShown and onFinished. Dog biting history
 * and alarm system pages go to the attached view, and other page keys show nothing from here. The
 * view answers through mergeAnswers, which folds each page's answers into the shared map and
 * advances the navigator. At the end, the collected map goes to the quote attach listener with a
 * success status.
 */
package com.velvomex.features.homeinsurance.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePolicyOptionsContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.status.HomeInsurancePageSetFlowStatus
import com.velvomex.features.homeinsurance.ui.util.PageFieldHelper
import com.velvomex.features.homeinsurance.ui.util.PageNavigator
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.AppSettings
import com.velvomex.utils.Validators

class HomeInsuranceRenterPageSetFlow(
    private val flowCompleteListener: HomeInsuranceQuoteAttachContract,
    private val pager: PageNavigator,
    private val answerMap: HomeInsuranceAnswerMap,
    private val resources: Resources,
    private val fieldPageUtils: PageFieldHelper,
    private val deviceInfo: AppSettings
) : BasePresenter, PageNavigator.PageListener {

    private val disposables = DelegateHolder()
    var view: HomeInsurancePolicyOptionsContract by LateInitProperty<HomeInsurancePolicyOptionsContract>(disposables)

    /**
     * Set only by startFlow; reading it earlier, as showAlarmSystemPage does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var termUrl: String

    fun attachView(view: HomeInsurancePolicyOptionsContract) {
        this.view = view
    }

    /**
     * The parameter shadows the field, so this.answerMap is the flow's own map. Merging comes
     * before the move so that, if the move ends the flow, onFinished reports answers that already
     * include this page.
     */
    fun mergeAnswers(nextPageIndex: Int, answerMap: HomeInsuranceAnswerMap) {
        this.answerMap.merge(answerMap)
        pager.moveToNext(nextPageIndex)
    }

    fun startFlow(termUrl: String, pages: List<HomeInsurancePage>) {
        // Assigned before the pager starts, because the pager may call onPageShown at once and
        // reach the alarm page that reads it.
        this.termUrl = termUrl
        pager.start(pages, this)
    }

    fun showDogBitingHistoryPage(index: Int, page: HomeInsurancePage) {
        val firstFieldKey = fieldPageUtils.getFirstFieldKey(page)
        // With no usable first field key, nothing is shown; only under verbose logging does the
        // missing key surface as an exception.
        if (Validators.isNotBlank(firstFieldKey)) {
            val title = resources.getString(HomeInsuranceStrings.dogBitingHistoryTitle)
            val description = resources.getString(HomeInsuranceStrings.dogBitingHistoryDescription)
            view.showPolicyError(index, page.key, firstFieldKey!!, title, description)
        } else {
            if (deviceInfo.isVerboseLogging()) {
                throw IllegalArgumentException("There was no key found for field on page type: ${InsurancePageKey.DOG_BITING_HISTORY}")
            }
        }
    }

    fun showAlarmSystemPage(index: Int, page: HomeInsurancePage) {
        val pageKey = page.key
        val title = resources.getString(HomeInsuranceStrings.alarmSystemTitle)
        val description = resources.getString(HomeInsuranceStrings.alarmSystemDescription)
        val termUrl = this.termUrl
        val fields = page.fields
        view.showCoverageOptions(index, pageKey, title, description, termUrl, fields)
    }

    override fun onStart() {

    }

    /**
     * Resets the same holder that the view delegate was created with.
     */
    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {

    }

    override fun onFinished() {
        flowCompleteListener.attachQuoteView(
            FlowDataResult(
                HomeInsurancePageSetFlowStatus.SUCCESS,
                answerMap
            )
        )
    }

    override fun onPageShown(i: Int, page: HomeInsurancePage) {
        when (page.key) {
            InsurancePageKey.DOG_BITING_HISTORY -> showDogBitingHistoryPage(i, page)
            InsurancePageKey.ALARM_SYSTEM -> showAlarmSystemPage(i, page)
            else -> Unit
        }
    }
}
