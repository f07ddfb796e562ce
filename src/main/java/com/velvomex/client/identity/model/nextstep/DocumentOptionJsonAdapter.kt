/*
 * Converts DocumentOption to and from a JSON object through Moshi, handing each field's value to
 * the adapter that the supplied Moshi instance returns for that field's type. Reading gathers the
 * keys, in any order, into nullable locals and builds the object only after the closing brace, so
 * the required fields are checked once at the end. Writing emits all three keys in a fixed order.
 */
package com.velvomex.client.identity.model.nextstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.DocumentType

public class DocumentOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentOption>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "typeName", "dalratixFlowName")

    private val typeAdapter: JsonAdapter<DocumentType> =
        moshi.adapter(DocumentType::class.java, emptySet(), "type")

    private val typeNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "typeName")

    private val dalratixFlowNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dalratixFlowName")

    public override fun fromJson(reader: JsonReader): DocumentOption {
        var type: DocumentType? = null
        var typeName: String? = null
        var dalratixFlowName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated key
            // simply overwrites the earlier value, since each branch just reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    typeName = typeNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                }
                2 -> {
                    // Unlike the other two fields, an explicit JSON null is accepted here and
                    // leaves the field null.
                    dalratixFlowName = dalratixFlowNameAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field given as JSON null has already failed above with unexpectedNull; a field absent
        // altogether fails here. For example, {"typeName":"x"} throws missingProperty for "type",
        // while an absent dalratixFlowName just stays null.
        return DocumentOption(
            type ?: throw Util.missingProperty("type", "type", reader),
            typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            dalratixFlowName
        )
    }

    public override fun toJson(writer: JsonWriter, value: DocumentOption?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("typeName")
        typeNameAdapter.toJson(writer, value.typeName)
        writer.name("dalratixFlowName")
        dalratixFlowNameAdapter.toJson(writer, value.dalratixFlowName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DocumentOption").append(')')
    }
}
