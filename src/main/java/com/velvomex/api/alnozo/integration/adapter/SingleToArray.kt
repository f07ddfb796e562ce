package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * When annotating a property with the [SingleToArray],
 * the property will be treated as an array
 * and the singular property wrapped in an array before converting it to json.
 *
 * Similarly,
 * if the property is received as a singular value instead of an array,
 * it will be treated as if it were a single value array.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
internal annotation class SingleToArray
