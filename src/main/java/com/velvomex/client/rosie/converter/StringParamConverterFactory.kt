/*
 * Turns the client's ID and schedule-frequency types into plain strings when Retrofit builds
 * request parameters. Retrofit calls stringConverter with the declared parameter type, and a
 * matching type gets a lambda that calls one of the private to-string helpers. The ID types use
 * their wrapped value's toString. The two frequency types go through their own Moshi adapters,
 * which are created lazily, and the quotes are then stripped from the JSON output.
 */
package com.velvomex.client.rosie.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.rosie.model.CardId
import com.velvomex.client.rosie.model.HistoricalSetScheduleFrequency
import com.velvomex.client.rosie.model.SetScheduleFrequency
import com.velvomex.client.rosie.model.StashAccountId
import com.velvomex.client.rosie.model.TickerId
import com.velvomex.client.rosie.model.UserId

import java.lang.reflect.Type

import retrofit2.Converter
import retrofit2.Retrofit

class StringParamConverterFactory : Converter.Factory() {

    /**
     * Each adapter is built on the first conversion that needs it and then reused. Kotlin's
     * default lazy mode synchronizes that first build.
     */
    private val historicalFrequencyMoshi = lazy { buildHistoricalFrequencyMoshi() }
    private val frequencyMoshi = lazy { buildFrequencyMoshi() }

    /**
     * This Moshi has only KotlinJsonAdapterFactory and Moshi's built-ins. Adapters that
     * MoshiFactory registers, such as FallbackEnum, do not affect the frequency text.
     */
    private fun buildHistoricalFrequencyMoshi(): JsonAdapter<HistoricalSetScheduleFrequency> {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return moshi.adapter(HistoricalSetScheduleFrequency::class.java)
    }

    private fun getHistoricalFrequencyMoshi(): JsonAdapter<HistoricalSetScheduleFrequency> {
        return historicalFrequencyMoshi.value
    }

    private fun getFrequencyMoshi(): JsonAdapter<SetScheduleFrequency> {
        return frequencyMoshi.value
    }

    private fun buildFrequencyMoshi(): JsonAdapter<SetScheduleFrequency> {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return moshi.adapter(SetScheduleFrequency::class.java)
    }

    /**
     * The ID helpers add no formatting beyond the value's toString.
     */
    private fun userIdToString(id: UserId): String {
        return id.value.toString()
    }

    private fun stashAccountIdToString(id: StashAccountId): String {
        return id.value.toString()
    }

    private fun historicalFrequencyToString(frequency: HistoricalSetScheduleFrequency): String {
        val string = getHistoricalFrequencyMoshi().toJson(frequency)
        // toJson of a single value gives a JSON literal, so a string comes back wrapped in double
        // quotes. Removing every quote leaves the bare text for the request.
        return string.replace("\"", "")
    }

    private fun frequencyToString(frequency: SetScheduleFrequency): String {
        val string = getFrequencyMoshi().toJson(frequency)
        return string.replace("\"", "")
    }

    private fun cardIdToString(id: CardId): String {
        return id.value.toString()
    }

    private fun tickerIdToString(id: TickerId): String {
        return id.value.toString()
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Types match by exact Class equality, so subclasses and generic types fall through. super
        // returns null, which makes Retrofit ask its next converter factory.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { userIdToString(it) }
            StashAccountId::class.java -> Converter<StashAccountId, String> { stashAccountIdToString(it) }
            HistoricalSetScheduleFrequency::class.java -> Converter<HistoricalSetScheduleFrequency, String> { historicalFrequencyToString(it) }
            SetScheduleFrequency::class.java -> Converter<SetScheduleFrequency, String> { frequencyToString(it) }
            CardId::class.java -> Converter<CardId, String> { cardIdToString(it) }
            TickerId::class.java -> Converter<TickerId, String> { tickerIdToString(it) }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
