/*
 * The shared converter is built once, when the object is first used. All convertComposed calls in
 * these builders go through this one instance.
 */
package com.velvomex.banjo.manager.compose

import com.velvomex.banjo.manager.compose.converters.ComposeVariableConverter
import com.velvomex.banjo.manager.compose.converters.VariableConverter

/**
 * Holds the default [VariableConverter].
 */
object ComposeConfig {

    const val DEFAULT_SIZE = 8

    val converter: VariableConverter = ComposeVariableConverter()
}
