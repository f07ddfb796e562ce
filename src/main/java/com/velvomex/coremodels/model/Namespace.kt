/*
 * Contract for anything identified by a name, used here as the namespace of error codes.
 */
package com.velvomex.coremodels.model

interface Namespace {
    val name: String
}
