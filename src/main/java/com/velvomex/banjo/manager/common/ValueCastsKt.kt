/*
 * These casting helpers let the default value converter read its untyped data. Each one is a plain
 * cast, so a value of another runtime type throws ClassCastException. No numeric conversion
 * happens, so a Double passed to asFloat fails.
 */
package com.velvomex.banjo.manager.common

import com.velvomex.banjo.types.payloads.UrlPayload
import java.time.LocalDate
import java.time.LocalDateTime

@Suppress("UNCHECKED_CAST")
internal fun Any.asCharSequence(): CharSequence = (this as CharSequence)

@Suppress("UNCHECKED_CAST")
internal fun Any.asLocalDateTime(): LocalDateTime = (this as LocalDateTime)

@Suppress("UNCHECKED_CAST")
internal fun Any.asFloat(): Float = (this as Float)

@Suppress("UNCHECKED_CAST")
internal fun Any.asInt(): Int = (this as Int)

@Suppress("UNCHECKED_CAST")
internal fun Any.asPair(): Pair<Float, Float> = (this as Pair<Float, Float>)

@Suppress("UNCHECKED_CAST")
internal fun Any.asLocalDate(): LocalDate = (this as LocalDate)

@Suppress("UNCHECKED_CAST")
internal fun Any.asPayload(): UrlPayload = (this as UrlPayload)
