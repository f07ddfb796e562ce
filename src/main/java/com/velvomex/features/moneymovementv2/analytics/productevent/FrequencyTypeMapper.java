/*
 * Turns a recurring flag into the FrequencyType enum nested in each money-movement analytics
 * event's properties class, with one method per event. Every method maps false to ONE_TIME and
 * true to AUTO. The methods share no state and are reached through the single INSTANCE, so they
 * may be called in any order.
 */
package com.velvomex.features.moneymovementv2.analytics.productevent;

import com.velvomex.product.v1.DepositSetupSubmittedProperties;
import com.velvomex.product.v1.DepositSetupSucceededProperties;
import com.velvomex.product.v1.InternalTransferSetupSubmittedProperties;
import com.velvomex.product.v1.InternalTransferSetupSucceededProperties;
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties;
import com.velvomex.product.v1.WithdrawSetupSubmittedProperties;
import com.velvomex.product.v1.WithdrawSetupSucceededProperties;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless mapper; the private constructor leaves INSTANCE as the only object of this class.
 */
public final class FrequencyTypeMapper {
  /**
   * Created eagerly when the class loads and shared by every caller.
   */
  public static final FrequencyTypeMapper INSTANCE = new FrequencyTypeMapper();

  private FrequencyTypeMapper() {
  }

  /**
   * Deposit-setup-submitted frequency: for example, isRecurring false returns
   * DepositSetupSubmittedProperties.FrequencyType.ONE_TIME, and true returns AUTO.
   */
  public final DepositSetupSubmittedProperties.FrequencyType mapDepositSetupSubmittedFrequency(boolean
      isRecurring) {
    if (!isRecurring) {
      return DepositSetupSubmittedProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return DepositSetupSubmittedProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Deposit-setup-succeeded counterpart, returning that event's own FrequencyType enum so the
   * value fits its properties class.
   */
  public final DepositSetupSucceededProperties.FrequencyType
      mapDepositSetupSucceededFrequency(boolean isRecurring) {
    if (!isRecurring) {
      return DepositSetupSucceededProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return DepositSetupSucceededProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Same false-to-ONE_TIME, true-to-AUTO mapping, typed for the internal-transfer-setup-submitted
   * event properties.
   */
  public final InternalTransferSetupSubmittedProperties.FrequencyType
      mapInternalTransferSetupSubmittedFrequency(boolean isRecurring) {
    if (!isRecurring) {
      return InternalTransferSetupSubmittedProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return InternalTransferSetupSubmittedProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Internal-transfer-setup-succeeded variant; its result type differs from the submitted one, so
   * the two cannot be swapped.
   */
  public final InternalTransferSetupSucceededProperties.FrequencyType
      mapInternalTransferSetupSucceededFrequency(boolean isRecurring) {
    if (!isRecurring) {
      return InternalTransferSetupSucceededProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return InternalTransferSetupSucceededProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Results-viewed event mapping, used for a viewed event rather than a setup step, with the same
   * two outcomes.
   */
  public final MoneyMovementResultsViewedProperties.FrequencyType
      mapMoneyMovementResultsViewedFrequency(boolean isRecurring) {
    if (!isRecurring) {
      return MoneyMovementResultsViewedProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return MoneyMovementResultsViewedProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Withdraw-setup-submitted variant: true gives
   * WithdrawSetupSubmittedProperties.FrequencyType.AUTO.
   */
  public final WithdrawSetupSubmittedProperties.FrequencyType
      mapWithdrawSetupSubmittedFrequency(boolean isRecurring) {
    if (!isRecurring) {
      return WithdrawSetupSubmittedProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return WithdrawSetupSubmittedProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Withdraw-setup-succeeded variant, the last of the per-event frequency mappings, following the
   * same rule.
   */
  public final WithdrawSetupSucceededProperties.FrequencyType
      mapWithdrawSetupSucceededFrequency(boolean isRecurring) {
    if (!isRecurring) {
      return WithdrawSetupSucceededProperties.FrequencyType.ONE_TIME;
    } else {
      if (isRecurring) {
        return WithdrawSetupSucceededProperties.FrequencyType.AUTO;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
  }
}
