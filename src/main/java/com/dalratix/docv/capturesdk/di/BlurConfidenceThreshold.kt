/*
 * Lazy initializer giving a confidence provider whose load returns a fixed blur threshold of 0.45.
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

internal object BlurConfidenceThreshold: () -> ConfidenceProvider {
    override fun invoke(): ConfidenceProvider {
        return ConfidenceProvider { 0.45f }
    }
}
