/*
 * An error outcome: either a specific InAppErrorCodes.MrdcProcessing code, or a plain close.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract

import com.velvomex.repo.shared.error.InAppErrorCodes

sealed class ErrorEffect {
    data class ErrorCode(val code: InAppErrorCodes.MrdcProcessing) : ErrorEffect()
    object Close : ErrorEffect()
}
