/*
 * Drives a sequence of homeowner question pages. start stores the terms URL and address, then
 * hands the pages to the PageNavigator, which calls back onPageShown for each page and onFinished
 * at the end. onPageShown picks a show method by page key, and each method resolves a title and
 * message string and makes one view call. When the view returns answers, onAnswersMerged folds
 * them into the shared answer map and asks the pager to advance. onFinished passes that same map
 * to the completion listener with a SUCCESS status.
 */
package com.velvomex.features.homeinsurance.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePolicyContract
import com.velvomex.features.homeinsurance.ui.mvp.status.HomeInsurancePageSetFlowStatus
import com.velvomex.features.homeinsurance.ui.util.PageFieldHelper
import com.velvomex.features.homeinsurance.ui.util.PageNavigator
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.AppSettings
import com.velvomex.utils.Validators

/**
 * Presenter to handle the logic for the homeowner page set flow.
 */
internal class HomeInsuranceOwnerPageSetPresenter(
        private val flowCompleteListener: HomeInsuranceEditAttachContract,
        private val pager: PageNavigator,
        private val answerMap: HomeInsuranceAnswerMap,
        private val resources: Resources,
        private val fieldPageUtils: PageFieldHelper,
        private val deviceInfo: AppSettings,
        private val crashLogger: CrashReporter,
) : BasePresenter, PageNavigator.PageListener {

    /**
     * The terms URL.
     */
    lateinit var termUrl: String
    /**
     * The address shown on the primary residence page.
     */
    lateinit var address: String

    /**
     * Backs the view delegate; onStop resets it, and attach sets the view again.
     */
    private val lifecycleHelper = DelegateHolder()

    /**
     * The view to abstract view management.
     */
    internal var view: HomeInsurancePolicyContract by LateInitProperty(lifecycleHelper)

    /**
     * Start handling callbacks to set up the pages.
     */
    internal fun start(
            termUrl: String,
            address: String,
            pages: List<HomeInsurancePage>,
    ) {
        // Assigned before pager.start so both lateinit fields are set whenever the pager first
        // calls onPageShown, since the page methods read them.
        this.termUrl = termUrl
        this.address = address
        // This presenter is the listener, so the pager drives onPageShown and onFinished from here
        // on.
        pager.start(pages, this)
    }

    /**
     * Show the correct view based on the page that is showing.
     */
    override fun onPageShown(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // A key with no case falls to the empty else branch, so that page gets no view call at
        // all.
        when (page.key) {
            InsurancePageKey.PROPERTY_TYPE -> showPropertyTypePage(index, page)
            InsurancePageKey.SQUARE_FOOTAGE -> showSquareFootagePage(index, page)
            InsurancePageKey.DOG_BITING_HISTORY -> showDogBitingPage(index, page)
            InsurancePageKey.PRIMARY_RESIDENCE -> showPrimaryResidencePage(index, page, address)
            InsurancePageKey.PAYING_MORTGAGE -> showPayingMortgagePage(index, page)
            InsurancePageKey.SINGLE_FAMILY -> showSingleFamilyPage(index, page)
            InsurancePageKey.ALARM_SYSTEM -> showAlarmSystemPage(index, page)
            else -> {
            }
        }
    }

    /**
     * Once there are no more pages, the flow is complete and is successful.
     */
    override fun onFinished() {
        // The result holds the same answerMap instance that onAnswersMerged merged into, so the
        // listener receives every page's answers together.
        flowCompleteListener.attachView(FlowDataResult(HomeInsurancePageSetFlowStatus.SUCCESS, answerMap))
    }

    /**
     * Merge the answers of the given page and move on to the next page.
     *
     * @param index The position of the page that was changed.
     * @param mergedAnswers The answers to the current page.
     */
    internal fun onAnswersMerged(
            index: Int,
            mergedAnswers: HomeInsuranceAnswerMap,
    ) {
        // The merge comes before moveToNext, so if advancing past the last page leads to
        // onFinished, the map already holds this page's answers.
        answerMap.merge(mergedAnswers)
        pager.moveToNext(index)
    }

    /**
     * Start this presenter.
     */
    override fun onStart() {
    }

    /**
     * Properly disable this presenter.
     */
    override fun onStop() {
        // Resets the holder behind the view delegate, leaving the view to be set again by attach.
        lifecycleHelper.reset()
    }

    /**
     * Destroy the presenter.
     */
    override fun onDestroy() {
    }

    /**
     * Attach the view.
     */
    internal fun attach(
            view: HomeInsurancePolicyContract,
    ) {
        // The assignment goes through the LateInitProperty delegate tied to lifecycleHelper.
        this.view = view
    }

    /**
     * Show the alarm system fields.
     */
    fun showAlarmSystemPage(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // A multi-field page needs no single field key, so it has no missing-key check.
        val key = page.key
        val title = resources.getString(HomeInsuranceStrings.insurance_alarm_system_title)
        val message = resources.getString(HomeInsuranceStrings.insurance_alarm_system_message)
        // Passes termUrl and all of page.fields, so the view renders each field itself.
        view.showCoverageOptions(index, key, title, message, termUrl, page.fields)
    }

    /**
     * Show the dog biting history option.
     */
    fun showDogBitingPage(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // A single-key page uses only the first field key. A null or blank key skips the view call
        // and is reported instead.
        val fieldKeyDog = fieldPageUtils.getFirstFieldKey(page)

        if (Validators.isNotBlank(fieldKeyDog)) {
            val key = page.key
            val title = resources.getString(HomeInsuranceStrings.insurance_dog_biting_title)
            val message = resources.getString(HomeInsuranceStrings.insurance_dog_biting_message)
            view.showPolicyError(index, key, fieldKeyDog!!, title, message)
        } else {
            reportMissingKey(InsurancePageKey.DOG_BITING_HISTORY)
        }
    }

    /**
     * Show the paying mortgage option.
     */
    fun showPayingMortgagePage(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // Same single-key pattern as the dog page; the key goes to showCoverage.
        val fieldKeyCoverage = fieldPageUtils.getFirstFieldKey(page)

        if (Validators.isNotBlank(fieldKeyCoverage)) {
            val key = page.key
            val title = resources.getString(HomeInsuranceStrings.insurance_paying_mortgage_title)
            val message = resources.getString(HomeInsuranceStrings.insurance_paying_mortgage_message)
            view.showCoverage(index, key, fieldKeyCoverage!!, title, message)
        } else {
            reportMissingKey(InsurancePageKey.PAYING_MORTGAGE)
        }
    }

    /**
     * Show the ability to change the primary residence option.
     */
    fun showPrimaryResidencePage(
            index: Int,
            page: HomeInsurancePage,
            address: String,
    ) {
        // Same single-key pattern; the resolved key goes to showPremium.
        val fieldKeyPrimaryResidence = fieldPageUtils.getFirstFieldKey(page)

        if (Validators.isNotBlank(fieldKeyPrimaryResidence)) {
            val key = page.key
            val title = resources.getString(HomeInsuranceStrings.insurance_primary_residence_title)
            // The address fills the message's format argument; onPageShown passes the stored
            // address field here.
            val message = resources.getString(HomeInsuranceStrings.insurance_primary_residence_message, address)
            view.showPremium(index, key, fieldKeyPrimaryResidence!!, title, message)
        } else {
            reportMissingKey(InsurancePageKey.PRIMARY_RESIDENCE)
        }
    }

    /**
     * Show the property type option.
     */
    fun showPropertyTypePage(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // Same single-key pattern; the resolved key goes to showPolicyDetails.
        val fieldKeyPropertyType = fieldPageUtils.getFirstFieldKey(page)

        if (Validators.isNotBlank(fieldKeyPropertyType)) {
            val key = page.key
            val title = resources.getString(HomeInsuranceStrings.insurance_property_type_title)
            val message = resources.getString(HomeInsuranceStrings.insurance_property_type_message)
            view.showPolicyDetails(index, key, fieldKeyPropertyType!!, title, message)
        } else {
            reportMissingKey(InsurancePageKey.PROPERTY_TYPE)
        }
    }

    /**
     * Show the single family option.
     */
    fun showSingleFamilyPage(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // Same single-key pattern; the resolved key goes to showDeductible.
        val fieldKeyFamilyType = fieldPageUtils.getFirstFieldKey(page)

        if (Validators.isNotBlank(fieldKeyFamilyType)) {
            val key = page.key
            val title = resources.getString(HomeInsuranceStrings.insurance_single_family_title)
            val message = resources.getString(HomeInsuranceStrings.insurance_multi_family_message)
            view.showDeductible(index, key, fieldKeyFamilyType!!, title, message)
        } else {
            reportMissingKey(InsurancePageKey.SINGLE_FAMILY)
        }
    }

    /**
     * Show the square footage fields.
     */
    fun showSquareFootagePage(
            index: Int,
            page: HomeInsurancePage,
    ) {
        // Like the alarm page, no key lookup is done, so a page with empty fields is still shown.
        val key = page.key
        val title = resources.getString(HomeInsuranceStrings.insurance_square_footage_title)
        val message = resources.getString(HomeInsuranceStrings.insurance_square_footage_message)
        // Hands all of page.fields to showAddons without a termUrl.
        view.showAddons(index, key, title, message, page.fields)
    }

    /**
     * Throw for a missing field key of the given page, or report it to the crash logger.
     */
    fun reportMissingKey(pageKey: InsurancePageKey) {
        // The enum constant's name is embedded in the text, for example "There was no key found
        // for field on page type: PAYING_MORTGAGE".
        val message = "There was no key found for field on page type: $pageKey"

        // With verbose logging on, the exception propagates out of the show method and onPageShown
        // to the pager's callback site.
        if (deviceInfo.isVerboseLogging()) {
            throw IllegalArgumentException(message)
        } else {
            // Otherwise the exception is only recorded, and the page is simply not shown. The
            // pager is not moved on from here.
            crashLogger.recordExceptionWithMessages(IllegalArgumentException(message))
        }
    }
}
