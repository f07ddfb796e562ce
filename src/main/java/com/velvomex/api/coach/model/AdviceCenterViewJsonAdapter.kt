package com.velvomex.api.coach.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.p
import com.squareup.moshi.r
import com.squareup.moshi.v
import kotlin.collections.P

class AdviceCenterViewJsonAdapter(moshi: r) : h<AdviceCenterView>() {
    /**
     * Order matters: fromJson treats index 0 as "header" and 1 as "feed".
     */
    private val options: JsonReader.b = JsonReader.b.a("header", "feed")

    private val adviceCenterHeaderAdapter: h<AdviceCenterHeader> =
        moshi.f(AdviceCenterHeader::class.java, P.f(), "header")

    private val listOfAdviceCenterTileAdapter: h<List<AdviceCenterTile>> =
        moshi.f(v.j(List::class.java, AdviceCenterTile::class.java), P.f(), "feed")

    /**
     * 38 is the exact length: a 21-character prefix, 16 for the name and 1 closing parenthesis.
     */
    override fun toString(): String = StringBuilder(38)
        .append("GeneratedJsonAdapter(").append("AdviceCenterView")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): AdviceCenterView {
        reader.b()

        var header: AdviceCenterHeader? = null
        var list: List<AdviceCenterTile>? = null
        while (reader.g()) {
            when (reader.X0(options)) {
                -1 -> {
                    reader.D1()
                    reader.E1()
                }
                // Both fields are required, so an explicit null throws here.
                0 -> header = adviceCenterHeaderAdapter.fromJson(reader)
                    ?: throw c.w("header_", "header", reader)
                1 -> list = listOfAdviceCenterTileAdapter.fromJson(reader)
                    ?: throw c.w("feed", "feed", reader)
            }
        }
        reader.e()
        // An absent key leaves its variable null and throws here instead.
        return AdviceCenterView(
            header = header ?: throw c.o("header_", "header", reader),
            feed = list ?: throw c.o("feed", "feed", reader)
        )
    }

    override fun toJson(writer: p, value_: AdviceCenterView?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.S("header")
        adviceCenterHeaderAdapter.toJson(writer, value_.header)
        writer.S("feed")
        listOfAdviceCenterTileAdapter.toJson(writer, value_.feed)
        writer.h()
    }
}
