/*
 * Sealed base of tile content, each case exposing an id.
 */
package com.velvomex.features.checking.integration.model

sealed class Tile(
    open val id: ContentId,
) {
    object Unknown : Tile(id = ContentId(""))
}
