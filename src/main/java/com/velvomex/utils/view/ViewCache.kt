/*
 * Keeps a context and an integer-keyed SparseArray of views.
 */
package com.velvomex.utils.view

import android.content.Context
import android.util.SparseArray
import android.view.View

class ViewCache(private val context: Context) {

    private val views = SparseArray<View>()
}
