/*
 * AppetizerAction whose only payload is the DevUser's email and password pair.
 */
package com.velvomex.features.appetizer.models.actions

import com.velvomex.features.appetizer.models.DevUser

data class DevUserCreatedAction(
    val user: DevUser
) : AppetizerAction
