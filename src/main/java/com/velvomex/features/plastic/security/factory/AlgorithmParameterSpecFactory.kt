/*
 * Builds OAEP settings and returns them typed as a plain AlgorithmParameterSpec. The digest name,
 * mask function name, its parameters and label source go straight to OAEPParameterSpec in that
 * order.
 */
package com.velvomex.features.plastic.security.factory

import java.security.spec.AlgorithmParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class AlgorithmParameterSpecFactory {
    fun createOaepParameterSpec(
        messageDigest: String,
        maskGenerationFunction: String,
        spec: AlgorithmParameterSpec?,
        pSource: PSource
    ): AlgorithmParameterSpec = OAEPParameterSpec(
        messageDigest,
        maskGenerationFunction,
        spec,
        pSource
    )
}
