package com.velvomex.pin.ui.factory

import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.utils.Predicates

/**
 * Creates an initial Pin Model with a given set of parameters
 */
class PinModelFactory() {

    /**
     * Create PinCreateModel with the given pin.
     * @param pin as string to initialize Pin create model with
     */
    fun createPinModel(pin: String? = null): PinCreateModel {
        // No PIN by default. The validator accepts only exactly 4 characters, for example "1234"
        // but not "123", and 3 retries are allowed.
        val model =  PinCreateModel(pin, MAX_RETRY_COUNT, Predicates.exactLength(PIN_LENGTH))
        return model
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
        private const val PIN_LENGTH = 4
    }
}
