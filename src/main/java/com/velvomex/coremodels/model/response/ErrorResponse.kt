/*
 * Response body holding a list of error items whose codes may be of any NamespacedErrorCode type.
 */
package com.velvomex.coremodels.model.response

import com.velvomex.coremodels.model.ErrorItem
import com.velvomex.coremodels.model.NamespacedErrorCode

data class ErrorResponse(val errors: List<ErrorItem<NamespacedErrorCode>>)
