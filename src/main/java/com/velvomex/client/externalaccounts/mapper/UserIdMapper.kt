/*
 * Builds an externalaccounts UserId from the internal domain UserId by reusing its uuid.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.UserId
import com.velvomex.internal.models.UserId as DomainUserId

class UserIdMapper {
    fun map(domainModel: DomainUserId) = UserId(domainModel.uuid)
}
