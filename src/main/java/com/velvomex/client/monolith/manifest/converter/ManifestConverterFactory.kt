package com.velvomex.client.monolith.manifest.converter

import retrofit2.Converter

/**
 * The manifest call's own converters. Its only parameter, the Cache-Max-Age header, is a plain
 * Int, so every type falls through to the shared converters and Retrofit's defaults.
 */
class ManifestConverterFactory : Converter.Factory()
