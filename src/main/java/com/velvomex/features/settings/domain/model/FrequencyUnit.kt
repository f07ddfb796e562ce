/*
 * Enumerates the two calendar units available: month and year.
 */
package com.velvomex.features.settings.domain.model

enum class FrequencyUnit { Month, Year }
