/*
 * Orders card cells ascending by initial investment, and the adapter reverses it for descending
 * sorts. Any pair involving a DISCOVER or BLANK cell compares equal, so those cells are given no
 * order.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.discover.CellType;

import java.util.Comparator;

class PortfolioCellInitialInvestmentComparator implements Comparator<CardCellItem> {

	@Override
	public int compare(CardCellItem lhs, CardCellItem rhs) {
		if (lhs.getType() == CellType.DISCOVER || lhs.getType() == CellType.BLANK ||
                rhs.getType() == CellType.DISCOVER || rhs.getType() == CellType.BLANK) {
			return 0;
		}
		float left = lhs.getCard().getUserInvestment().getInitialInvestmentFloat();
		float right = rhs.getCard().getUserInvestment().getInitialInvestmentFloat();
		if(left < right) {
			return -1;
		} else if(left > right) {
			return 1;
			}
		return 0;
	}

}
