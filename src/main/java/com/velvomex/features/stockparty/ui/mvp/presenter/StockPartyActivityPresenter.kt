/*
 * Loads the stock party and hands the result to a content view. onStart calls getParty, which
 * fetches through the repository inside the view's progress wrapper. handleResponse then sends a
 * success to showParty and an error list to onGetPartyFailure. Each step reads view, so attach
 * should come before onStart.
 */
package com.velvomex.features.stockparty.ui.mvp.presenter

import com.velvomex.repo.shared.ErrorModel
import arrow.core.Either
import com.velvomex.features.stockparty.domain.repository.StockPartyRepository
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyContentView
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyPresenterBase
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch

class StockPartyActivityPresenter(
    private val stockPartyRepository: StockPartyRepository,
    private val alertModelFactory: AlertModelFactory
) : StockPartyPresenterBase() {

    private val delegateHolder = DelegateHolder()
    internal var view: StockPartyContentView by LateInitProperty(delegateHolder)

    override fun onStart() {
        getParty()
    }

    fun attach(view: StockPartyContentView) {
        this.view = view
    }

    internal fun getParty() {
        scope.launch {
            // The fetch runs through the view's executeWithProgress, and its Either result is
            // handled only after that call returns.
            val result = view.executeWithProgress { stockPartyRepository.fetchStockParty() }
            handleResponse(result)
        }
    }

    /**
     * Right carries the loaded party and Left carries the error list, so each outcome maps to
     * exactly one view call.
     */
    fun handleResponse(response: Either<List<ErrorModel>, StockPartyResponse>) = when (response) {
        is Either.Right -> showParty(response.value)
        is Either.Left -> onGetPartyFailure(response.value)
    }

    fun showParty(stockPartyResponse: StockPartyResponse) {
        view.showStockPartyModel(stockPartyResponse)
    }

    fun onGetPartyFailure(errors: List<ErrorModel>) {
        // Passing ::getParty as the retry action repeats the whole fetch-and-handle cycle,
        // including the progress wrapper.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::getParty))
    }
}
