package com.velvomex.features.checking.mrdc.misnap.model

/**
 * Document type used by MiSnap to identify the check side. Used on [MiSnapParamsFactory].
 */
sealed class MiSnapDocumentType(val name: String) {
    /**
     * This name is sent as MiSnapDocumentType and matched literally by the parameter factory.
     */
    object CheckFrontDocumentType: MiSnapDocumentType("CheckFront")
    object CheckBackDocumentType: MiSnapDocumentType("CheckBack")
}
