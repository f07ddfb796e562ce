/*
 * Converts an internal UserId2 into the customers-client UserId by passing its uuid through
 * unchanged.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {
    fun map(domainModel: UserId2) = UserId(domainModel.uuid)
}
