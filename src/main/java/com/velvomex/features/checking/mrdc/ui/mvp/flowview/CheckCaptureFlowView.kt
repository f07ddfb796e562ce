/*
 * Connects CheckCaptureFlow to a view that offers both capture and review. Both show methods pass
 * the request unchanged to the same launcher, so any difference between capture and review lies
 * only in the request itself.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.ui.mvp.contract.MisnapView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureFlow

class CheckCaptureFlowView : MisnapView {

    lateinit var misnapRequester: MiSnapLauncher
    lateinit var flow: CheckCaptureFlow

    /**
     * A back press restarts the whole flow.
     */
    fun onBackPressed() {
        flow.restart()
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

    override fun showMisnapCapture(request: CheckCaptureRequest) {
        misnapRequester.launchMiSnap(request)
    }

    override fun showMisnapReview(request: CheckCaptureRequest) {
        misnapRequester.launchMiSnap(request)
    }
}
