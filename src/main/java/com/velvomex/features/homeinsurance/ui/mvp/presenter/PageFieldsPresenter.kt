/*
 * Adapts the selection page contract to a HomeInsuranceSelectionPresenter. View attach and detach,
 * header, selected answer, page key, field key and answer index all pass straight to the delegate.
 * onStart asks the delegate to load cells with this presenter as the callback. Answers reported
 * back through onIntegrationEvent are forwarded to the flow with their index.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceMarkerContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceOwnerPageSetPresenter
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceSelectionPresenter

internal class PageFieldsPresenter(
	private val flow: HomeInsuranceOwnerPageSetPresenter,
	private val pageDelegate: HomeInsuranceSelectionPresenter
) : HomeInsuranceSelectionPresenterContract {

	override fun attachView(view: HomeInsuranceMarkerContract) {
		pageDelegate.attachView(view)
	}

	override fun onDestroy() {
		//Currently no-op
	}

	override fun onStart() {
		pageDelegate.loadCells(this)
	}

	override fun showEmail(header: String) {
		pageDelegate.updateHeader(header)
	}

	override fun showPhone(subtitle: String?) {
		// The subtitle argument is stored as the delegate's selected answer, not as displayed
		// text.
		pageDelegate.selectedAnswer = subtitle
	}

	override fun showPage(pageKey: InsurancePageKey) {
		pageDelegate.updatePageKey(pageKey)
	}

	override fun showMessage(fieldKey: String) {
		pageDelegate.updateFieldKey(fieldKey)
	}

	override fun setIndex(args: Int) {
		pageDelegate.answerIndex = args
	}

	override fun onIntegrationEvent(
		index: Int,
		answerMap: HomeInsuranceAnswerMap
	) {
		flow.onAnswersMerged(index, answerMap)
	}

	override fun detachView() {
		pageDelegate.detachView()
	}

}
