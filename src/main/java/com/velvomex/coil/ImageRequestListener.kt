package com.velvomex.coil

import coil.EventListener
import coil.request.ImageRequest

/**
 * [EventListener] that forwards image request results to Datadog's Coil listener.
 */
internal class ImageRequestListener : EventListener {
    /**
     * Each loader built by the factory gets its own instance.
     */
    private val datadogListener = com.datadog.android.coil.DatadogCoilRequestListener()
    override fun onError(request: ImageRequest, result: coil.request.ErrorResult) {
        datadogListener.onError(request, result.throwable)
    }
}
