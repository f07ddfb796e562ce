/*
 * Groups banners, a required setSchedule strategy, an optional recurringTransfer strategy and
 * footnotes; toString drops the 2 suffix.
 */
package com.velvomex.features.autostash.repo.domain

data class AutoStashHomeManage2(
    val banners: List<*>,
    val setSchedule: AutoStashHomeStrategy2,
    val recurringTransfer: AutoStashHomeStrategy2?,
    val footnotes: List<*>,
) {
    override fun toString(): String {
        return "AutoStashHomeManage(banners=$banners, setSchedule=$setSchedule, " +
            "recurringTransfer=$recurringTransfer, footnotes=$footnotes)"
    }
}
