/*
 * Gives a recycler cell an item id built from its class, view type and key.
 */
package com.velvomex.ui.core.extensions

import com.velvomex.android.recyclerview.Cell

fun Cell<*>.setUniqueKey(key: String) {
    itemId = "${javaClass.canonicalName}:$viewType:$key"
}
