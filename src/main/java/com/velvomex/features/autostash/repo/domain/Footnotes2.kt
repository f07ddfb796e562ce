package com.velvomex.features.autostash.repo.domain

/**
 * A footnote under the auto-stash home's strategies.
 */
data class Footnotes2(
    val text: String,
)
