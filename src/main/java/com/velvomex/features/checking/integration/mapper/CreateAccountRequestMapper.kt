/*
 * Turns a feature CreateAccountRequest into the client request. The enrollment, the only field
 * carried across, is converted by EnrollmentMapper.toClient.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.CreateAccountRequest
import javax.inject.Inject
import com.velvomex.client.checking.model.CreateAccountRequest as ClientCreateAccountRequest

class CreateAccountRequestMapper
    @Inject
    constructor(
        private val enrollmentMapper: EnrollmentMapper,
    ) {
        fun toCreateAccountRequest(domainModel: CreateAccountRequest) =
            ClientCreateAccountRequest(
                enrollment = enrollmentMapper.toClient(domainModel.enrollment),
            )
    }
