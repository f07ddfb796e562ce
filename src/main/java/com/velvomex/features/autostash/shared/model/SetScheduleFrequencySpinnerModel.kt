/*
 * Spinner row for one schedule frequency that keeps the enum value beside its display text; the
 * title and subtitle both return that same text.
 */
package com.velvomex.features.autostash.shared.model

import com.velvomex.designcomponents.cellslegacy.adapter.DisplayableItem
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency

data class SetScheduleFrequencySpinnerModel(
    val frequency: SetScheduleFrequency,
    val formattedFrequency: CharSequence
) : DisplayableItem {

    override fun getTitle() = formattedFrequency

    override fun getSubtitle() = formattedFrequency
}
