@file:JvmName("w")

package com.squareup.moshi

import kotlin.reflect.KType
import kotlin.reflect.javaType

/**
 * Returns the adapter for [ktype], applying [JsonAdapter.nullSafe] when [KType.isMarkedNullable]
 * is set and [JsonAdapter.nonNull] when it is not. Adapters that already handle nulls this way
 * are returned unchanged.
 */
@OptIn(ExperimentalStdlibApi::class)
public fun Moshi.a(ktype: KType): JsonAdapter<*> = adapter<Any?>(ktype.javaType).let {
  when {
    // Checked before nullability, so adapters of these two types come back unwrapped whatever the
    // type's nullability.
    it is com.squareup.moshi.internal.NullSafeJsonAdapter<*> || it is com.squareup.moshi.internal.NonNullJsonAdapter<*> -> it
    ktype.isMarkedNullable -> it.nullSafe()
    else -> it.nonNull()
  }
}
