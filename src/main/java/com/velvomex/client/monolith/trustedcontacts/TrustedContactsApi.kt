package com.velvomex.client.monolith.trustedcontacts

import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.trustedcontacts.model.TrustedContactRequest
import com.velvomex.client.monolith.trustedcontacts.model.TrustedContactResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Trusted Contact Info API which handles calls to the monolith's Trusted Contact Info service.
 */
public interface TrustedContactsApi {
  /**
   * Api call to submit the user's trusted contact info to the monolith's Trusted Contact Info
   * service.
   */
  @POST("/api/v1/users/{userId}/trusted_contacts")
  public suspend fun submitTrustedContact(
    @Path("userId") userId: UserId,
    @Body body: TrustedContactRequest,
  ): Response<TrustedContactResponse>
}
