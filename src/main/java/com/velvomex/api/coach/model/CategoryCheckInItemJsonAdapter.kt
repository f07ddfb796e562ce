/*
 * Maps a CategoryCheckInItem to a JSON object with "id" and "questions". The id goes to a
 * CheckInId adapter and the list to a List-of-CheckInQuestion adapter, both fetched from Moshi
 * once. fromJson accepts the keys in any order and ignores any others. Both keys must be present
 * and non-null before the item is constructed. toJson writes "id" and then "questions".
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryCheckInItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryCheckInItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "questions")

    private val checkInIdAdapter: JsonAdapter<CheckInId> = moshi.adapter(CheckInId::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the List<CheckInQuestion> type, so Moshi supplies an
     * adapter that decodes each element as a CheckInQuestion.
     */
    private val listOfCheckInQuestionAdapter: JsonAdapter<List<CheckInQuestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CheckInQuestion::class.java), emptySet(), "questions")

    /**
     * The capacity of 41 is 21 for "GeneratedJsonAdapter(", plus 19 for "CategoryCheckInItem",
     * plus 1 for ")".
     */
    override fun toString(): String = StringBuilder(41)
        .append("GeneratedJsonAdapter(").append("CategoryCheckInItem")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): CategoryCheckInItem {
        reader.beginObject()

        var id: CheckInId? = null
        var list: List<CheckInQuestion>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = checkInIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> list = listOfCheckInQuestionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questions", "questions", reader)
            }
        }
        reader.endObject()
        // The id check runs first, so an object missing both keys reports "id".
        return CategoryCheckInItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            questions = list ?: throw Util.missingProperty("questions", "questions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryCheckInItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        checkInIdAdapter.toJson(writer, value_.id)
        writer.name("questions")
        listOfCheckInQuestionAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
