/*
 * Reads and writes PartitionsHome as a JSON object with three required keys: partitions, insight
 * and maxNumberOfPartitionsReached. Each value goes to a child adapter that is fetched from Moshi
 * once, in the constructor, so nested PartitionView and PartitionsHomeInsight objects are parsed
 * by whatever adapters Moshi resolves for those types. fromJson gathers the fields into nullable
 * locals in any key order and checks them only after endObject. An explicit null fails at once,
 * while an absent key fails at construction. toJson writes all three keys in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PartitionsHomeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartitionsHome>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 used in fromJson; reordering one side
     * without the other would send values to the wrong field.
     */
    private val options = JsonReader.Options.of("partitions", "insight", "maxNumberOfPartitionsReached")

    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for List of
     * PartitionView, not for a raw List.
     */
    private val listOfPartitionViewAdapter =
        moshi.adapter<List<PartitionView>>(
            Types.newParameterizedType(
                List::class.java,
                PartitionView::class.java,
            ),
            emptySet(),
            "partitions",
        )

    private val partitionsHomeInsightAdapter =
        moshi.adapter<PartitionsHomeInsight>(
            PartitionsHomeInsight::class.java,
            emptySet(),
            "insight",
        )

    /**
     * Uses the primitive boolean type, so a JSON null is not read as a Kotlin null; any null that
     * does arrive is rejected below.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "maxNumberOfPartitionsReached",
        )

    override fun fromJson(reader: JsonReader): PartitionsHome {
        var _reader = reader
        var partitions: List<PartitionView>? = null
        var insight: PartitionsHomeInsight? = null
        var maxNumberOfPartitionsReached: Boolean? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Unmatched names give -1; the name and its whole value, including nested objects, are
            // skipped.
            when (_reader.selectName(options)) {
                0 ->
                    partitions =
                        listOfPartitionViewAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "partitions", "partitions", _reader,
                        )

                // insight is required here, unlike the tooltip inside it.
                1 ->
                    insight =
                        partitionsHomeInsightAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "insight", "insight", _reader,
                        )

                2 ->
                    maxNumberOfPartitionsReached =
                        booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "maxNumberOfPartitionsReached", "maxNumberOfPartitionsReached", _reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // The checks run in the order partitions, insight, flag. With an empty object {}, the
        // error names partitions even though all three are absent.
        return PartitionsHome(
            partitions = partitions ?: throw Util.missingProperty("partitions", "partitions", _reader),
            insight = insight ?: throw Util.missingProperty("insight", "insight", _reader),
            maxNumberOfPartitionsReached = maxNumberOfPartitionsReached ?: throw Util.missingProperty(
                "maxNumberOfPartitionsReached",
                "maxNumberOfPartitionsReached",
                _reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: PartitionsHome?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partitions")
        listOfPartitionViewAdapter.toJson(writer, `value`.partitions)
        writer.name("insight")
        partitionsHomeInsightAdapter.toJson(writer, `value`.insight)
        writer.name("maxNumberOfPartitionsReached")
        booleanAdapter.toJson(writer, `value`.maxNumberOfPartitionsReached)
        writer.endObject()
    }

    /**
     * 36 = 21 for the prefix + 14 for PartitionsHome + 1 for the bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PartitionsHome").append(')')
    }
}
