/*
 * Supplies Retrofit with string converters for Rosie parameter types, so IDs and schedule
 * frequencies can go into URL paths or query strings. Retrofit asks stringConverter for each
 * parameter type. ID wrappers become the text of their value. The two frequency types are written
 * through Moshi adapters that are built lazily and then have their quotes stripped. Any other type
 * falls through to the base factory.
 */
package com.velvomex.client.rosie.converter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.rosie.model.CardId
import com.velvomex.client.rosie.model.HistoricalSetScheduleFrequency
import com.velvomex.client.rosie.model.SetScheduleFrequency
import com.velvomex.client.rosie.model.StashAccountId
import com.velvomex.client.rosie.model.TickerId
import com.velvomex.client.rosie.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts objects to strings that will be sent in Rosie calls.
 */
class RosieConverter : Converter.Factory() {

    /**
     * Converter for a [HistoricalSetScheduleFrequency].
     */
    private val frequencyAdapter by lazy {
        // Built on the first frequency conversion and then reused; each frequency type gets its
        // own Moshi instance.
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(HistoricalSetScheduleFrequency::class.java)
    }

    /**
     * Converter for a [SetScheduleFrequency].
     */
    private val setScheduleFrequencyAdapter by lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(SetScheduleFrequency::class.java)
    }

    /**
     * The base implementation returns null, so Retrofit moves on to later factories or its default
     * toString conversion.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String?>? {
        // Matching uses exact Class equality, so a subclass or parameterized type never matches
        // and reaches the else branch.
        return when (type) {
            UserId::class.java ->
                Converter { id: UserId ->
                    id.value.toString()
                }
            StashAccountId::class.java ->
                Converter { id: StashAccountId ->
                    id.value.toString()
                }
            // Every double quote is removed, not only the outer pair; JSON text "X" becomes X.
            HistoricalSetScheduleFrequency::class.java ->
                Converter { frequency: HistoricalSetScheduleFrequency ->
                    // Enum values are serialized as JSON strings; the surrounding quotes are stripped.
                    frequencyAdapter.toJson(frequency).replace("\"", "")
                }
            SetScheduleFrequency::class.java ->
                Converter { frequency: SetScheduleFrequency ->
                    setScheduleFrequencyAdapter.toJson(frequency).replace("\"", "")
                }
            CardId::class.java ->
                Converter { id: CardId ->
                    id.value.toString()
                }
            TickerId::class.java ->
                Converter { id: TickerId ->
                    id.value.toString()
                }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
