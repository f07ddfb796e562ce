/*
 * Cell holding a GlossaryViewModel and a right-hand string in final fields, reporting
 * CellType.OVERVIEW_INFO_HEADER_ITEM as the header counterpart of CardDetailsInfoCell.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.glossary.GlossaryViewModel;

public class CardDetailsInfoHeaderCell implements Cell{
	public final GlossaryViewModel glossaryViewModel;
	public final String rightString;

    public CardDetailsInfoHeaderCell(GlossaryViewModel glossaryViewModel, String rightString) {
        this.glossaryViewModel = glossaryViewModel;
        this.rightString = rightString;
    }

    @Override
    public CellType getType() {
        return CellType.OVERVIEW_INFO_HEADER_ITEM;
    }

}
