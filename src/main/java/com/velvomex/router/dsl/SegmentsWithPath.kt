/*
 * A slice of segments together with those segments joined into one string.
 */
package com.velvomex.router.dsl

data class SegmentsWithPath(val segments: List<String>, val path: String)
