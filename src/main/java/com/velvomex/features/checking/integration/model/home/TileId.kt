/*
 * Wraps a UUID in its own type; equality and hashing follow that UUID.
 */
package com.velvomex.features.checking.integration.model.home

import java.util.UUID

data class TileId(val uuid: UUID)
