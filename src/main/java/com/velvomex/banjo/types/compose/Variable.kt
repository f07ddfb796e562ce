package com.velvomex.banjo.types.compose

/**
 * @param formattedString formatted / localized number, date, etc.
 * @param key variable key specified as {{ variable }}
 * @property type formatting type
 */
data class VariableData(
    val formattedString: String,
    val key: String,
    private val type: VariableType
)
