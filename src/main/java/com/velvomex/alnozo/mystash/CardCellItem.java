/*
 * Pairs a Card with the CellType it is shown as, so lists of Cell items can be rendered by type.
 */
package com.velvomex.alnozo.mystash;

import android.support.annotation.NonNull;

import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.model.Card;

public class CardCellItem implements Cell {

    private final CellType cellType;
    private final Card card;

    /**
     * Both values are marked non-null and fixed for the object's lifetime, since there are no
     * setters.
     */
    public CardCellItem(@NonNull CellType cellType, @NonNull Card card) {
        this.cellType = cellType;
        this.card = card;
    }

    @Override
    public CellType getType() {
        return cellType;
    }

    public Card getCard() {
        return card;
    }

}
