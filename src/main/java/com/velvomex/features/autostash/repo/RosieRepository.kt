/*
 * Fetches a set-schedule strategy for a stash account and adds the current user's id to the
 * service call.
 */
package com.velvomex.features.autostash.repo

import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.repo.service.RosieService
import com.velvomex.internal.models.StashAccountId
import javax.inject.Inject

internal class RosieRepository @Inject constructor() {

    @Inject
    lateinit var rosieService: RosieService

    @Inject
    lateinit var userManager: UserManager

    /**
     * The user id is looked up again on every call rather than stored.
     */
    fun fetchStrategy(accountId: StashAccountId) =
        rosieService.getManageSetSchedule(userId = userManager.requireUser().userId, accountId = accountId)
}
