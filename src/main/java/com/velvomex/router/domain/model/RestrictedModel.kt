/*
 * Pairs a RestrictedScreenModel with a RestrictedNextStep as one Parcelable, so @Parcelize needs
 * both property types to be parcelable.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import com.velvomex.router.model.RestrictedScreenModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestrictedModel(
    val restrictedScreenModel: RestrictedScreenModel,
    val restrictedNextStep: RestrictedNextStep
) : Parcelable
