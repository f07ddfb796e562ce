/*
 * Wraps the profile request data built from an identity form into the monolith client's update
 * request.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.client.monolith.profile.model.ProfileUpdateRequest as ClientProfileUpdateRequest

public class ProfileUpdateRequestMapper(
    private val profileRequestDataMapper: ProfileRequestDataMapper,
) {

    /**
     * The data goes under profile, unlike the reopen request, which uses user.
     */
    public fun toClient(builder: IdentityFormBuilder): ClientProfileUpdateRequest =
        ClientProfileUpdateRequest(
            profile = profileRequestDataMapper.toClient(builder),
        )
}
