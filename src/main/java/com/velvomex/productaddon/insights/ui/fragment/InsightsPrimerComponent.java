/*
 * Declares the single inject entry point that fills an InsightsPrimerFragment's members.
 */
package com.velvomex.productaddon.insights.ui.fragment;

public interface InsightsPrimerComponent {

    void inject(InsightsPrimerFragment fragment);
}
