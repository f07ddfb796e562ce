/*
 * Connects CheckCaptureFrontFlow to a review-only view. The flow calls showMisnapReview, which
 * forwards the request to the launcher, and the lifecycle callbacks attach, start and later stop
 * the flow.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.ui.mvp.contract.MisnapReviewView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureFrontFlow

class CheckCaptureFrontFlowView : MisnapReviewView {

    lateinit var misnapRequester: MiSnapLauncher
    lateinit var flow: CheckCaptureFrontFlow

    /**
     * A back press asks the flow for a fresh capture instead of leaving the screen.
     */
    fun onBackPressed() {
        flow.requestCapture()
    }

    // Lifecycle
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    // MisnapReviewView
    override fun showMisnapReview(request: CheckCaptureRequest) {
        misnapRequester.launchMiSnap(request)
    }
}
