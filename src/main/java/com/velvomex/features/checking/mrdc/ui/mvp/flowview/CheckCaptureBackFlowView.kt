/*
 * Bridges CheckCaptureBackFlow to its capture view contract. The flow calls showMisnapCapture to
 * launch capture, and the lifecycle callbacks attach, start and later stop the flow.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.ui.mvp.contract.MisnapCaptureView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureBackFlow

class CheckCaptureBackFlowView : MisnapCaptureView {

    lateinit var misnapRequester: MiSnapLauncher
    lateinit var flow: CheckCaptureBackFlow

    /**
     * A back press does not leave the screen; it asks the flow to show its capture screen again.
     */
    fun onBackPressed() {
        flow.showCaptureScreen()
    }

    // Lifecycle
    override fun onCreate() {
        // The view is attached before onStart so the flow already has a view to call back into
        // when it starts.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    // MisnapCaptureView
    override fun showMisnapCapture(request: CheckCaptureRequest) {
        misnapRequester.launchMiSnap(request)
    }
}
