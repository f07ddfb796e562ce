/*
 * Wraps one AccountHistoryItem as a list row that also takes part in sorted cell lists. The
 * constructor copies the item's title, subtitle text, value, sub-value and detail into fields and
 * works out two flags, and the getters return those values unchanged. The sort position is set
 * only from outside, through setOrder.
 */
package com.velvomex.alnozo.accounthistory;

import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.discover.SortedCell;
import com.velvomex.api.alnozo.model.AccountHistoryDetail;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.util.STIBaseListViewItem;

public class AccountHistoryCell extends STIBaseListViewItem implements SortedCell {
    private String mSubtitle;
    private String mAmount;
    private String mDate;
    /**
     * True when the item's subtitle style equals "default" ignoring case, so "Default" also
     * counts; any other style gives false.
     */
    private Boolean mIsDefaultStyle;
    private Boolean mIsPending = false;
    private AccountHistoryDetail mDetails;
    private AccountHistoryItem accountHistoryItem;
    /**
     * Sort position; it stays 0 until setOrder is called.
     */
    private int order;


    /**
     * The item, its subtitle and its detail must all be non-null, since each is dereferenced here
     * without checks.
     */
    public AccountHistoryCell(final AccountHistoryItem accountHistoryItem) {
        super(accountHistoryItem.getTitle(), false, false);
        mIsDefaultStyle = accountHistoryItem.getSubTitle().getStyle().equalsIgnoreCase(
                "default");
        mSubtitle = accountHistoryItem.getSubTitle().getText();
        mAmount = accountHistoryItem.getValue();
        mDate = accountHistoryItem.getSubValue();
        mDetails = accountHistoryItem.getDetail();
        this.accountHistoryItem = accountHistoryItem;
        // A row counts as pending only when its detail carries a cancel button; otherwise
        // mIsPending keeps its initial false.
        if (accountHistoryItem.getDetail().getCancelButton() != null) {
            mIsPending = true;
        }
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getDate() {
        return mDate;
    }

    public Boolean getDefaultStyle() {
        return mIsDefaultStyle;
    }

    public AccountHistoryDetail getDetails() {
        return mDetails;
    }

    public Boolean getIsPending() {
        return mIsPending;
    }

    public AccountHistoryItem getAccountHistoryItem() {
        return accountHistoryItem;
    }

    @Override
    public CellType getType() {
        return CellType.ACCOUNT_HISTORY;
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
