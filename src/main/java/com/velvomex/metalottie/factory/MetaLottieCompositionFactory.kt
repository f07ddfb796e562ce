package com.velvomex.metalottie.factory

import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieCompositionFactory
import com.velvomex.metalottie.datastore.LottieMetadataCache
import com.velvomex.metalottie.model.LottieMetadata
import com.velvomex.metalottie.model.LottieThemeProperty
import com.velvomex.metalottie.model.LottieThemeValue
import com.velvomex.metalottie.model.MetaLottieComposition
import com.velvomex.metalottie.model.MetaLottieConstants
import com.velvomex.metalottie.theme.ThemeAttributeResolver
import org.json.JSONObject

/**
 * Builds a [MetaLottieComposition] from a raw Lottie resource and its metadata resource. The
 * metadata is JSON of the form
 * {"themeValues": [{"keyPath": ["Layer", "Fill 1"], "property": "FILL_COLOR", "themeKey": "iconDefault"}]};
 * the resolver turns each theme key into a colour of the context's theme. Runs blocking, off the main thread.
 */
object MetaLottieCompositionFactory {

    fun create(
        context: Context,
        themeValueProvider: ThemeAttributeResolver,
        @RawRes rawRes: Int,
        @RawRes metadataResId: Int,
    ): MetaLottieComposition {
        // A resource that fails to parse gives a null composition, which draws nothing.
        val composition = LottieCompositionFactory.fromRawResSync(context, rawRes).value
        val themeValues = if (metadataResId == MetaLottieConstants.NO_METADATA_RESOURCE) {
            emptyList()
        } else {
            loadMetadata(context, metadataResId).entries.mapNotNull { entry ->
                // The resolver gives the theme's colour for the key, or null for a key it does not
                // know, and then the layer keeps its own colour.
                themeValueProvider.resolveAttributeId(context, entry.themeKey)?.let { color ->
                    LottieThemeValue(entry.keyPath, entry.property, color)
                }
            }
        }
        return MetaLottieComposition(composition, themeValues)
    }

    private fun loadMetadata(context: Context, @RawRes metadataResId: Int): LottieMetadata {
        LottieMetadataCache[metadataResId]?.let { return it }
        val json = context.resources.openRawResource(metadataResId).bufferedReader().use { it.readText() }
        val values = JSONObject(json).optJSONArray("themeValues")
        val entries = (0 until (values?.length() ?: 0)).map { index ->
            val value = values!!.getJSONObject(index)
            val keyPath = value.getJSONArray("keyPath")
            LottieMetadata.Entry(
                keyPath = (0 until keyPath.length()).map { keyPath.getString(it) },
                property = LottieThemeProperty.entries.firstOrNull { it.name == value.optString("property") }
                    ?: LottieThemeProperty.UNKNOWN,
                themeKey = value.getString("themeKey"),
            )
        }
        return LottieMetadata(entries).also { LottieMetadataCache[metadataResId] = it }
    }
}
