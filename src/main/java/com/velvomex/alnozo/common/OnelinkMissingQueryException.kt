/*
 * Exception that requires a message and exposes it as a non-null message property.
 */
package com.velvomex.alnozo.common

class OnelinkMissingQueryException(override val message: String) : Exception(message)
