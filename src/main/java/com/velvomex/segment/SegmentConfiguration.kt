/*
 * Settings for the Segment key, destination flags and debug logging.
 */
package com.velvomex.segment

class SegmentConfiguration(
    val apiKey: String,
    val brazeEnabled: Boolean,
    val debugEnabled: Boolean,
    val appsFlyerDisabled: Boolean,
)
