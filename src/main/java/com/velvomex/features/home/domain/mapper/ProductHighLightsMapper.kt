/*
 * Builds the sorted list of product highlights for the home screen, but only when a stored
 * experiment value selects the treatment variant. Each call checks the cached variant, sorts the
 * client highlights by their order field, then maps each through ProductHighLightMapper.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.analytics.api.ValueStore
import com.velvomex.client.experiences.model.home.ProductHighLight

internal class ProductHighLightsMapper(
    private val productHighLightMapper: ProductHighLightMapper,
    private val experimentRunner: ValueStore,
) {
    /**
     * Read on first access and then fixed for the life of this mapper. The control name is passed
     * as the fallback value.
     */
    private val experimentVariant by lazy {
        experimentRunner.getString(EXPERIMENT_NAME, CONTROL_VARIANT)
    }

    fun toDomainList(
        lights: com.velvomex.client.experiences.model.home.ProductHighLights?
    ): List<com.velvomex.features.home.domain.model.ProductHighLight> {
        // Any value other than the exact treatment string yields an empty list, and so do null
        // lights or null data.
        if (experimentVariant != TREATMENT_VARIANT) return emptyList()
        return lights
            ?.data
            ?.sortedWith(ProductHighLightComparator())
            ?.map { productHighLightMapper.toDomain(it) }
            .orEmpty()
    }

    private class ProductHighLightComparator : Comparator<com.velvomex.client.experiences.model.home.ProductHighLight> {
        override fun compare(
            l: com.velvomex.client.experiences.model.home.ProductHighLight,
            r: com.velvomex.client.experiences.model.home.ProductHighLight
        ): Int = compareValues(l.order, r.order)
    }

    companion object {
        private const val EXPERIMENT_NAME = "ns-home-product-carousel"
        private const val CONTROL_VARIANT = "control"
        private const val TREATMENT_VARIANT = "variant"
    }
}
