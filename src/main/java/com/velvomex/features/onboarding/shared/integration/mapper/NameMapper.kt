/*
 * Converts a person's name in both directions between the client and domain models, passing the
 * first name and then the last name positionally.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.Name
import com.velvomex.client.onboarding.model.Name as ClientName

class NameMapper {
    fun toDomain(name: ClientName): Name = Name(name.firstName, name.lastName)

    fun toClient(domainNameModel: Name): ClientName =
        ClientName(
            domainNameModel.firstName,
            domainNameModel.lastName
        )
}
