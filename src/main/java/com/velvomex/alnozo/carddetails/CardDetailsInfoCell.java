/*
 * A two-string cell whose getType reports CellType.OVERVIEW_INFO_ITEM, keeping both strings
 * through LeftRightStringCell's constructor.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.CellType;

public class CardDetailsInfoCell extends LeftRightStringCell {

    public CardDetailsInfoCell(final String leftString, final String rightString) {
        super(leftString, rightString);
    }

    @Override
    public CellType getType(){ return CellType.OVERVIEW_INFO_ITEM;}
}
