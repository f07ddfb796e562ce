/*
 * Copies a manifest investment category's key and title into the internal InvestmentCategory.
 * ManifestMapper applies it to every category, in order.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.InvestmentCategory

class InvestmentCategoryMapper() {
    fun map(clientModel: com.velvomex.client.monolith.manifest.model.InvestmentCategory): InvestmentCategory {
        return InvestmentCategory(
            key = clientModel.key,
            title = clientModel.title,
        )
    }
}
