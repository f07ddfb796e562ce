/*
 * Pairs a Label for govt with a Selfie value in read-only properties.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Icons(
    val govt: Label,
    val selfie: Selfie
)
