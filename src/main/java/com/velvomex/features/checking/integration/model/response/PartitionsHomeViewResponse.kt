/*
 * A response wrapper that carries a single PartitionsHome under the home field.
 */
package com.velvomex.features.checking.integration.model.response

data class PartitionsHomeViewResponse(
    val home: PartitionsHome
)
