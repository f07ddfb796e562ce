/*
 * Says whether activation needs a PAN or can go ahead without one.
 */
package com.velvomex.features.checking.integration.model

enum class ActivationPolicy {
    PAN_REQUIRED,
    PAN_NOT_REQUIRED
}
