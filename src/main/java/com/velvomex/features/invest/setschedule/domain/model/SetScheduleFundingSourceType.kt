/*
 * Names the two kinds of funding source a schedule may draw from.
 */
package com.velvomex.features.invest.setschedule.domain.model

enum class SetScheduleFundingSourceType {
    StashBank,
    ExternalBank
}
