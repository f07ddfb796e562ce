/*
 * Translates a client return time period into the domain period, keeping the seven matching
 * constants by name.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.ReturnTimePeriod as ClientReturnTimePeriod
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod

class ReturnTimePeriodMapper {

    fun map(clientModel: ClientReturnTimePeriod): ReturnTimePeriod {
        return when (clientModel) {
            ClientReturnTimePeriod.ONE_DAY -> ReturnTimePeriod.ONE_DAY
            ClientReturnTimePeriod.ONE_WEEK -> ReturnTimePeriod.ONE_WEEK
            ClientReturnTimePeriod.ONE_MONTH -> ReturnTimePeriod.ONE_MONTH
            ClientReturnTimePeriod.ONE_YEAR -> ReturnTimePeriod.ONE_YEAR
            ClientReturnTimePeriod.FIVE_YEARS -> ReturnTimePeriod.FIVE_YEARS
            ClientReturnTimePeriod.TEN_YEARS -> ReturnTimePeriod.TEN_YEARS
            ClientReturnTimePeriod.SINCE_INCEPTION -> ReturnTimePeriod.SINCE_INCEPTION
            // Three-year and fifteen-year periods have no branch of their own and fold into
            // UNKNOWN along with UNKNOWN itself, so callers see them as an unrecognised period;
            // the when stays exhaustive without an else.
            ClientReturnTimePeriod.THREE_YEARS,
            ClientReturnTimePeriod.FIFTEEN_YEARS,
            ClientReturnTimePeriod.UNKNOWN -> ReturnTimePeriod.UNKNOWN
        }
    }
}
