/*
 * Cast helpers for ComposeVariableConverter in this package; each is a plain cast that throws
 * ClassCastException when the value has a different runtime type.
 */
package com.velvomex.banjo.manager.compose.converters

import java.time.LocalDate
import java.time.LocalDateTime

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
