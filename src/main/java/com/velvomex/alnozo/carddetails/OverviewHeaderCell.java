/*
 * An unsorted header cell for the overview page, pairing the card with a single glossary entry.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.model.Card;

public class OverviewHeaderCell implements Cell {
    public final GlossaryViewModel glossaryViewModel;
    public final Card card;

    /**
     * The arguments are card first, then glossary entry, which differs from the field order.
     */
    public OverviewHeaderCell(Card card, GlossaryViewModel glossaryViewModel) {
        this.glossaryViewModel = glossaryViewModel;
        this.card = card;
    }

    @Override
    public CellType getType() {
        return CellType.OVERVIEW_HEADER;
    }
}
