/*
 * Presenter for one form page of the home insurance flow. Setters for the index, header, default
 * answer, page key and fields must run before onStart. On its first onStart it builds the field
 * model and glossary, then keeps and reuses them. Each start logs one analytics event, then shows
 * the progress and the field cells. onContinue checks the input, copies the cell values into the
 * shared answers and passes the answers with the page index to the flow.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.braze.BrazeLogger
import com.velvomex.features.homeinsurance.HomeInsuranceResources
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswers
import com.velvomex.features.homeinsurance.ui.factory.GlossaryFactory
import com.velvomex.features.homeinsurance.ui.factory.HomeInsuranceAnalyticsFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditFieldsContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceFlow
import com.velvomex.features.homeinsurance.ui.mvp.model.PageFieldsModel
import com.velvomex.features.homeinsurance.ui.util.PageFieldsModelFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.homeinsurance.HomeInsuranceEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.utils.ui.GlossaryState as GlossaryTerm
internal class HomeInsuranceUserEditFieldsPresenter(
    private val answers: HomeInsuranceAnswers,
    private val flow: HomeInsuranceFlow,
    private val pageFieldsModelFactory: PageFieldsModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeLogger,
    private val analyticsFactory: HomeInsuranceAnalyticsFactory,
    private val glossaryFactory: GlossaryFactory,
    private val homeInsuranceEventFactory: HomeInsuranceEventFactory,
) : HomeInsuranceEditFieldsContract {
    private val lifecycle: DisposableManager = DisposableManager()

    private val viewDelegate = ViewDelegate<HomeInsuranceEditFieldsContract.View>(lifecycle)
    internal var view by viewDelegate

    /**
     * These lateinit values must be set through updatePageKey, updateFields and updateHeader
     * before onStart reads them, or access throws. pageKey is also read on every Mixpanel event.
     */
    lateinit var pageKey: InsurancePageKey
    lateinit var fields: List<Any>
    lateinit var header: String
    /**
     * Built only on the first onStart, so later calls to updateHeader, updateFields or
     * setDefaultAnswer do not change fields already shown.
     */
    private var fieldModel: PageFieldsModel? = null
    private var defaultAnswer: String? = null
    private var index: Int = 0
    private var glossary: GlossaryTerm? = null
    /**
     * Set by the first start at index 0, so the deferred start and the Braze event happen once per
     * presenter.
     */
    private var started: Boolean = false

    override fun onStart() {
        // At index 0 the first start shows the deferred start and logs Braze, and Mixpanel is
        // logged later through onDeferredStart. A second start at index 0, or any start at index
        // 2, logs Mixpanel at once.
        if (index == 0 && !started) {
            view.showDeferred(HomeInsuranceValuePropPresenter.Tag.deferredStart, ::onDeferredStart, null)
            started = true
            logBrazeEvent()
        } else {
            logMixpanelEvent()
        }

        if (glossary == null) {
            glossary = glossaryFactory.create()
        }
        if (fieldModel == null) {
            fieldModel = pageFieldsModelFactory.create(header, defaultAnswer, fields)
        }
        view.setProgress(HomeInsuranceResources.editFieldsProgress)
        view.showFields(fieldModel!!.cellList())
    }

    override fun onStop() {
        // Intentional no-op.
    }

    override fun onContinue() {
        // Needs an earlier onStart, since fieldModel is null until then. Invalid input returns
        // here without saving, advancing or notifying the flow.
        val validationResult = fieldModel!!.validationInput().isValid(true)
        if (!validationResult) {
            view.clearErrors()
            return
        }

        view.clearErrors()
        // Answers are written before flow.onFieldsSubmitted runs, so the flow gets this page's
        // values.
        saveAnswers()
        view.showNextScreen()
        flow.onFieldsSubmitted(index, answers)
    }

    /**
     * Throws if called before onStart has created the glossary.
     */
    override fun showGlossary() = view.showGlossaryTerm(glossary!!)

    override fun setIndex(index: Int) {
        this.index = index
    }

    override fun updateHeader(header: String) {
        this.header = header
    }

    override fun setDefaultAnswer(defaultAnswer: String?) {
        this.defaultAnswer = defaultAnswer
    }

    override fun updatePageKey(pageKey: InsurancePageKey) {
        this.pageKey = pageKey
    }

    override fun updateFields(fields: List<Any>) {
        this.fields = fields
    }

    override fun attachView(view: HomeInsuranceEditFieldsContract.View) {
        this.view = view
        view.refreshFields()
    }

    override fun onDestroy() {
        lifecycle.clear()
    }

    fun saveAnswers() {
        // Every earlier entry in answers is removed, so afterwards it holds only this page's
        // fields.
        answers.clear()
        for ((field, cell) in fieldModel!!.answerMap()) {
            answers.put(field, cell.getValue())
        }
    }

    fun logBrazeEvent() =
        brazeLogger.logEvent(homeInsuranceEventFactory.createEvent())

    fun logMixpanelEvent() =
        mixpanelLogger.track("Lemonade", analyticsFactory.create(pageKey))

    /**
     * Callback passed to showDeferred in onStart, so the first page's Mixpanel event waits for the
     * deferred start.
     */
    override fun onDeferredStart() =
        logMixpanelEvent()

    companion object
}
