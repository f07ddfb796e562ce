/*
 * An unsorted footer cell for the overview page. It carries the card, glossary entries for the
 * underlying security, ticker, last price, expense ratio and dividend yield, and a flag marking
 * the sign-up flow.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.model.Card;

public class OverviewFooterCell implements Cell {
    public final Card card;
    public final GlossaryViewModel underlyingSecurityGvm;
    public final GlossaryViewModel tickerGvm;
    public final GlossaryViewModel lastPriceGvm;
    public final GlossaryViewModel expenseRatioGvm;
    public final GlossaryViewModel dividendYieldGvm;
    public final boolean isSignUpFlow;

    /**
     * Note the argument order: dividendYieldGvm comes before expenseRatioGvm, the reverse of the
     * field order. Callers must pass the two in this order.
     */
    public OverviewFooterCell(Card card, GlossaryViewModel underlyingSecurityGvm,
                              GlossaryViewModel tickerGvm, GlossaryViewModel lastPriceGvm,
                              GlossaryViewModel dividendYieldGvm, GlossaryViewModel expenseRatioGvm,
                              boolean isSignUpFlow) {
        this.card = card;
        this.underlyingSecurityGvm = underlyingSecurityGvm;
        this.tickerGvm = tickerGvm;
        this.expenseRatioGvm = expenseRatioGvm;
        this.dividendYieldGvm = dividendYieldGvm;
        this.lastPriceGvm = lastPriceGvm;
        this.isSignUpFlow = isSignUpFlow;
    }

    @Override
    public CellType getType() {
        return CellType.OVERVIEW_FOOTER;
    }
}
