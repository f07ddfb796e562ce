/*
 * Wraps the profile request data built from an identity form into the monolith client's reopen
 * request.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.client.monolith.profile.model.ProfileReopenRequest as ClientProfileReopenRequest

public class ProfileReopenRequestMapper(
    private val profileRequestDataMapper: ProfileRequestDataMapper,
) {

    /**
     * The data sits under user here, while the update request places the same data under profile.
     */
    public fun toClient(builder: IdentityFormBuilder): ClientProfileReopenRequest =

        ClientProfileReopenRequest(
            user = profileRequestDataMapper.toClient(builder),
        )
}
