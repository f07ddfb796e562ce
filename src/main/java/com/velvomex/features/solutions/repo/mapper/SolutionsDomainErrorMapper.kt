/*
 * Turns a client's SolutionsErrors into one RepoError per entry, keeping each code and an empty
 * third field, and passing the server message through only for in-range codes.
 */
package com.velvomex.features.solutions.repo.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.solutions.model.SolutionsErrors
import com.velvomex.repo.shared.error.RepoError

class SolutionsDomainErrorMapper(private val resources: Resources) {

    /**
     * Read from resources only on first use, so lists with only in-range codes never load this
     * string.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(StringResources.genericErrorMessage)
    }

    fun mapErrors(clientError: SolutionsErrors): List<RepoError> =
        clientError.errors.map {
            val errorCode = it.code
            // Codes outside 0..10000 get the generic message instead of the server's one
            if (errorCode < 0 || errorCode >= 10001) {
                RepoError(
                    it.code,
                    genericErrorMessage,
                    ""
                )
            } else {
                RepoError(it.code, it.message, "")
            }
        }
}
