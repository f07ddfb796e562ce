package com.velvomex.android.recyclerview

/**
 * A cell of any holder type, as lists and factories hold it.
 */
typealias RecyclerCell = Cell<*>
