/*
 * Converts CoachCategoryOverviewResponse to and from a JSON object whose one key, category, is
 * required and non-null. Reading hands the category value to the CoachCategory adapter that is
 * fetched from Moshi once at construction, and it skips other keys. The response is built only
 * after the closing brace. Writing emits the same single key.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.CoachCategory

class CoachCategoryOverviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachCategoryOverviewResponse>() {
    /**
     * selectName matches each key against this list: 0 means category and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category")

    private val coachCategoryAdapter: JsonAdapter<CoachCategory> =
        moshi.adapter(CoachCategory::class.java, emptySet(), "category")

    override fun toString(): String = "GeneratedJsonAdapter(CoachCategoryOverviewResponse)"

    override fun fromJson(reader: JsonReader): CoachCategoryOverviewResponse {
        reader.beginObject()
        var category: CoachCategory? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated category key overwrites the earlier value, and an explicit null
                // throws at once.
                0 -> category = coachCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing category is reported once the
        // whole object has been consumed.
        return CoachCategoryOverviewResponse(
            category = category ?: throw Util.missingProperty("category", "category", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachCategoryOverviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        coachCategoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
