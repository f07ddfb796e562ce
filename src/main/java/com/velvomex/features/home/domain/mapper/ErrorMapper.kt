/*
 * Turns a failed experience model into a repository ErrorDetail, using the server's message when
 * present and a localized fallback otherwise.
 */
package com.velvomex.features.home.domain.mapper

import android.content.res.Resources
import com.velvomex.client.experiences.model.ExperienceModel
import com.velvomex.client.experiences.model.ExperiencesRemoteError
import com.velvomex.base.resources.StringResources
import com.velvomex.repo.shared.error.ErrorDetail

internal class ErrorMapper(
    private val resources: Resources
) {
    /**
     * Read from resources on first use only, then reused by this instance.
     */
    private val fallbackMessage by lazy {
        resources.getString(
            StringResources.home_feed_get_home_layout_failure_fallback
        )
    }

    /**
     * Both branches use the same code, so only the message tells the two kinds apart.
     */
    fun toRepoError(clientModel: ExperienceModel): ErrorDetail = when (clientModel) {
        is ExperiencesRemoteError -> ErrorDetail(
            code = 999999111,
            message = clientModel.details?.message ?: fallbackMessage
        )

        // ExperiencesFailure, the model's only other kind
        else -> ErrorDetail(
            code = 999999111,
            message = fallbackMessage
        )
    }
}
