/*
 * Declares a Moshi qualifier annotation for fields, kept at runtime so it can be found by
 * reflection.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleToArray
