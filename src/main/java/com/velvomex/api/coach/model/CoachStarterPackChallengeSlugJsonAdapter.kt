package com.velvomex.api.coach.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.p
import com.squareup.moshi.r

import kotlin.collections.P

/**
 * The slug is written nested in an object with one slug key, not as a bare string.
 */
class CoachStarterPackChallengeSlugJsonAdapter(
    moshi: r,
) : h<CoachStarterPackChallengeSlug>() {
    private val options: JsonReader.b = JsonReader.b.a("slug")

    private val stringAdapter: h<String> = moshi.f(String::class.java, P.f(), "slug")

    override fun toString(): String = "GeneratedJsonAdapter(CoachStarterPackChallengeSlug)"

    override fun fromJson(reader: JsonReader): CoachStarterPackChallengeSlug {
        var slug: String? = null
        reader.b()
        while (reader.g()) {
            when (reader.X0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.D1()
                    reader.E1()
                }
                0 -> {
                    // A null slug value throws at once. An empty string is accepted, since only
                    // null is checked.
                    slug =
                        stringAdapter.fromJson(reader)
                            ?: throw c.w("slug", "slug", reader)
                }
            }
        }
        reader.e()
        // Slug is still null here only when the key never appeared, and that throws.
        return CoachStarterPackChallengeSlug(
            slug ?: throw c.o("slug", "slug", reader),
        )
    }

    override fun toJson(
        writer: p,
        value_: CoachStarterPackChallengeSlug?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.S("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.h()
    }
}
