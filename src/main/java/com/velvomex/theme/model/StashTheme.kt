/*
 * User-selectable themes, each pairing a persisted key with a style resource. fromKey maps
 * "accessible" to ACCESSIBLE and every other string, empty included, to SDS.
 */
package com.velvomex.theme.model

import androidx.annotation.StyleRes
import com.velvomex.theme.sds.base.bridge.SdsBaseBridgeStringIds

enum class StashTheme(val key: String, @StyleRes val styleResourceId: Int) {
    SDS("sds", SdsBaseBridgeStringIds.SDS_STYLE),
    ACCESSIBLE("accessible", SdsBaseBridgeStringIds.ACCESSIBLE_STYLE);
    companion object {
        fun fromKey(key: String): StashTheme = if (key == ACCESSIBLE.key) ACCESSIBLE else SDS
    }
}
