package com.velvomex.router.error

/**
 * Thrown when a onelink is missing its query.
 */
class OnelinkMissingQueryException(override val message: String) : Exception(message)
