/*
 * Builds cells only for features not in disabledFeatures, calling each remaining factory lambda in
 * map iteration order and dropping any that return null.
 */
package com.velvomex.features.checking.accountmanagement.util

import com.velvomex.android.recyclerview.Cell
import com.velvomex.internal.models.CheckingAccountFeature

object CheckingFeatureUtils {
    fun buildEnabledFeatureList(
        features: Map<CheckingAccountFeature, () -> Cell<*>?>,
        disabledFeatures: Set<CheckingAccountFeature>
    ): List<Cell<*>> = features
        .filterKeys { featureKey ->
            featureKey !in disabledFeatures
        }.mapNotNull { (_, function) ->
            function()
        }
}
