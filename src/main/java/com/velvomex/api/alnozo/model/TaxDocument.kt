/*
 * Plain holder for a tax document's year, title and URL, all as strings.
 */
package com.velvomex.api.alnozo.model

data class TaxDocument(
    val year: String,
    val title: String,
    val url: String
)
