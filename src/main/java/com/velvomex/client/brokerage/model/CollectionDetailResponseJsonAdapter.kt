/*
 * Reads and writes the single-key wrapper object around a CollectionDetail, handing the nested
 * object to the CollectionDetail adapter obtained from Moshi. Unknown keys are skipped, and a
 * missing or null collection key is an error.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CollectionDetailResponse].
 */
class CollectionDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDetailResponse>() {
    /**
     * A single-entry table, so selectName yields 0 for collection and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collection")
    private val collectionDetailAdapter: JsonAdapter<CollectionDetail> =
        moshi.adapter<CollectionDetail>(CollectionDetail::class.java, emptySet(), "collection")

    /**
     * 46 is 21 for the prefix, 24 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CollectionDetailResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionDetailResponse {
        reader.beginObject()
        var collection: CollectionDetail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole inner object, and its own null or
                    // missing property errors propagate out of this call.
                    collection = collectionDetailAdapter.fromJson(reader)
                    if (collection == null) {
                        throw Util.unexpectedNull(
                            "collection",
                            "collection",
                            reader,
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Raised after the object is closed, when no collection key was seen at all.
        if (collection == null) {
            throw Util.missingProperty("collection", "collection", reader)
        }
        return CollectionDetailResponse(collection = collection)
    }

    /**
     * Null is refused rather than written, as in the other generated adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection")
        collectionDetailAdapter.toJson(writer, value_.collection)
        writer.endObject()
    }
}
