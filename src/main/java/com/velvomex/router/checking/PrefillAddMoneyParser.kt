package com.velvomex.router.checking

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.utils.extension.getQueryParameterIgnoreCase
import com.squareup.moshi.JsonDataException
import java.io.IOException

/**
 * Reads the prefill query parameter and parses its value as a JSON string into a [PrefillAddMoneyType].
 * Returns null when the parameter is missing or cannot be parsed.
 */
class PrefillAddMoneyParser {
    /**
     * The adapter is built on the first parseType call and reused afterwards; lazy() initializes
     * under a lock by default.
     */
    private val moshiLazy: Lazy<JsonAdapter<PrefillAddMoneyType>> = lazy { createAdapter() }
    private val adapter: JsonAdapter<PrefillAddMoneyType> get() = moshiLazy.value
    private fun createAdapter(): JsonAdapter<PrefillAddMoneyType> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PrefillAddMoneyType::class.java)
    /**
     * Reads the PREFILL key, not the PREFILL_SEGMENT key that PrefillTransferParser reads.
     */
    fun parseType(uri: Uri): PrefillAddMoneyType? = uri.getQueryParameterIgnoreCase(PrefillKey.key)?.let {
        try {
            // Quoting makes the value a JSON string literal, e.g. abc becomes "abc". Malformed
            // JSON throws an IOException subtype and yields null.
            adapter.fromJson("\"$it\"")
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
    }
}
