/*
 * Turns client RosieErrors into a list of ErrorDetail. It keeps every code and picks either the
 * server message or a localized generic message based on the code's range.
 */
package com.velvomex.features.autostash.repo.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.rosie.model.RosieErrors
import com.velvomex.repo.shared.error.ErrorDetail

class RosieErrorsMapper(
    private val resources: Resources
) {
    fun mapRosieErrors(clientError: RosieErrors): List<ErrorDetail> {
        val stringResource = resources.getString(StringResources2.genericErrorMessage)
        // Output keeps input order and length. The bounds are inclusive, so code 10000 keeps its
        // message while 10001 or -1 gets the generic one.
        return clientError.errors.map {
            // Codes outside 0..10000 get the generic message instead of the server's one
            if (it.code in 0..10000) {
                ErrorDetail(code = it.code, message = it.message)
            } else {
                ErrorDetail(code = it.code, message = stringResource)
            }
        }
    }
}
