/*
 * Copies a manifest keyboard item's value and label into the internal AutoStashKeyboardItemModel,
 * unchanged. AutoStashConfigMapper calls it once for each keyboard amount.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.AutoStashKeyboardItemModel

class AutoStashKeyboardItemModelMapper() {
    fun map(
        clientModel: com.velvomex.client.monolith.manifest.model.AutoStashKeyboardItemModel,
    ): AutoStashKeyboardItemModel {
        return AutoStashKeyboardItemModel(
            value = clientModel.value,
            label = clientModel.label,
        )
    }
}
