/*
 * Reads and writes SubscriberContentFeed JSON with Moshi's streaming API. Delegate adapters for
 * String, the section list and the secondary action are resolved once in the constructor and
 * reused on every call. fromJson collects keys in any order into nullable locals, skips unknown
 * keys, and builds the model after the object closes. toJson writes the five keys in a fixed
 * order. Only secondaryCtaAction may be null or absent.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriberContentFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriberContentFeed>() {
    /**
     * The index of each name here is the branch number matched in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "header",
            "subheader",
            "sections",
            "secondaryCtaAction",
            "disclosure",
        )

    /**
     * Shared by header, subheader and disclosure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "header",
        )

    /**
     * Each list entry is parsed by the adapter Moshi supplies for SubscriberSection.
     */
    private val sectionsAdapter: JsonAdapter<List<SubscriberSection>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubscriberSection::class.java,
            ),
            emptySet(),
            "sections",
        )

    private val secondaryCtaActionAdapter: JsonAdapter<SubscriberSecondaryAction?> =
        moshi.adapter(
            SubscriberSecondaryAction::class.java,
            emptySet(),
            "secondaryCtaAction",
        )

    override fun fromJson(reader: JsonReader): SubscriberContentFeed {
        var header: String? = null
        var subheader: String? = null
        var sections: List<SubscriberSection>? = null
        var secondaryCtaAction: SubscriberSecondaryAction? = null
        var disclosure: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for an unrecognised key, which goes to the else branch. A
            // repeated key replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader", "subheader", reader)
                // A null sections value is rejected, while an empty array is accepted as an empty
                // list.
                2 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                // Optional: a null value and an absent key both leave secondaryCtaAction null.
                3 -> secondaryCtaAction = secondaryCtaActionAdapter.fromJson(reader)
                4 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
                else -> {
                    // skipValue consumes the entire value, whether it is nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required slot that is still null here means its key never appeared. missingProperty
        // reports it with the reader path.
        return SubscriberContentFeed(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
            secondaryCtaAction = secondaryCtaAction,
            disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubscriberContentFeed?,
    ) {
        // The root value must be non-null. Wrap the adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value.subheader)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.name("secondaryCtaAction")
        secondaryCtaActionAdapter.toJson(writer, value.secondaryCtaAction)
        writer.name("disclosure")
        stringAdapter.toJson(writer, value.disclosure)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("SubscriberContentFeed").append(')')
        }
}
