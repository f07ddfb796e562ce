/*
 * Represents a section header row in the account history list, holding a title and a PDF link and
 * carrying a sort order like the item rows.
 */
package com.velvomex.alnozo.accounthistory;

import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.discover.SortedCell;
import com.velvomex.util.STIBaseListViewItem;

public class AccountHistorySectionCell extends STIBaseListViewItem implements SortedCell {
    private String mPDFURLLink;
    private int order;

    public AccountHistorySectionCell(String title, String PDFLink) {
        // Passes true where AccountHistoryCell passes false in the same argument position.
        super(title, true, false);
        mPDFURLLink = PDFLink;
    }

    public String getPDFLink() {
        return mPDFURLLink;
    }

    @Override
    public CellType getType() {
        return CellType.ACCOUNT_HISTORY_SECTION;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }
}
