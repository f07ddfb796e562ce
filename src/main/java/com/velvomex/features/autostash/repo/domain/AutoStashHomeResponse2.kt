/*
 * Pairs an optional setup schedule with the required manage section; toString omits the 2 suffix.
 */
package com.velvomex.features.autostash.repo.domain

data class AutoStashHomeResponse2(
    val setup: AutoStashSchedule?,
    val manage: AutoStashHomeManage2
) {
    override fun toString(): String {
        return "AutoStashHomeResponse(setup=$setup, manage=$manage)"
    }
}
