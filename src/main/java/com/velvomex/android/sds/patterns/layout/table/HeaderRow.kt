/*
 * Holds the three text cells of a table's header row.
 */
package com.velvomex.android.sds.patterns.layout.table

import com.velvomex.banjo.types.compose.RichTextContent

data class HeaderRow(val header: RichTextContent, val columnHeader1: RichTextContent, val columnHeader2: RichTextContent)
