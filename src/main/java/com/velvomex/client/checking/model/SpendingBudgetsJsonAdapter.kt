/*
 * Reads and writes SpendingBudgets as a JSON object with one required key, overall. The nested
 * value is handed to the OverallBudget adapter that Moshi resolves in the constructor. Unknown
 * keys are skipped. An explicit null throws while reading, and an absent key throws once the
 * object is closed. toJson writes the single key back in the same shape.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendingBudgetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpendingBudgets>() {
    /**
     * A single name, so selectName yields 0 for overall and -1 otherwise.
     */
    private val options = JsonReader.Options.of("overall")

    private val overallBudgetAdapter =
        moshi.adapter<OverallBudget>(
            OverallBudget::class.java,
            emptySet(),
            "overall",
        )

    override fun fromJson(reader: JsonReader): SpendingBudgets {
        var _reader = reader
        var overall: OverallBudget? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // Errors from the nested OverallBudget adapter propagate unchanged.
                0 ->
                    overall =
                        overallBudgetAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "overall", "overall", _reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {} passes the loop without matches and throws missingProperty for overall.
        return SpendingBudgets(
            overall = overall ?: throw Util.missingProperty("overall", "overall", _reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: SpendingBudgets?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overall")
        overallBudgetAdapter.toJson(writer, `value`.overall)
        writer.endObject()
    }

    /**
     * 37 = 21 for the prefix + 15 for SpendingBudgets + 1 for the bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SpendingBudgets").append(')')
    }
}
