package com.velvomex.android.recyclerview

/**
 * A cell of any holder type, as the screens' contracts pass it to a [DiffAdapter].
 */
typealias CellModel = Cell<*>
