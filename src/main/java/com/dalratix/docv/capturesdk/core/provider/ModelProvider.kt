/*
 * Wraps a confidence provider; each load reads the named TensorFlow Lite model file with default
 * options and returns it bundled with a threshold and result limit.
 */
package com.dalratix.docv.capturesdk.core.provider

import android.content.Context

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

import org.tensorflow.lite.support.model.Model

internal class ModelProvider(
    private val context: Context,
    private val defaultModelFileName: String,
    private val confidenceProvider: ConfidenceProvider,
    private val maxResults: Int
): ConfidenceProvider {

    override fun load(): Any {
        val model = Model.createModel(
            context,
            defaultModelFileName,
            Model.Options.Builder().build()
        )
        // The wrapped provider must yield a Number, or this cast throws ClassCastException.
        val minConfidence: Float = (confidenceProvider.load() as Number).toFloat()
        return com.dalratix.docv.capturesdk.common.config.model.Model(
            model, minConfidence.toFloat(), maxResults
        )
    }

}
