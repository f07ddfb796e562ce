/*
 * Reads and writes NextStepData as a JSON object through Moshi, using one adapter per distinct
 * field type: ProofOfRequestType, String and List of DocumentOption. fromJson gathers keys in any
 * order into nullable locals, skips unknown keys, and builds the object only after the closing
 * brace, where all six fields must be present and non-null. toJson writes the six keys in
 * declaration order.
 */
package com.velvomex.client.identity.model.nextstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.ProofOfRequestType

public class NextStepDataJsonAdapter(moshi: Moshi) : JsonAdapter<NextStepData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "typeName",
            "title",
            "body",
            "footer",
            "documentOptions"
        )

    private val typeAdapter: JsonAdapter<ProofOfRequestType> =
        moshi.adapter(ProofOfRequestType::class.java, emptySet(), "type")

    /**
     * One String adapter, looked up once, serves typeName, title, body and footer.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "typeName")

    /**
     * Types.newParameterizedType builds List<DocumentOption> as a runtime type, so Moshi returns a
     * list adapter that reads each element through the DocumentOption adapter.
     */
    private val documentOptionsAdapter: JsonAdapter<List<DocumentOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DocumentOption::class.java),
            emptySet(),
            "documentOptions"
        )

    public override fun fromJson(reader: JsonReader): NextStepData {
        var type: ProofOfRequestType? = null
        var typeName: String? = null
        var title: String? = null
        var body: String? = null
        var footer: String? = null
        var documentOptions: List<DocumentOption>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order of names in options. -1 means a key outside that list,
            // and both its name and its value are skipped so the reader is left at the next key.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    typeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                }
                4 -> {
                    footer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footer", "footer", reader)
                }
                5 -> {
                    // An empty JSON array is accepted and gives an empty list; only null or a
                    // missing key fails.
                    documentOptions = documentOptionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "documentOptions",
                            "documentOptions",
                            reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after the whole object has been consumed. For example, an object
        // that lacks "footer" has its other five fields read, and then missingProperty is thrown
        // for footer.
        return NextStepData(
            type ?: throw Util.missingProperty("type", "type", reader),
            typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            footer ?: throw Util.missingProperty("footer", "footer", reader),
            documentOptions ?: throw Util.missingProperty(
                "documentOptions",
                "documentOptions",
                reader
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value: NextStepData?) {
        // Serialising needs a non-null value; callers that may pass null have to wrap the adapter
        // with nullSafe(), as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("footer")
        stringAdapter.toJson(writer, value.footer)
        writer.name("documentOptions")
        documentOptionsAdapter.toJson(writer, value.documentOptions)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the label built: 21 for the prefix, 12 for the class name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NextStepData").append(')')
    }
}
