/*
 * Joins Namespace and ErrorCode so an error carries both a namespace name and a numeric code.
 */
package com.velvomex.coremodels.model

interface NamespacedErrorCode : Namespace, ErrorCode
