package com.velvomex.client.marvin.converter

import retrofit2.Converter

/**
 * Marvin's own converters. The session call takes no parameters and its body is plain JSON, so
 * every type falls through to Moshi and Retrofit's defaults.
 */
class MarvinResponseConverter : Converter.Factory()
