/*
 * Orders card cells ascending by total gain, returning -1, 1 or 0 from a float comparison. Any
 * pair with a DISCOVER or BLANK cell returns 0, so placeholder cells are not ranked.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.discover.CellType;

import java.util.Comparator;

class PortfolioCellTotalGainComparator implements Comparator<CardCellItem> {

	@Override
	public int compare(CardCellItem lhs, CardCellItem rhs) {
		if (lhs.getType() == CellType.DISCOVER || lhs.getType() == CellType.BLANK ||
                rhs.getType() == CellType.DISCOVER || rhs.getType() == CellType.BLANK) {
			return 0;
		}
		float left = lhs.getCard().getUserInvestment().getTotalGainFloat();
		float right = rhs.getCard().getUserInvestment().getTotalGainFloat();
		if(left < right) {
			return -1;
		} else if(left > right) {
			return 1;
		}
		return 0;
	}

}
