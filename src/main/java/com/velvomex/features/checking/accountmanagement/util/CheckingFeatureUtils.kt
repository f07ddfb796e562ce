package com.velvomex.features.checking.accountmanagement.util

import com.velvomex.android.recyclerview.Cell
import com.velvomex.internal.models.CheckingAccountFeature

/**
 * Map order is kept. Builders for disabled features are never called, and builders returning null
 * are dropped.
 */
fun Map<CheckingAccountFeature, () -> Cell<*>?>.buildEnabledFeatureList(
    disabledFeatures: Set<CheckingAccountFeature>
): List<Cell<*>> = this
    .filterKeys { featureKey ->
        featureKey !in disabledFeatures
    }.mapNotNull { (_, function) ->
        function()
    }
