package com.velvomex.client.brokerage.model.tag

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * What a tag groups: a collection or a sector. Any other JSON string decodes to UNKNOWN.
 */
@FallbackEnum(name = "UNKNOWN")
enum class TagType {
    COLLECTION,
    SECTOR,
    UNKNOWN,
}
