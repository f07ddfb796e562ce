/*
 * Translates the feature's own MoneyMovementV2Origin value into the Origin enum nested in each
 * analytics event's properties class, with one method per event type. Every method follows the
 * same steps: a null origin returns null, RAIL and DEEPLINK map to the same-named constant of the
 * target enum, and any other constant falls to a default branch that throws
 * NoWhenBranchMatchedException. The methods share no state, so they can be called in any order
 * through the single INSTANCE.
 */
package com.velvomex.features.moneymovementv2.analytics.productevent;

import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin;
import com.velvomex.product.v1.DepositSetupFailedProperties;
import com.velvomex.product.v1.DepositSetupSubmittedProperties;
import com.velvomex.product.v1.DepositSetupSucceededProperties;
import com.velvomex.product.v1.InternalTransferSetupFailedProperties;
import com.velvomex.product.v1.InternalTransferSetupSubmittedProperties;
import com.velvomex.product.v1.InternalTransferSetupSucceededProperties;
import com.velvomex.product.v1.MoneyMovementDestinationViewedProperties;
import com.velvomex.product.v1.MoneyMovementLimitsClickedProperties;
import com.velvomex.product.v1.MoneyMovementLimitsViewedProperties;
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties;
import com.velvomex.product.v1.MoneyMovementSetupViewedProperties;
import com.velvomex.product.v1.MoneyMovementSourceViewedProperties;
import com.velvomex.product.v1.WithdrawSetupFailedProperties;
import com.velvomex.product.v1.WithdrawSetupSubmittedProperties;
import com.velvomex.product.v1.WithdrawSetupSucceededProperties;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless holder of the origin mappings; all access goes through INSTANCE because the
 * constructor is private.
 */
public final class OriginMapper {
  /**
   * Eagerly created single instance, built when the class loads.
   */
  public static final OriginMapper INSTANCE = new OriginMapper();

  private OriginMapper() {
  }

  /**
   * Maps an origin for the deposit-setup-failed event; for example, DEEPLINK in gives
   * DepositSetupFailedProperties.Origin.DEEPLINK out.
   */
  public final DepositSetupFailedProperties.Origin
      mapDepositSetupFailedOrigin(MoneyMovementV2Origin $this$mapDepositSetupFailedOrigin) {
    // The null test must come before the switch, because a Java switch on a null enum reference
    // throws NullPointerException; here a missing origin yields a null property instead.
    if ($this$mapDepositSetupFailedOrigin == null) {
      return null;
    } else {
      switch ($this$mapDepositSetupFailedOrigin) {
        case RAIL:
          return DepositSetupFailedProperties.Origin.RAIL;
        case DEEPLINK:
          return DepositSetupFailedProperties.Origin.DEEPLINK;
        // Reached only by a constant other than RAIL or DEEPLINK, which ends the call with
        // NoWhenBranchMatchedException instead of returning a value.
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Same mapping for the deposit-setup-submitted event; its returned enum type differs from the
   * failed variant, so the results are not interchangeable.
   */
  public final DepositSetupSubmittedProperties.Origin
      mapDepositSetupSubmittedOrigin(MoneyMovementV2Origin $this$mapDepositSetupSubmittedOrigin) {
    if ($this$mapDepositSetupSubmittedOrigin == null) {
      return null;
    } else {
      switch ($this$mapDepositSetupSubmittedOrigin) {
        case RAIL:
          return DepositSetupSubmittedProperties.Origin.RAIL;
        case DEEPLINK:
          return DepositSetupSubmittedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Deposit-setup-succeeded variant: RAIL in gives DepositSetupSucceededProperties.Origin.RAIL,
   * and null in gives null.
   */
  public final DepositSetupSucceededProperties.Origin
      mapDepositSetupSucceededOrigin(MoneyMovementV2Origin $this$mapDepositSetupSucceededOrigin) {
    if ($this$mapDepositSetupSucceededOrigin == null) {
      return null;
    } else {
      switch ($this$mapDepositSetupSucceededOrigin) {
        case RAIL:
          return DepositSetupSucceededProperties.Origin.RAIL;
        case DEEPLINK:
          return DepositSetupSucceededProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Internal-transfer-setup-failed mapping; the null check and the throwing default behave as in
   * the deposit methods above.
   */
  public final InternalTransferSetupFailedProperties.Origin mapInternalTransferSetupFailedOrigin(MoneyMovementV2Origin $this$mapInternalTransferSetupFailedOrigin) {
    if ($this$mapInternalTransferSetupFailedOrigin == null) {
      return null;
    } else {
      switch ($this$mapInternalTransferSetupFailedOrigin) {
        case RAIL:
          return InternalTransferSetupFailedProperties.Origin.RAIL;
        case DEEPLINK:
          return InternalTransferSetupFailedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Internal-transfer-setup-submitted mapping, returning that event's own Origin type for its
   * properties class.
   */
  public final InternalTransferSetupSubmittedProperties.Origin mapInternalTransferSetupSubmittedOrigin(MoneyMovementV2Origin $this$mapInternalTransferSetupSubmittedOrigin) {
    if ($this$mapInternalTransferSetupSubmittedOrigin == null) {
      return null;
    } else {
      switch ($this$mapInternalTransferSetupSubmittedOrigin) {
        case RAIL:
          return InternalTransferSetupSubmittedProperties.Origin.RAIL;
        case DEEPLINK:
          return InternalTransferSetupSubmittedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Internal-transfer-setup-succeeded mapping; RAIL and DEEPLINK carry over by name, and nothing
   * else returns normally.
   */
  public final InternalTransferSetupSucceededProperties.Origin mapInternalTransferSetupSucceededOrigin(MoneyMovementV2Origin $this$mapInternalTransferSetupSucceededOrigin) {
    if ($this$mapInternalTransferSetupSucceededOrigin == null) {
      return null;
    } else {
      switch ($this$mapInternalTransferSetupSucceededOrigin) {
        case RAIL:
          return InternalTransferSetupSucceededProperties.Origin.RAIL;
        case DEEPLINK:
          return InternalTransferSetupSucceededProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Destination-viewed event mapping, for a screen view rather than a setup outcome, with the same
   * null and default handling.
   */
  public final MoneyMovementDestinationViewedProperties.Origin mapMoneyMovementDestinationViewedOrigin(MoneyMovementV2Origin $this$mapMoneyMovementDestinationViewedOrigin) {
    if ($this$mapMoneyMovementDestinationViewedOrigin == null) {
      return null;
    } else {
      switch ($this$mapMoneyMovementDestinationViewedOrigin) {
        case RAIL:
          return MoneyMovementDestinationViewedProperties.Origin.RAIL;
        case DEEPLINK:
          return MoneyMovementDestinationViewedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Limits-clicked event mapping: DEEPLINK gives
   * MoneyMovementLimitsClickedProperties.Origin.DEEPLINK.
   */
  public final MoneyMovementLimitsClickedProperties.Origin mapMoneyMovementLimitsClickedOrigin(MoneyMovementV2Origin $this$mapMoneyMovementLimitsClickedOrigin) {
    if ($this$mapMoneyMovementLimitsClickedOrigin == null) {
      return null;
    } else {
      switch ($this$mapMoneyMovementLimitsClickedOrigin) {
        case RAIL:
          return MoneyMovementLimitsClickedProperties.Origin.RAIL;
        case DEEPLINK:
          return MoneyMovementLimitsClickedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Limits-viewed event mapping; a separate method from limits-clicked because each event declares
   * its own Origin enum.
   */
  public final MoneyMovementLimitsViewedProperties.Origin mapMoneyMovementLimitsViewedOrigin(MoneyMovementV2Origin $this$mapMoneyMovementLimitsViewedOrigin) {
    if ($this$mapMoneyMovementLimitsViewedOrigin == null) {
      return null;
    } else {
      switch ($this$mapMoneyMovementLimitsViewedOrigin) {
        case RAIL:
          return MoneyMovementLimitsViewedProperties.Origin.RAIL;
        case DEEPLINK:
          return MoneyMovementLimitsViewedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Results-viewed event mapping, returning null when no origin was supplied.
   */
  public final MoneyMovementResultsViewedProperties.Origin mapMoneyMovementResultsViewedOrigin(MoneyMovementV2Origin $this$mapMoneyMovementResultsViewedOrigin) {
    if ($this$mapMoneyMovementResultsViewedOrigin == null) {
      return null;
    } else {
      switch ($this$mapMoneyMovementResultsViewedOrigin) {
        case RAIL:
          return MoneyMovementResultsViewedProperties.Origin.RAIL;
        case DEEPLINK:
          return MoneyMovementResultsViewedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Setup-viewed event mapping, typed for MoneyMovementSetupViewedProperties.
   */
  public final MoneyMovementSetupViewedProperties.Origin mapMoneyMovementSetupViewedOrigin(MoneyMovementV2Origin $this$mapMoneyMovementSetupViewedOrigin) {
    if ($this$mapMoneyMovementSetupViewedOrigin == null) {
      return null;
    } else {
      switch ($this$mapMoneyMovementSetupViewedOrigin) {
        case RAIL:
          return MoneyMovementSetupViewedProperties.Origin.RAIL;
        case DEEPLINK:
          return MoneyMovementSetupViewedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Source-viewed event mapping; it mirrors the destination-viewed method but returns the source
   * event's Origin type.
   */
  public final MoneyMovementSourceViewedProperties.Origin
      mapMoneyMovementSourceViewedOrigin(MoneyMovementV2Origin $this$mapMoneyMovementSourceViewedOrigin) {
    if ($this$mapMoneyMovementSourceViewedOrigin == null) {
      return null;
    } else {
      switch ($this$mapMoneyMovementSourceViewedOrigin) {
        case RAIL:
          return MoneyMovementSourceViewedProperties.Origin.RAIL;
        case DEEPLINK:
          return MoneyMovementSourceViewedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Withdraw-setup-failed mapping; an unmatched constant throws here just as it does in every
   * other method of this class.
   */
  public final WithdrawSetupFailedProperties.Origin
      mapWithdrawSetupFailedOrigin(MoneyMovementV2Origin $this$mapWithdrawSetupFailedOrigin) {
    if ($this$mapWithdrawSetupFailedOrigin == null) {
      return null;
    } else {
      switch ($this$mapWithdrawSetupFailedOrigin) {
        case RAIL:
          return WithdrawSetupFailedProperties.Origin.RAIL;
        case DEEPLINK:
          return WithdrawSetupFailedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Withdraw-setup-submitted mapping: RAIL gives WithdrawSetupSubmittedProperties.Origin.RAIL.
   */
  public final WithdrawSetupSubmittedProperties.Origin
      mapWithdrawSetupSubmittedOrigin(MoneyMovementV2Origin $this$mapWithdrawSetupSubmittedOrigin) {
    if ($this$mapWithdrawSetupSubmittedOrigin == null) {
      return null;
    } else {
      switch ($this$mapWithdrawSetupSubmittedOrigin) {
        case RAIL:
          return WithdrawSetupSubmittedProperties.Origin.RAIL;
        case DEEPLINK:
          return WithdrawSetupSubmittedProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }

  /**
   * Withdraw-setup-succeeded mapping, the last per-event origin translation, following the same
   * null, RAIL, DEEPLINK and default rules.
   */
  public final WithdrawSetupSucceededProperties.Origin
      mapWithdrawSetupSucceededOrigin(MoneyMovementV2Origin $this$mapWithdrawSetupSucceededOrigin) {
    if ($this$mapWithdrawSetupSucceededOrigin == null) {
      return null;
    } else {
      switch ($this$mapWithdrawSetupSucceededOrigin) {
        case RAIL:
          return WithdrawSetupSucceededProperties.Origin.RAIL;
        case DEEPLINK:
          return WithdrawSetupSucceededProperties.Origin.DEEPLINK;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }
}
