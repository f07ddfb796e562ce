/*
 * Converts a DiversificationRecommendation to and from a JSON object whose only recognized key is
 * "categories", which holds a list of AssetClassCategory values. Reading and writing both go
 * through one list adapter that is taken from the Moshi instance at construction. Nested
 * categories are therefore handled by whatever adapter Moshi has for AssetClassCategory. Unknown
 * keys are skipped, and reading fails unless categories is present and non-null.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiversificationRecommendationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiversificationRecommendation>() {
    /**
     * selectName returns the index of a matching name in this list, so 0 means "categories" and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfAssetClassCategoryAdapter: JsonAdapter<List<AssetClassCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AssetClassCategory::class.java),
            emptySet(),
            "categories",
        )

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("DiversificationRecommendation").append(')')
        }

    override fun fromJson(reader: JsonReader): DiversificationRecommendation {
        var categories: List<AssetClassCategory>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    categories =
                        this.listOfAssetClassCategoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "categories",
                                "categories",
                                reader,
                            )
            }
        }
        reader.endObject()
        return DiversificationRecommendation(
            categories =
                categories ?: throw Util.missingProperty(
                    "categories",
                    "categories",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiversificationRecommendation?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("categories")
        this.listOfAssetClassCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
