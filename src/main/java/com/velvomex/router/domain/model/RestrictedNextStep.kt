/*
 * Closed set of three next steps, so an exhaustive when over them needs no else branch.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RestrictedNextStep : Parcelable {
    @Parcelize
    object RestrictedAcknowledge : RestrictedNextStep()

    @Parcelize
    object RestrictedDismiss : RestrictedNextStep()

    @Parcelize
    object RestrictedRetry : RestrictedNextStep()
}
