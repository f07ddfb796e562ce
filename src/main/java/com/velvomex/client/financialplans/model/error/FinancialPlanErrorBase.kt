/*
 * The error side of FinancialPlansResponse; ErrorResult is one of its cases.
 */
package com.velvomex.client.financialplans.model.error

sealed interface FinancialPlanErrorBase
