/*
 * Wraps a single Enrollment in a request object under the field enrollment.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.Enrollment

data class CreateAccountRequest(val enrollment: Enrollment)
