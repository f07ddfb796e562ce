/*
 * Moshi adapter that reads a slug string into a BrowseInvestmentType and writes the slug back as a
 * string.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.BrowseInvestmentType

internal class BrowseInvestmentAdapter {
    @FromJson fun fromJson(slug: String) = BrowseInvestmentType(slug)
    @ToJson fun toJson(value: BrowseInvestmentType) = value.slug
}
