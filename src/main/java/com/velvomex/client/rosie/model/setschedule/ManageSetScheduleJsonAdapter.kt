/*
 * Converts ManageSetSchedule to and from a JSON object with the keys setSchedule and
 * fundingSources, handing each nested value to an adapter fetched once from the supplied Moshi at
 * construction. fromJson gathers both fields while scanning keys in any order and builds the data
 * class only after the object closes, so both must be present and non-null. toJson writes the two
 * keys in a fixed order and rejects a null root value.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.rosie.model.SetScheduleFundingSources

class ManageSetScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManageSetSchedule>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering the
     * names means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("setSchedule", "fundingSources")

    private val setScheduleAdapter: JsonAdapter<SetSchedule> =
        moshi.adapter(SetSchedule::class.java, emptySet(), "setSchedule")

    private val fundingSourcesAdapter: JsonAdapter<SetScheduleFundingSources> =
        moshi.adapter(SetScheduleFundingSources::class.java, emptySet(), "fundingSources")

    override fun fromJson(reader: JsonReader): ManageSetSchedule {
        var setSchedule: SetSchedule? = null
        var fundingSources: SetScheduleFundingSources? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    setSchedule = setScheduleAdapter.fromJson(reader)
                    if (setSchedule == null) {
                        // An explicit JSON null fails here at once, before the object ends; if a
                        // key appears twice, the later value wins.
                        throw Util.unexpectedNull("setSchedule", "setSchedule", reader)
                    }
                }
                1 -> {
                    fundingSources = fundingSourcesAdapter.fromJson(reader)
                    if (fundingSources == null) {
                        throw Util.unexpectedNull("fundingSources", "fundingSources", reader)
                    }
                }
                else -> {
                    // Unknown keys, for which selectName gives -1, are skipped along with their
                    // whole value, so "extra":[1,2] is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves the local null and is reported only here, as a missing property
        // rather than an unexpected null.
        if (setSchedule == null) {
            throw Util.missingProperty("setSchedule", "setSchedule", reader)
        }

        if (fundingSources == null) {
            throw Util.missingProperty("fundingSources", "fundingSources", reader)
        }

        return ManageSetSchedule(
            setSchedule = setSchedule,
            fundingSources = fundingSources
        )
    }

    override fun toJson(writer: JsonWriter, value: ManageSetSchedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setSchedule")
        setScheduleAdapter.toJson(writer, value.setSchedule)
        writer.name("fundingSources")
        fundingSourcesAdapter.toJson(writer, value.fundingSources)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ManageSetSchedule"})"
}
