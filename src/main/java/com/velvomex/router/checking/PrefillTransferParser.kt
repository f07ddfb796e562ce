package com.velvomex.router.checking

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.utils.extension.getQueryParameterIgnoreCase
import java.io.IOException

/**
 * Reads the prefill query parameter and parses its value as a JSON string into a [PrefillTransferType].
 * Returns null when the parameter is missing or cannot be parsed.
 */
class PrefillTransferParser {
    /**
     * The adapter is built on the first parseType call and reused afterwards; lazy() initializes
     * under a lock by default.
     */
    private val moshiLazy: Lazy<JsonAdapter<PrefillTransferType>> = lazy { createAdapter() }
    private val adapter: JsonAdapter<PrefillTransferType> get() = moshiLazy.value
    private fun createAdapter(): JsonAdapter<PrefillTransferType> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PrefillTransferType::class.java)
    fun parseType(uri: Uri): PrefillTransferType? = uri.getQueryParameterIgnoreCase(PrefillSegmentKey.key)?.let {
        try {
            // Quoting turns the raw value into a JSON string literal, e.g. abc becomes "abc".
            // Malformed JSON throws an IOException subtype, which yields null.
            adapter.fromJson("\"$it\"")
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
    }
}
