package com.velvomex.api.coach.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.p
import com.squareup.moshi.r
import com.squareup.moshi.v
import kotlin.collections.P

class CategoryCheckInItemJsonAdapter(moshi: r) : h<CategoryCheckInItem>() {
    /**
     * Position here decides the fromJson branch: "id" is 0 and "questions" is 1.
     */
    private val options: JsonReader.b = JsonReader.b.a("id", "questions")

    private val checkInIdAdapter: h<CheckInId> = moshi.f(CheckInId::class.java, P.f(), "id")

    private val listOfCheckInQuestionAdapter: h<List<CheckInQuestion>> =
        moshi.f(v.j(List::class.java, CheckInQuestion::class.java), P.f(), "questions")

    /**
     * 41 is the exact length: a 21-character prefix, 19 for "CategoryCheckInItem" and 1 closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(41)
        .append("GeneratedJsonAdapter(").append("CategoryCheckInItem")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): CategoryCheckInItem {
        reader.b()

        var id: CheckInId? = null
        var list: List<CheckInQuestion>? = null
        while (reader.g()) {
            // Result -1 covers names outside options, and such entries leave id and list
            // untouched.
            when (reader.X0(options)) {
                -1 -> {
                    reader.D1()
                    reader.E1()
                }
                0 -> id = checkInIdAdapter.fromJson(reader) ?: throw c.w("id", "id", reader)
                1 -> list = listOfCheckInQuestionAdapter.fromJson(reader)
                    ?: throw c.w("questions", "questions", reader)
            }
        }
        reader.e()
        // Missing keys leave a variable null, so an absent id or questions throws here.
        return CategoryCheckInItem(
            id = id ?: throw c.o("id", "id", reader),
            questions = list ?: throw c.o("questions", "questions", reader)
        )
    }

    override fun toJson(writer: p, value_: CategoryCheckInItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.S("id")
        checkInIdAdapter.toJson(writer, value_.id)
        writer.S("questions")
        listOfCheckInQuestionAdapter.toJson(writer, value_.questions)
        writer.h()
    }
}
