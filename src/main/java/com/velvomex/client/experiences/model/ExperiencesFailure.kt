package com.velvomex.client.experiences.model

/**
 * An experiences call that failed without a readable server error: what it threw (a 5xx status
 * arrives as ServerOfflineException).
 */
data class ExperiencesFailure(
    val throwable: Throwable,
) : ExperienceModel
