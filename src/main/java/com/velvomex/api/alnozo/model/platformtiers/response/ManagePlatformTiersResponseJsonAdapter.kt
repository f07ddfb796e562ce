package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier

/**
 * Maps ManagePlatformTiersResponse to and from JSON with the keys tiers, footnotes and
 * disclosure_text.
 */
class ManagePlatformTiersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePlatformTiersResponse>() {
    /**
     * The key order given to Options.of decides the indexes 0, 1 and 2 that fromJson switches on,
     * so the two must change together.
     */
    private val options: JsonReader.Options
    private val listOfPlatformTierAdapter: JsonAdapter<List<PlatformTier>>
    private val nullableFootNotesAdapter: JsonAdapter<FootNotes?>
    private val nullableStringAdapter: JsonAdapter<String?>
    init {
        // This JsonReader.Options takes the keys of the JSON to match the data objects.
        options = JsonReader.Options.of(
          "tiers",
          "footnotes",
          "disclosure_text"
        )
        // Each .adapter call looks up the moshi adapter that converts one property's type.
        listOfPlatformTierAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        PlatformTier::class.java), emptySet(), "platformTiers")
        nullableFootNotesAdapter = moshi.adapter(FootNotes::class.java, emptySet(), "footNotes")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "disclosure")
    }

    override fun toString(): String {
        // Describes this adapter and the class it handles.
        return "GeneratedJsonAdapter(" + "ManagePlatformTiersResponse" + ")"
    }

    /**
     * Throws missingProperty when the tiers key is absent and unexpectedNull when it is JSON null;
     * the other two keys may be absent or null.
     */
    override fun fromJson(reader: JsonReader): ManagePlatformTiersResponse {
        // This command tells the reader to expect {
        reader.beginObject()
        // Each field starts null so that after the loop a key that never appeared can be told
        // apart from one that was read.
        var platformTiers: List<PlatformTier>? = null
        var footNotes: FootNotes? = null
        var disclosure: String? = null
        while (reader.hasNext()) {
        // This compares the reader JSON key to the defined options and
        // returns the index 0-2 corresponding to that key.  If not recognized
        // then -1 is returned.
            when (reader.selectName(options)) {
                // This tells moshi to look at key count 0.
                0 ->
                    { val newPlatformTiers = listOfPlatformTierAdapter.fromJson(reader)
                      // platformTiers is checked because it must not be null.
                      platformTiers = newPlatformTiers ?:  throw Util.unexpectedNull("platformTiers", "tiers",
                       reader)
                    }
                // A JSON null is kept here. If a key repeats, the later value overwrites the
                // earlier one.
                1 -> {
                    footNotes = nullableFootNotesAdapter.fromJson(reader)
                    }
                2 -> {
                    disclosure = nullableStringAdapter.fromJson(reader)
                    }
                // -1 is returned if there is a key that does not align with the options
                -1 -> {
                    // Skip the key if this JSON has unknown elements
                    // This tells the reader to skip the current name
                    reader.skipName()
                    // This tells the reader to skip the value that belongs to that name
                    reader.skipValue()
                }
            }
        }
        // This command tells the reader to expect }
        reader.endObject()
        // This block validates that non-null values were returned for the required data elements
        // and throws an error if these values are not present in the JSON body.
        return ManagePlatformTiersResponse(
            platformTiers = platformTiers ?: throw Util.missingProperty("platformTiers", "tiers", reader),
            footNotes = footNotes,
            disclosure = disclosure
        )
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "RedundantNullableReturnType") override fun
            toJson(writer: JsonWriter, `value`: ManagePlatformTiersResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, whatever their order was in the JSON that was read.
        writer.beginObject()
        writer.name("tiers")
        listOfPlatformTierAdapter.toJson(writer, `value`.platformTiers)
        // A null footnotes or disclosure is written as an explicit null only when the writer
        // serializes nulls; otherwise the name is dropped too.
        writer.name("footnotes")
        nullableFootNotesAdapter.toJson(writer, `value`.footNotes)
        writer.name("disclosure_text")
        nullableStringAdapter.toJson(writer, `value`.disclosure)
        writer.endObject()
    }
}
