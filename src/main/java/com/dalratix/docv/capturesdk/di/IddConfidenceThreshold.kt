/*
 * Lazy initializer giving a confidence provider whose load returns the idd model's threshold, 0.5.
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

internal object IddConfidenceThreshold: () -> ConfidenceProvider {
    override fun invoke(): ConfidenceProvider {
        return ConfidenceProvider { 0.5f }
    }
}
