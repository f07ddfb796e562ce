/*
 * Orders card cells ascending by percent of stash and treats a card with no user investment as 0,
 * so a null investment against 12.5 returns -1. Any pair with a DISCOVER or BLANK cell compares
 * equal.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.discover.CellType;

import java.util.Comparator;

class PortfolioCellInvestmentComparator implements Comparator<CardCellItem> {

	@Override
	public int compare(CardCellItem lhs, CardCellItem rhs) {
		if (lhs.getType() == CellType.DISCOVER || lhs.getType() == CellType.BLANK ||
                rhs.getType() == CellType.DISCOVER || rhs.getType() == CellType.BLANK) {
			return 0;
		}
		float left = 0;
		float right = 0;
		if(lhs.getCard().getUserInvestment() != null) {
			left = lhs.getCard().getUserInvestment().getPercentOfStashFloat();
		}
		if(rhs.getCard().getUserInvestment() != null) {
			right = rhs.getCard().getUserInvestment().getPercentOfStashFloat();
		}
		if(left < right) {
			return -1;
		} else if(left > right) {
			return 1;
		}
		return 0;
	}

}
