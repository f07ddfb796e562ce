/*
 * Decodes and encodes ClearingStatementResponse, whose only key, statements, is required. The list
 * adapter comes from the given Moshi, so each element goes through whatever adapter Moshi resolves
 * for ClearingStatement.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ClearingStatementResponseJsonAdapter : JsonAdapter<ClearingStatementResponse> {
    private val options: Options

    private val statementsAdapter: JsonAdapter<List<ClearingStatement>?>

    public constructor(moshi: Moshi) {
        val options = arrayOf("statements")
        this.options = Options.of(*options)
        // Types.newParameterizedType builds List<ClearingStatement> at runtime, because a Kotlin
        // class literal cannot carry the element type.
        val type = Types.newParameterizedType(List::class.java, ClearingStatement::class.java)
        val statementsAdapter = moshi.adapter<List<ClearingStatement>?>(type, setOf(), "statements")
        this.statementsAdapter = statementsAdapter
    }

    /**
     * An empty array is accepted and yields an empty list. {"statements":null} throws at its key,
     * and {} throws missingProperty once the object ends.
     */
    public override fun fromJson(reader: JsonReader): ClearingStatementResponse {
        var statements: List<ClearingStatement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    statements = statementsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("statements", "statements", reader)
                }
                -1 -> {
                    // Every other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClearingStatementResponse(
                statements = statements ?: throw Util.missingProperty("statements", "statements",
                        reader)
        )
    }

    /**
     * Writes exactly one key. A null response must be wrapped with nullSafe() first.
     */
    public override fun toJson(writer: JsonWriter, value_: ClearingStatementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statements")
        this.statementsAdapter.toJson(writer, value_.statements)
        writer.endObject()
    }

    /**
     * 47 = 21 + 25 + 1, the exact length of the name built below.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ClearingStatementResponse").append(')')
    }
}
