package com.velvomex.api.coach.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.p
import com.squareup.moshi.r
import java.util.UUID
import kotlin.collections.P

class AnswerIdJsonAdapter(moshi: r) : h<AnswerId>() {
    private val options: JsonReader.b = JsonReader.b.a("uuid")

    private val uuidAdapter: h<UUID> = moshi.f(UUID::class.java, P.f(), "uuid")

    /**
     * 30 is the exact length: a 21-character prefix, 8 for "AnswerId" and 1 closing parenthesis.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("AnswerId").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): AnswerId {
        reader.b()

        var uuid: UUID? = null
        while (reader.g()) {
            when (reader.X0(options)) {
                -1 -> {
                    reader.D1()
                    reader.E1()
                }
                // uuid is required: an explicit null throws here, and an absent key throws when
                // AnswerId is built below.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw c.w("uuid", "uuid", reader)
            }
        }
        reader.e()
        return AnswerId(
            uuid = uuid ?: throw c.o("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: p, value_: AnswerId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.S("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.h()
    }
}
