/*
 * Reads and writes CheckInCategoryResponse as a JSON object whose only known key, check_in,
 * carries a CategoryCheckInItem handled by its own Moshi adapter. Reading ignores other keys and
 * checks for check_in after the object closes; writing emits just that key.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.CategoryCheckInItem

class CheckInCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInCategoryResponse>() {
    /**
     * Index 0 in fromJson stands for check_in, the JSON name of categoryCheckIn.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("check_in")

    private val categoryCheckInItemAdapter: JsonAdapter<CategoryCheckInItem> =
        moshi.adapter(CategoryCheckInItem::class.java, emptySet(), "categoryCheckIn")

    override fun fromJson(reader: JsonReader): CheckInCategoryResponse {
        var categoryCheckIn: CategoryCheckInItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A check_in whose value reads as null fails at once, with the error naming
                // categoryCheckIn and check_in.
                0 ->
                    categoryCheckIn =
                        categoryCheckInItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "categoryCheckIn", "check_in", reader
                        )
                -1 -> {
                    // Other keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing check_in, as in {"item":{}}, throws here, after endObject has run.
        return CheckInCategoryResponse(
            categoryCheckIn = categoryCheckIn
                ?: throw Util.missingProperty("categoryCheckIn", "check_in", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckInCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("check_in")
        categoryCheckInItemAdapter.toJson(writer, value_.categoryCheckIn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CheckInCategoryResponse"})"
}
