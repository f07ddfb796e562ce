/*
 * Outcomes of the custodial auto-stash flow: it either succeeded or failed.
 */
package com.velvomex.features.custodian.registration.ui.mvp.status

enum class CustodianAutoStashFlowStatus { SUCCESS, FAILURE }
