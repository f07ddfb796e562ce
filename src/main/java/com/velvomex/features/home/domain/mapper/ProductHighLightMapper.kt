/*
 * Copies a client product highlight's slug, title, action URL and image URL into the domain model.
 * The order field used for sorting is not carried over.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.client.experiences.model.home.ProductHighLight

internal class ProductHighLightMapper {

    fun toDomain(clientModel: com.velvomex.client.experiences.model.home.ProductHighLight): com.velvomex.features.home.domain.model.ProductHighLight = com.velvomex.features.home.domain.model.ProductHighLight(
        slug = clientModel.slug,
        title = clientModel.title,
        actionUrl = clientModel.actionUrl,
        imageUrl = clientModel.imageUrl,
    )
}
