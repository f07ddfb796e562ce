/*
 * Converts SellRequest to and from a JSON object whose single key, "transaction", holds a
 * SellTransactionData that is read and written through the adapter Moshi supplies for that type.
 * Reading walks the object's keys, fills one local variable and builds the SellRequest only after
 * endObject, so a missing or null transaction fails rather than producing a partial request.
 */
package com.velvomex.client.monolith.transactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SellRequest].
 */
@Suppress("unused")
internal class SellRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SellRequest>() {
    /**
     * Index 0 returned by selectName maps to "transaction"; any other key yields -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction")
    private val transactionAdapter: JsonAdapter<SellTransactionData> =
        moshi.adapter(SellTransactionData::class.java, emptySet(), "transaction")

    override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters of prefix, 11 of
        // SellRequest and one closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SellRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SellRequest {
        @Suppress("LocalVariableName")
        var _reader = reader
        var transaction: SellTransactionData? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
          when (_reader.selectName(options)) {
            0 -> transaction = transactionAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("transaction", "transaction", _reader)
            -1 -> {
              // Unknown name, skip it.
              _reader.skipName()
              _reader.skipValue()
            }
          }
        }
        _reader.endObject()
        return SellRequest(
            transaction = transaction ?: throw Util.missingProperty("transaction", "transaction",
                _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellRequest?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value_.transaction)
        writer.endObject()
    }
}
