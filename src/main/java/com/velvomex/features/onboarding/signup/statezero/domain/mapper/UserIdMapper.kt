/*
 * Builds the customers client's UserId from the internal UserId2, carrying its uuid over
 * unchanged.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {

    fun map(domainModel: UserId2): UserId =
        UserId(domainModel.uuid)
}
