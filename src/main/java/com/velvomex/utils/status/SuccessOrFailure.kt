/*
 * Two-valued outcome, SUCCESS or FAILURE, with an empty companion object.
 */
package com.velvomex.utils.status

enum class SuccessOrFailure {
    SUCCESS,
    FAILURE;

    companion object
}
