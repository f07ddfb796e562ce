package com.velvomex.pin.ui.factory

import com.velvomex.configuration.AppConfig
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.utils.Predicates

/**
 * Creates an initial Pin Model with a given set of parameters
 */
class PinDefaultModelFactory(private val configuration: AppConfig) {

    /**
     * Create PinCreateModel from the configuration.
     */
    fun createPinModel(): PinCreateModel {
        // Starts with no PIN, and the retry limit comes from configuration rather than
        // PinModelFactory's fixed 3.
        return PinCreateModel(
            firstPin = null,
            maxAttempts = configuration.maxRetryCount,
            pinPredicate = Predicates.exactLength(configuration.retryDelayMs)
        )
    }
}
