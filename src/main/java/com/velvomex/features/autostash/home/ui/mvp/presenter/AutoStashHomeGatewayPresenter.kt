/*
 * Fetches the AutoStash home from RosieService each time onStart runs. The request is handed to
 * ViewUtils.subscribeWithProgress with a transparent progress model, and the returned Disposable
 * is kept so onDestroy can cancel it. Results arrive at onHomeResponse, which forwards a response
 * as Right and any error as Left FAILED, while a disposed request is reported as Left DISPOSED.
 */
package com.velvomex.features.autostash.home.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeFlowView
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeGatewayContract.FailureStatus
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeLoadingView
import com.velvomex.features.autostash.repo.domain.AutoStashHomeResponse2 as AutoStashHomeResponse
import com.velvomex.features.autostash.repo.service.RosieService
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A presenter that requests the AutoStash home from the [RosieService] API. The response, or the
 * failure status, is passed on to [AutoStashHomeFlowView.handleFlowResult].
 */
internal class AutoStashHomeGatewayPresenter @Inject constructor(
    private val completeListener: AutoStashHomeFlowView,
    private val rosieService: RosieService,
    private val viewUtils: ViewUtils,
    private val progressViewModelFactory: ProgressFactory
) : BasePresenter {

    private val viewHolder = DelegateHolder()

    /**
     * Passed to subscribeWithProgress as the loading view, so attachView must run before onStart.
     */
    var view: AutoStashHomeLoadingView by LateInitProperty(viewHolder)

    private var requestDisposable: Disposable? = null

    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {
        // Nulled after disposing, so the next requestHome passes no old Disposable.
        requestDisposable?.dispose()
        requestDisposable = null
    }

    fun attachView(view: AutoStashHomeLoadingView) {
        this.view = view
    }

    override fun onStart() {
        requestHome()
    }

    fun notifyFailure(errors: List<*>) {
        // The error list is not inspected; every failed response becomes the same FAILED status.
        completeListener.handleFlowResult(Either.Left(FailureStatus.FAILED))
    }

    fun notifySuccess(model: AutoStashHomeResponse) {
        completeListener.handleFlowResult(Either.Right(model))
    }

    fun requestHome() {
        // The previous Disposable is handed in, and the one returned replaces it.
        requestDisposable = viewUtils.subscribeWithProgress(
            disposable = requestDisposable,
            single = rosieService.getAutoStashHome(),
            onComplete = this::onHomeResponse,
            view = view,
            progressViewModel = progressViewModelFactory.buildTransparentWithDefaults(),
            onDispose = this::onHomeRequestDispose
        )
    }

    internal fun onHomeRequestDispose() {
        // The flow presenter treats DISPOSED as no result and only hides its loading.
        completeListener.handleFlowResult(Either.Left(FailureStatus.DISPOSED))
    }

    internal fun onHomeResponse(response: Either<List<*>, AutoStashHomeResponse>) {
        when (response) {
            is Either.Left -> notifyFailure(response.value)
            is Either.Right -> notifySuccess(response.value)
        }
    }
}
