/*
 * Reads and writes the JSON object for a SubscriberContentFeed with Moshi, passing each value to
 * an adapter that is looked up once, when this adapter is constructed. fromJson walks the object's
 * keys in any order and matches each one against the options table by index. When a key repeats,
 * the last value seen wins. Only after endObject does it check that header, subheader, sections
 * and disclosure were all present. toJson writes the five keys in one fixed order whatever order
 * the input had, and unknown input keys are skipped rather than failing the parse.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SubscriberContentFeedJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriberContentFeed>() {
    /**
     * Position in this list is the index that selectName returns, so header is 0 and disclosure is
     * 4; the when branches in fromJson depend on that order, so a new key must be appended here
     * and given a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
            "subheader", "sections", "secondaryCtaAction", "disclosure")

    /**
     * A single String adapter serves header, subheader and disclosure alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "header")

    private val listOfSubscriberSectionAdapter: JsonAdapter<List<SubscriberSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubscriberSection::class.java),
            emptySet(), "sections")

    private val nullableSubscriberSecondaryActionAdapter:
            JsonAdapter<SubscriberSecondaryAction?> =
            moshi.adapter(SubscriberSecondaryAction::class.java, emptySet(), "secondaryCtaAction")

    /**
     * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SubscriberContentFeed").append(')')
    }

    @Suppress("CyclomaticComplexMethod")
    public override fun fromJson(reader: JsonReader): SubscriberContentFeed  {
        var header_: String? = null
        var subheader: String? = null
        var sections: List<SubscriberSection>? = null
        var secondaryCtaAction: SubscriberSecondaryAction? = null
        var disclosure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here at once, before the
                // missing-key check that runs after the loop.
                0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader",
                        "subheader", reader)
                2 -> sections = listOfSubscriberSectionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sections", "sections", reader)
                // secondaryCtaAction is the only field that accepts null, and an explicit null and
                // an absent key both leave it null.
                3 -> secondaryCtaAction = nullableSubscriberSecondaryActionAdapter.fromJson(reader)
                4 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
                        "disclosure", reader)
            }
        }
        reader.endObject()
        return SubscriberContentFeed(
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
                secondaryCtaAction = secondaryCtaAction,
                disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriberContentFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.name("sections")
        listOfSubscriberSectionAdapter.toJson(writer, value_.sections)
        writer.name("secondaryCtaAction")
        nullableSubscriberSecondaryActionAdapter.toJson(writer, value_.secondaryCtaAction)
        writer.name("disclosure")
        stringAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }
}
