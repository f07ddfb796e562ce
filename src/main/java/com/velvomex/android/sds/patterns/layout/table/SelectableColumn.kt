/*
 * Marks which of the table's two columns, if any, is selected.
 */
package com.velvomex.android.sds.patterns.layout.table

enum class SelectableColumn {
    Unselected,
    Column1,
    Column2,
}
