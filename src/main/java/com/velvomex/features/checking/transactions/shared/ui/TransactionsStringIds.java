/*
 * Groups integer ids for the shared transactions UI into two sets: fourteen letter-suffixed fields
 * with literal values, and named status and header fields copied from R.string. None of the fields
 * is final, so they are not compile-time constants. Each one is assigned once when the class
 * initialises, and every read fetches the stored value.
 */
package com.velvomex.features.checking.transactions.shared.ui;

/**
 * String resource ids of the shared transactions UI.
 */
public abstract class TransactionsStringIds {
  /**
   * The fourteen literal values are consecutive, rising by one from stringResourceA to
   * stringResourceN.
   */
  public static int stringResourceA = 2132020425;
  public static int stringResourceB = 2132020426;
  public static int stringResourceC = 2132020427;
  public static int stringResourceD = 2132020428;
  public static int stringResourceE = 2132020429;
  public static int stringResourceF = 2132020430;
  public static int stringResourceG = 2132020431;
  public static int stringResourceH = 2132020432;
  public static int stringResourceI = 2132020433;
  public static int stringResourceJ = 2132020434;
  public static int stringResourceK = 2132020435;
  public static int stringResourceL = 2132020436;
  public static int stringResourceM = 2132020437;
  public static int stringResourceN = 2132020438;

    // named ids the checking screens read
    public static int STATUS_DECLINED = R.string.transaction_status_declined;
    public static int STATUS_REMOVED = R.string.transaction_status_removed;
    public static int STATUS_EXPIRED = R.string.transaction_status_expired;
    public static int STATUS_COMPLETED = R.string.transaction_status_completed;
    public static int STATUS_APPROVED = R.string.transaction_status_approved;
    public static int STATUS_ON_HOLD = R.string.transaction_status_on_hold;
    public static int STATUS_REJECTED = R.string.transaction_status_rejected;
    public static int STATUS_CANCELED = R.string.transaction_status_canceled;
    public static int STATUS_REVERSED = R.string.transaction_status_reversed;
    public static int STATUS_CLEARED = R.string.transaction_status_cleared;
    public static int STATUS_DISALLOWED = R.string.transaction_status_disallowed;
    public static int STATUS_UNDER_REVIEW = R.string.transaction_status_under_review;
    public static int STATUS_PENDING = R.string.transaction_status_pending;
    /**
     * PENDING_HEADER is the only named id here that points at a transactions_ string instead of a
     * transaction_status_ one; the thirteen fields above it are all statuses.
     */
    public static int PENDING_HEADER = R.string.transactions_pending_header;
}
