package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonReader
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.p
import com.squareup.moshi.r
import kotlin.collections.P

public class SimpleHomeResponseJsonAdapter(
    moshi: r,
) : h<SimpleHomeResponse>() {
    private val options: JsonReader.b = JsonReader.b.a("data")

    private val simpleHomeDataAdapter: h<SimpleHomeData> =
            moshi.f(SimpleHomeData::class.java, P.f(), "data")

    /**
     * Capacity 40 fits "GeneratedJsonAdapter(SimpleHomeResponse)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SimpleHomeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleHomeResponse {
        reader.d()
        var data_: SimpleHomeData? = null
        while (reader.m()) {
            when (reader.w0(options)) {
                -1 -> {
                    // Any key other than data is passed over, so extra top-level fields never fail
                    // the parse.
                    reader.G1()
                    reader.I1()
                }
                // The error names the property data_ and the JSON key data. A null value throws
                // here, and an absent key throws after the loop.
                0 -> data_ = simpleHomeDataAdapter.fromJson(reader) ?: throw c.w("data_", "data", reader)
            }
        }
        reader.h()
        return SimpleHomeResponse(
            `data` = data_ ?: throw c.o("data_", "data", reader)
        )
    }

    override fun toJson(writer: p, value_: SimpleHomeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.O("data")
        simpleHomeDataAdapter.toJson(writer, value_.data)
        writer.r()
    }
}
