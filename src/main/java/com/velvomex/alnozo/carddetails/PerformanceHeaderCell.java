/*
 * An unsorted header cell for the performance page. It carries the card and glossary entries for
 * last price, day change, year-to-date change and historical performance.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.model.Card;

public class PerformanceHeaderCell implements Cell {
    public final Card card;
    public final GlossaryViewModel lastPriceGvm;
    public final GlossaryViewModel dayChangeGvm;
    public final GlossaryViewModel ytdChangeGvm;
    public final GlossaryViewModel historicalPerformanceGvm;

    /**
     * The argument order differs from the field assignment order, but each argument is stored in
     * its matching field.
     */
    public PerformanceHeaderCell(Card card, GlossaryViewModel lastPriceGvm,
            GlossaryViewModel dayChangeGvm, GlossaryViewModel ytdChangeGvm,
            GlossaryViewModel historicalPerformanceGvm) {
        this.card = card;
        this.dayChangeGvm = dayChangeGvm;
        this.ytdChangeGvm = ytdChangeGvm;
        this.lastPriceGvm = lastPriceGvm;
        this.historicalPerformanceGvm = historicalPerformanceGvm;
    }

    @Override
    public CellType getType() {
        return CellType.PERFORMANCE_HEADER;
    }
}
