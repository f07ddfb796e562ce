package com.velvomex.client.checking.adapter

import com.velvomex.moshi.adapter.common.PolymorphicJsonAdapterFactory

/**
 * The factory a tile's content is read with: a label key picks the subtype, whose fields sit
 * under a data key (see TileContentJsonFactory).
 */
typealias TileContentJson<T> = PolymorphicJsonAdapterFactory<T>
