/*
 * Converts DisputeAgreementForm to and from a JSON object with the keys title, sections and
 * agreement. fromJson gathers each key into a nullable local and skips unknown keys. It builds the
 * form only after the object closes, so an explicit null fails at once while an absent key fails
 * at the end. toJson writes the three keys in a fixed order, using one String adapter for both
 * title and agreement.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [DisputeAgreementForm].
 */
class DisputeAgreementFormJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeAgreementForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sections", "agreement")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The element type is built with Types.newParameterizedType because a List class token alone
     * does not carry the AgreementBody element type.
     */
    private val sectionsAdapter: JsonAdapter<List<AgreementBody>> = moshi.adapter(Types.newParameterizedType(List::class.java, AgreementBody::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): DisputeAgreementForm {
        reader.beginObject()
        var title: String? = null
        var sections: List<AgreementBody>? = null
        var agreement: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                // agreement is read with the same String adapter as title, since both values are
                // plain strings.
                2 -> agreement = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreement", "agreement", reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name is skipped
                    // here before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisputeAgreementForm(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
            agreement = agreement ?: throw Util.missingProperty("agreement", "agreement", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisputeAgreementForm?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.name("agreement")
        titleAdapter.toJson(writer, value_.agreement)
        writer.endObject()
    }

    /**
     * The capacity of 42 is 21 characters for the prefix, 20 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DisputeAgreementForm").append(')')
    }
}
