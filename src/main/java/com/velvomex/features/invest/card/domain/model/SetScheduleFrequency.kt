/*
 * Three schedule frequencies, MONTHLY, BI_WEEKLY and WEEKLY, with no UNKNOWN member.
 */
package com.velvomex.features.invest.card.domain.model

enum class SetScheduleFrequency {
	MONTHLY,
	BI_WEEKLY,
	WEEKLY
}
