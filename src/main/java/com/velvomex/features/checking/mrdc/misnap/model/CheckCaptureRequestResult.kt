package com.velvomex.features.checking.mrdc.misnap.model

import arrow.core.Either

/**
 * Wrapper contract for [CheckCaptureRequest] together with the result of a request to obtain
 * an MiSnap capture result.
 */
data class CheckCaptureRequestResult(val request: CheckCaptureRequest, val result: Either<*, *>)
