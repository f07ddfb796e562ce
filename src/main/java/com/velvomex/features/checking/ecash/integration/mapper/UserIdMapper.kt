/*
 * Wraps the domain user's uuid in the client UserId type.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.client.checking.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun map(domainModel: UserId2) = UserId(domainModel.uuid)

}
