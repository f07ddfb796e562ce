/*
 * Reads the prefill type query parameter from a Uri and turns it into a PrefillTransferType
 * through a Moshi adapter, giving null when the parameter is absent or cannot be parsed.
 */
package com.velvomex.router.checking

import android.net.Uri
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.utils.extension.queryValue
import java.io.IOException

class TransferUriAdapter {

    /**
     * Created on the first parse and reused by every later call.
     */
    private val prefillTransferTypeAdapter by lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(PrefillTransferType::class.java)
    }

    fun parseFromUri(uri: Uri): PrefillTransferType? {
        val type = uri.queryValue(TransferUriKeys.prefillType) ?: return null
        return try {
            // The raw query value is quoted so it parses as a JSON string.
            prefillTransferTypeAdapter.fromJson("\"$type\"")
        } catch (e: IOException) {
            // Read or data errors from the adapter end as null, so a bad query value never throws
            // out of parseFromUri.
            null
        } catch (e: JsonDataException) {
            null
        }
    }
}
