/*
 * Supplies fixed card-encryption settings: an RSA/ECB/OAEPPadding transformation and OAEP
 * parameters that use SHA-256 for both the main digest and MGF1, with the default label source.
 * algorithmParameterSpecFactory is lateinit and must be set before createOaepSpec is called.
 */
package com.velvomex.features.plastic.security.factory

import com.velvomex.features.plastic.security.model.CipherTransformation
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import javax.crypto.spec.PSource

class PlasticCipherFactory {

    lateinit var algorithmParameterSpecFactory: AlgorithmParameterSpecFactory

    fun createOaepSpec(): AlgorithmParameterSpec {
        return algorithmParameterSpecFactory.createOaepParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )
    }

    fun createCipherTransformation(): CipherTransformation {
        return CipherTransformation(
            algorithm = "RSA",
            cipherMode = "ECB",
            padding = "OAEPPadding"
        )
    }
}
