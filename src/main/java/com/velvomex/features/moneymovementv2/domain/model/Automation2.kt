/*
 * Describes a scheduled transfer from a source path to a destination path, with its frequency and
 * next execution date; the amount may be null.
 */
package com.velvomex.features.moneymovementv2.domain.model

import com.velvomex.internal.models.Money2
import java.time.LocalDate

data class Automation2(
    val nextExecutionDate: LocalDate,
    val frequency: AutomationFrequencyType,
    val amount: Money2?,
    val source: Path2,
    val destination: Path2,
) {
    /**
     * Prints under the unsuffixed name Automation instead of Automation2, listing every
     * constructor property.
     */
    override fun toString(): String =
        "Automation(nextExecutionDate=$nextExecutionDate, frequency=$frequency, amount=$amount, " +
            "source=$source, destination=$destination)"
}
