/*
 * Request model that wraps one UpdateDefaultStockBack in its defaultStockBack field.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.UpdateDefaultStockBack

data class UpdateDefaultStockBackRequest(
    val defaultStockBack: UpdateDefaultStockBack,
)
