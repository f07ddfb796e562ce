/*
 * Builds and drives one form page of the renter flow. Callers first set pageKey, header and
 * fields, plus optionally footer, termsUrl and index; onStart then logs the page's screen name,
 * builds the form model once and shows its cells. The model is cached in pageModel, so a later
 * onStart reuses it and field values entered earlier are kept. On confirmation the current field
 * values are copied into answers and merged into the flow at index, and showComplete opens the
 * terms link or shows an error alert.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.base.resources.BaseStrings
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.factory.ScreenNameFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSummaryContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRenterPageSetFlow
import com.velvomex.features.homeinsurance.ui.mvp.model.HomeInsuranceFormModel
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceFormBuilder
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.Labeled
import java.net.MalformedURLException
import java.net.URL

class HomeInsuranceSwitchFieldsPresenter2(
    private val answers: HomeInsuranceAnswerMap,
    private val flow: HomeInsuranceRenterPageSetFlow,
    private val pageFieldsModelFactory: HomeInsuranceFormBuilder,
    private val mixpanelLogger: MixpanelLogger,
    private val analyticsFactory: ScreenNameFactory,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
) : HomeInsuranceSummaryContract {
    lateinit var pageKey: InsurancePageKey
    lateinit var fields: List<InsuranceField>
    /**
     * Null until the first onStart; syncAnswers dereferences it with !!, so confirming before the
     * page has started throws NullPointerException.
     */
    private var pageModel: HomeInsuranceFormModel? = null
    lateinit var termsUrl: String
    lateinit var header: String
    private var footer: String? = null
    private var index: Int = 0
    private val lifecycle = DelegateHolder()

    override fun showNote(termUrl: String) {
        this.termsUrl = termUrl
    }

    override fun showEmail(header: String) {
        this.header = header
    }

    override fun showPhone(footer: String?) {
        this.footer = footer
    }

    override fun showPage(pageKey: InsurancePageKey) {
        this.pageKey = pageKey
    }

    override fun showItems(fields: List<*>) {
        // Items that are not InsuranceField are dropped without notice.
        this.fields = fields.filterIsInstance<InsuranceField>()
    }

    fun attachView(view: HomeInsuranceDocumentContract) {
        this.view = view
    }

    internal var view: HomeInsuranceDocumentContract by LateInitProperty(lifecycle)

    override fun onDestroy() {}

    /**
     * Syncs up the current field state with the answer map
     */
    fun syncAnswers() {
        // Cleared first so that keys from an earlier sync that no longer have a provider do not
        // linger in the shared map.
        answers.clear()
        pageModel!!
            .valueProviderMap
            .forEach { (key: String, provider: Labeled) ->
                answers.put(key, provider.value)
            }
    }

    override fun showConfirmation() {
        syncAnswers()
        // Order matters here: the flow must receive the freshly synced values, not those left from
        // the previous confirmation.
        flow.mergeAnswers(index, answers)
    }

    override fun showComplete() {
        // A termsUrl without a scheme, such as "example.com/terms", makes URL throw
        // MalformedURLException, which becomes null here and leads to the error alert.
        val uri: URL? =
            try {
                URL(termsUrl)
            } catch (exception: MalformedURLException) {
                null
            }

        if (uri != null) {
            view.showLink(uri)
        } else {
            showError()
        }
    }

    fun showError() {
        val message = resources.getString(BaseStrings.errorMessage)
        val alertModel = alertModelFactory.okMessageAlert(message = message)
        view.showAlert(alertModel)
    }

    override fun onStart() {
        val analyticsScreenName = analyticsFactory.screenNameFor(pageKey)
        mixpanelLogger.trackWithProperties("Lemonade", analyticsScreenName)
        // The form is built only on first start, so header and fields must be set by then or the
        // lateinit access throws; pageKey is already read just above.
        if (pageModel == null) {
            this.pageModel =
                pageFieldsModelFactory.buildForm(header, footer, fields)
        }

        val viewModels = pageModel!!.viewModels
        view.showItems(viewModels)
    }

    override fun setIndex(index: Int) {
        this.index = index
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun initialize(arg: PresenterArgs) {
        attachView(arg as HomeInsuranceDocumentContract)
    }
}
