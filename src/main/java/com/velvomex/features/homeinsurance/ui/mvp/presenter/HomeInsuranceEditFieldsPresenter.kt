/*
 * Collects a page's header, subtitle, page key and fields through the show* setters. On onStart it
 * logs the screen, builds a form model once and sends its view models to the view. header, fields
 * and pageKey are lateinit, so each must be set before onStart or onStart throws. When the user
 * confirms, the screen closes. If the form validates, the model's current values replace the
 * shared answer map and are reported to the flow at this question's index.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.mvp.PresenterArgs
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.factory.ScreenNameFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSheetContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceOwnerPageSetPresenter
import com.velvomex.features.homeinsurance.ui.mvp.model.HomeInsuranceFormModel
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceFormBuilder
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class HomeInsuranceEditFieldsPresenter(
	private val answers: HomeInsuranceAnswerMap,
	private val flow: HomeInsuranceOwnerPageSetPresenter,
	private val pageFieldsModelFactory: HomeInsuranceFormBuilder,
	private val mixpanelLogger: MixpanelLogger,
	private val analyticsFactory: ScreenNameFactory
) : HomeInsurancePurchaseContract {

	/** The model built by the HomeInsuranceFormBuilder from the supplied fields */
	private var model: HomeInsuranceFormModel? = null

	/** Header from the flow */
	lateinit var header: String

	/** Subtitle from the flow */
	private var subtitle: String? = null


	/**
	 * Holds only the InsuranceField elements passed to showItems; elements of other types are
	 * dropped.
	 */
	lateinit var fields: List<InsuranceField>

	private val delegateHolder = DelegateHolder()

	internal var view: HomeInsuranceSheetContract by LateInitProperty(delegateHolder)

	/** position of this question in the flow */
	private var index: Int = 0

	lateinit var pageKey: InsurancePageKey

	override fun initialize(view: PresenterArgs) {
		this.view = view as HomeInsuranceSheetContract
	}

	override fun onDestroy() {
		//Currently no-op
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

	override fun showPurchaseComplete() {
		//Currently No-Op
	}

	fun saveAnswers() {
		// Clearing first leaves the map holding only this form's entries, with nothing kept from
		// an earlier save.
		answers.clear()
		model!!.valueProviderMap.forEach { (type, entry) ->
			answers.put(type, entry.value)
		}
	}

	override fun onStart() {
		mixpanelLogger.trackWithProperties(
			"Lemonade",
			analyticsFactory.screenNameFor(pageKey)
		)

		//Only build the model the first time this is called
		if(model == null) {
			// Built once and reused, so a later onStart shows the same view models with any values
			// already entered.
			model = pageFieldsModelFactory.buildForm(
				header = header,
				subtitle = subtitle,
				fields =  fields
			)
		}

		view.showItems(model!!.viewModels)
	}

	override fun showConfirmation() {
		// validate(true) picks the branch. On false the screen only closes and the answers stay
		// untouched. On true the answers are also saved and merged at this question's index.
		if(!model!!.fieldsValidator.validate(true)) {
			view.closeScreen()
		} else {
			view.closeScreen()
			saveAnswers().let {
				flow.onAnswersMerged(index = index, mergedAnswers = answers)
			}
		}
	}

	/**
	 * Set by the flow so that onAnswersMerged reports this page's position; it defaults to 0.
	 */
	override fun setIndex(args: Int) {
		index = args
	}

	override fun detachView() {
		delegateHolder.reset()
	}

}
