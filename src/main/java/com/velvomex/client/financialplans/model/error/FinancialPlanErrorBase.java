package com.velvomex.client.financialplans.model.error;

/**
 * Marker interface with no members. It adds no behaviour to implementers.
 */
public interface FinancialPlanErrorBase {
}
