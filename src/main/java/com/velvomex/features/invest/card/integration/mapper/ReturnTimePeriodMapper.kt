package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel

class ReturnTimePeriodMapper() {
    /**
     * This when has no else, so every button option needs its own branch here and none falls back.
     */
    fun toDomainPeriod(clientModel: ChartButtonsViewModel.TimePeriodOption): ReturnTimePeriod {
        return when(clientModel) {
            ChartButtonsViewModel.TimePeriodOption.ONE_DAY -> ReturnTimePeriod.ONE_DAY
            ChartButtonsViewModel.TimePeriodOption.ONE_WEEK -> ReturnTimePeriod.ONE_WEEK
            ChartButtonsViewModel.TimePeriodOption.ONE_MONTH -> ReturnTimePeriod.ONE_MONTH
            ChartButtonsViewModel.TimePeriodOption.ONE_YEAR -> ReturnTimePeriod.ONE_YEAR
            ChartButtonsViewModel.TimePeriodOption.FIVE_YEARS -> ReturnTimePeriod.FIVE_YEARS
            ChartButtonsViewModel.TimePeriodOption.TEN_YEARS -> ReturnTimePeriod.TEN_YEARS
        }
    }
    /**
     * The domain enum has more constants than there are buttons, so the extra ones must still
     * resolve to some button.
     */
    fun toViewOption(domainModel: ReturnTimePeriod): ChartButtonsViewModel.TimePeriodOption {
        return when(domainModel) {
            ReturnTimePeriod.ONE_DAY -> ChartButtonsViewModel.TimePeriodOption.ONE_DAY
            ReturnTimePeriod.ONE_WEEK -> ChartButtonsViewModel.TimePeriodOption.ONE_WEEK
            ReturnTimePeriod.ONE_MONTH -> ChartButtonsViewModel.TimePeriodOption.ONE_MONTH
            ReturnTimePeriod.ONE_YEAR -> ChartButtonsViewModel.TimePeriodOption.ONE_YEAR
            ReturnTimePeriod.FIVE_YEARS -> ChartButtonsViewModel.TimePeriodOption.FIVE_YEARS
            ReturnTimePeriod.TEN_YEARS -> ChartButtonsViewModel.TimePeriodOption.TEN_YEARS
            // Periods without a chart button fall back to one year
            ReturnTimePeriod.SINCE_INCEPTION -> ChartButtonsViewModel.TimePeriodOption.ONE_YEAR
            ReturnTimePeriod.UNKNOWN -> ChartButtonsViewModel.TimePeriodOption.ONE_YEAR
        }
    }
}
