/*
 * Lazy initializer giving a confidence provider whose load returns a fixed light intensity
 * threshold, 0.0.
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

internal object LightIntensityThreshold: () -> ConfidenceProvider {
    override fun invoke(): ConfidenceProvider {
        return ConfidenceProvider { 0.0f }
    }
}
