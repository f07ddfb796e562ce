/*
 * Adds presenter arguments to CardSummaryContent and declares nothing else.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface CardSummaryView extends PresenterArgs, CardSummaryContent {
}
