/*
 * Shows a form page that also carries a terms link. The show* setters store the header, subtitle,
 * page key, terms URL and fields. onStart logs the screen, builds the form model once and passes
 * its view models to the view. Confirming logs a CTA action, rewrites the shared answer map from
 * the model and reports it to the flow with this page's index, without a validation step.
 * showComplete parses the stored terms URL and either opens it in the view or shows an alert.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.mvp.PresenterArgs
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.factory.ScreenNameFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSummaryContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceOwnerPageSetPresenter
import com.velvomex.features.homeinsurance.ui.mvp.model.HomeInsuranceFormModel
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceFormBuilder
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections

internal class HomeInsuranceSwitchFieldsPresenter(
	private val answers: HomeInsuranceAnswerMap,
	private val flow: HomeInsuranceOwnerPageSetPresenter,
	private val pageFieldsModelFactory: HomeInsuranceFormBuilder,
	private val mixpanelLogger: MixpanelLogger,
	private val analyticsFactory: ScreenNameFactory,
	private val alertModelFactory: AlertModelFactory,
	private val resources: Resources
) : HomeInsuranceSummaryContract {

	/** The model built by the HomeInsuranceFormBuilder from the supplied fields */
	private var model: HomeInsuranceFormModel? = null

	/** Terms URL from the flow */
	lateinit var termsUrl: String

	/** Header from the flow */
	lateinit var header: String

	/** Subtitle from the flow */
	private var subtitle: String? = null

	/**
	 * Filled by showItems with only the InsuranceField elements of the list; it must be set before
	 * the first onStart.
	 */
	lateinit var fields: List<InsuranceField>

	private val delegateHolder = DelegateHolder()

	internal var view: HomeInsuranceDocumentContract by LateInitProperty(delegateHolder)

	/** position of this question in the flow */
	private var index: Int = 0

	/**
	 * Nullable here, so onStart throws NullPointerException if showPage has not run first.
	 */
	private var pageKey: InsurancePageKey? = null

	override fun initialize(view: PresenterArgs) {
		this.view = view as HomeInsuranceDocumentContract
	}

	override fun onDestroy() {
		//Currently no-op
	}

	override fun showNote(termUrl: String) {
		this.termsUrl = termUrl
	}

	override fun showEmail(header: String) {
		this.header = header
	}

	override fun showPhone(subtitle: String?) {
		this.subtitle = subtitle
	}

	override fun showPage(pageKey: InsurancePageKey) {
		this.pageKey = pageKey
	}

	override fun showItems(fields: List<*>) {
		this.fields = fields.filterIsInstance<InsuranceField>()
	}

	fun saveAnswers() {
		answers.clear()
		// Each key is asserted non-null. A null key throws partway through the copy, after the map
		// has already been cleared.
		model!!.valueProviderMap.forEach { (type, entry) ->
			answers.put(type!!, entry.value)
		}
	}

	override fun onStart() {
		mixpanelLogger.trackWithProperties(
			"Lemonade",
			analyticsFactory.screenNameFor(pageKey!!)
		)

		//Only build the model the first time this is called
		if (model == null) {
			model = pageFieldsModelFactory.buildForm(
				header = header,
				subtitle = subtitle,
				fields = fields
			)
		}

		view.showItems(model!!.viewModels)
	}

	override fun showConfirmation() {
		mixpanelLogger.trackWithProperties(
			"Lemonade",
			Collections.singletonMap("Action", "AlarmsCTA")
		)
		saveAnswers().let {
			flow.onAnswersMerged(
				index = index,
				mergedAnswers = answers
			)
		}
	}

	fun showError() {
		// The alert's message comes from the url_failed string resource and is built by
		// okMessageAlert.
		view.showAlert(
			alertModelFactory.okMessageAlert(
				message = resources.getString(StringResources2.url_failed)
			)
		)
	}

	override fun showComplete() {
		// The URL constructor rejects a string with no known protocol, such as plain text without
		// a scheme. That gives null and leads to the error alert instead of the link.
		val url = try {
			URL(this.termsUrl)
		} catch (ignore: MalformedURLException) {
			null
		}

		if (url != null) {
			view.showLink(url)
		} else {
			showError()
		}
	}

	override fun setIndex(args: Int) {
		index = args
	}

	override fun detachView() {
		delegateHolder.reset()
	}

}
