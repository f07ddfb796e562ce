/*
 * A back navigation outcome: either dismiss outright, or go back with an
 * InAppErrorCodes.MrdcProcessing code.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract

import com.velvomex.repo.shared.error.InAppErrorCodes

sealed class BackEffect {
    object Dismiss : BackEffect()

    data class GoBack(
        val errorCode: InAppErrorCodes.MrdcProcessing
    ) : BackEffect()
}
