/*
 * Wraps one read-only Boolean so the flag has its own type.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class BarcodeOrMRZ(val value: Boolean)
