/*
 * Drives an edit-fields page: setter calls store the page key, header, header message, field list
 * and page index. The first onStart turns them into a form model through HomeInsuranceFormBuilder
 * and a glossary through GlossaryLinkFactory, and later starts reuse both. On confirmation the
 * form is validated, its values replace the contents of the shared answer map, and that map is
 * merged into the flow at the stored index. The value-proposition sheet appears once, and only on
 * page index 0; whether analytics go to Braze or Mixpanel depends on that path.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.factory.GlossaryLinkFactory
import com.velvomex.features.homeinsurance.ui.factory.ScreenNameFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSheetContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceUserPageSetFlow
import com.velvomex.features.homeinsurance.ui.mvp.model.HomeInsuranceFormModel
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceFormBuilder
import com.velvomex.mobile.shared.analytics.braze.homeinsurance.HomeInsuranceEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.utils.ui.GlossaryState

/**
 * Presenter responsible for displaying "EDIT FIELDS" for the Home Insurance journey.
 */
class HomeInsuranceEditFieldsPresenter2(
    private val answers: HomeInsuranceAnswerMap,
    private val flow: HomeInsuranceUserPageSetFlow,
    private val pageFieldsModelFactory: HomeInsuranceFormBuilder,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeAnalyticsListener,
    private val analyticsFactory: ScreenNameFactory,
    private val glossaryFactory: GlossaryLinkFactory,
    private val homeInsuranceEventFactory: HomeInsuranceEventFactory
) : HomeInsurancePurchaseContract {

    /**
     * pageKey, fields and header are lateinit: showPage, showItems and showEmail must run before
     * the first onStart, which reads all three, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageKey: InsurancePageKey
    lateinit var fields: List<InsuranceField>
    lateinit var header: String
    private var fieldsModel: HomeInsuranceFormModel? = null
    private var headerMessage: String? = null
    private var index: Int = 0
    private var dialogModel: GlossaryState? = null
    /**
     * Stays true for the presenter's lifetime, so later starts do not show the value-proposition
     * sheet again.
     */
    private var valuePropShown = false

    private val disposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<HomeInsuranceSheetContract>(disposables)
    internal var view: HomeInsuranceSheetContract by viewDelegate

    override fun showConfirmation() {
        // fieldsModel is only built in onStart, so this must not run before the first onStart.
        with(fieldsModel!!) {
            // When validation fails the screen still closes, but nothing is saved or merged.
            if (!fieldsValidator.validate(true)) {
                view.closeScreen()
                return
            }

            view.closeScreen()
            saveAnswers()

            with(view) {
                showEmpty()
                flow.mergeAnswers(index, answers)
            }
        }
    }

    override fun showPurchaseComplete() {
        view.onResult(dialogModel!!)
    }

    override fun showEmail(header: String) {
        this.header = header
    }

    override fun showPhone(phone: String?) {
        headerMessage = phone
    }

    override fun showPage(pageKey: InsurancePageKey) {
        this.pageKey = pageKey
    }

    override fun showItems(fields: List<*>) {
        // Elements that are not InsuranceField are dropped, so a list of three items holding one
        // String keeps two fields.
        this.fields = fields.filterIsInstance<InsuranceField>()
    }

    override fun setIndex(index: Int) {
        this.index = index
    }

    // region ViewContractInitializer
    override fun initialize(args: PresenterArgs) {
        @Suppress("UNCHECKED_CAST")
        attachView(args as HomeInsuranceSheetContract)
    }
    // endregion ViewContractInitializer

    //region AppBaseContract
    fun attachView(view: HomeInsuranceSheetContract){
        this.view = view
        view.dismissSheet()
    }

    override fun onStart() {
        // Only the first page (index 0) shows the sheet; Braze logs at once, and the Mixpanel
        // event waits for onValuePropDismissed.
        if(index == 0 && !valuePropShown){
            view.showSheet(
                HomeInsuranceValuePropPresenter.Tag,
                { onValuePropDismissed() },
                null
            )
            valuePropShown = true
            logBrazeEvent()
        } else {
            logMixpanelEvent()
        }

        if(dialogModel == null) {
            dialogModel = glossaryFactory.createGlossary()
        }

        // Built once and kept, so later starts reuse the same form model instead of rebuilding it
        // from the stored fields.
        if(fieldsModel == null) {
            fieldsModel = pageFieldsModelFactory.buildForm(header, headerMessage, fields)
        }

        view.showStep(HomeInsuranceStrings.stepTitle)

        with(fieldsModel!!) {
            view.showItems(viewModels)
        }
    }

    override fun onStop() {
        // Resets the holder that the view delegate was created with.
        disposables.reset()
    }

    override fun onDestroy() {
    }
    //endregion AppBaseContract

    //region Util
    fun saveAnswers(){
        // Clearing first drops from the shared map any key that is absent from the form's value
        // providers.
        answers.clear()

        with(fieldsModel!!) {
            valueProviderMap.forEach { entry ->
                answers.put(entry.key, entry.value.value)
            }
        }
    }

    fun logBrazeEvent() {
        brazeLogger.attachListener(homeInsuranceEventFactory.lemonadeScreenViewed())
    }

    fun logMixpanelEvent() {
        mixpanelLogger.trackWithProperties(
            "Lemonade",
            analyticsFactory.screenNameFor(pageKey)
        )
    }

    fun onValuePropDismissed() {
        logMixpanelEvent()
    }

    //endregion Util

    companion object

}
