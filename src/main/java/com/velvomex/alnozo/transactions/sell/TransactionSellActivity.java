/*
 * Runs the sell flow for one investment card: an amount screen, which is skipped when the whole
 * holding is sold, then a server confirmation, a loader while the sale is processed, and finally a
 * completion screen or an exit. Fragments call back through OnTransactionListener. onNext asks the
 * service to confirm the amount and shows the confirm fragment, onConfirm shows the loader and
 * calls processTransaction, and finishTransaction logs analytics and shows the follow-up. The
 * card, the setup object and the chosen amount live in fields that all these steps share. Every
 * service subscription is added to one CompositeSubscription, which is cleared in onDestroy so
 * late responses no longer reach the activity.
 */
package com.velvomex.alnozo.transactions.sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.FollowUp;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.transactions.OnTransactionListener;
import com.velvomex.alnozo.transactions.TransactionCompleteFragment;
import com.velvomex.alnozo.transactions.TransactionConfirmObject;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.ParseUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TransactionSellActivity extends PinProtectedActivity implements
    View.OnClickListener,
    OnTransactionListener,
    ActivityComponentProvider {

  /**
   * These are the intent keys that onCreate reads back; the origin string uses the literal key
   * "arg_origin" rather than a constant.
   */
  public static final String EXTRA_CARD = "extra_card";
  public static final String EXTRA_SELL_ALL = "extra_sell_all";
  public static final String EXTRA_SETUP_OBJECT = "extra_setup_object";

  private View mAppBarLayout;
  private View mFragmentContainer;
  private View mBackButton;
  private TextView mTitleText;

  private String origin;

  private Card mCard;
  private TransactionSetupObject mSetupObject;
  /**
   * Holds the amount chosen in onNext, or the full holding in the sell-all case; the sell request
   * and the analytics event both reuse it.
   */
  private float mSellAmount;
  /**
   * Set when processTransaction starts; while it is true, onBackPressed does nothing, so the user
   * cannot back out of the loader during the sale.
   */
  private boolean mProcessingTransaction;
  /**
   * Starts as the intent's sell-all flag, then onNext recomputes it as whether the amount empties
   * the holding; the sell request sends it to the server.
   */
  private boolean mIsFullAmount;
  /**
   * Fixed in onCreate from the intent flag and never recomputed, unlike mIsFullAmount; it only
   * decides whether the confirm screen goes on the back stack.
   */
  private boolean mIsSellAll;

  private ActivityComponent activityComponent;

  @Inject
  TransactionService transactionService;

  @Inject
  CompositeSubscription compositeSubscription;

  @Inject
  DeepLinkController deepLinkController;

  @Inject
  AnalyticLogger analyticLogger;

  @Inject
  TransactionLogger transactionLogger;

  /**
   * Packs everything onCreate needs into the intent; the card and the setup object travel as
   * parcelables and are read back with getParcelableExtra.
   */
  public static void startActivity(Context context,
      Card card,
      TransactionSetupObject setupObject,
      boolean isFullAmount,
      String origin) {

    Intent intent = new Intent(context, TransactionSellActivity.class);
    intent.putExtra(EXTRA_CARD, card);
    intent.putExtra(EXTRA_SETUP_OBJECT, setupObject);
    intent.putExtra(EXTRA_SELL_ALL, isFullAmount);
    intent.putExtra("arg_origin", origin);

    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection has to run before any injected field is used; the component is kept so
    // getActivityComponent can return it.
    activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
    activityComponent.inject(this);

    // If the activity is already finishing after super.onCreate, the layout, the extras and the
    // first screen are all skipped.
    if (!isFinishing()) {
      setContentView(R.layout.activity_transaction_sell);

      mAppBarLayout = findViewById(R.id.app_bar_layout);
      mFragmentContainer = findViewById(R.id.fragment_container);
      mBackButton = findViewById(R.id.back_button);
      mTitleText = (TextView) findViewById(R.id.title_text);

      mCard = getIntent().getParcelableExtra(EXTRA_CARD);
      mSetupObject = getIntent().getParcelableExtra(EXTRA_SETUP_OBJECT);
      mIsFullAmount = getIntent().getBooleanExtra(EXTRA_SELL_ALL, false);
      origin = getIntent().getStringExtra("arg_origin");

      mTitleText.setText(mCard.getName());

      mBackButton.setOnClickListener(this);

      if (!mIsFullAmount) {
        mIsSellAll = false;
        // The amount fragment is added only on a fresh start, because after recreation the
        // fragment manager restores whichever fragment was showing.
        if (savedInstanceState == null) {
          getSupportFragmentManager().beginTransaction()
              .add(R.id.fragment_container, TransactionSellFragment.newInstance(mCard.getId(),
                  mCard.getName(),
                  origin,
                  mSetupObject))
              .commit();
        }

      } else {
        mIsSellAll = true;
        if (savedInstanceState == null) {
          // Sell-all skips the amount screen and sends the whole current holding straight to
          // confirmation; on recreation only the amount is restored, since the fragment manager
          // brings back the confirm fragment.
          onNext(ParseUtils.floatValue(mSetupObject.getCurrentHolding()));
        } else {
          mSellAmount = ParseUtils.floatValue(mSetupObject.getCurrentHolding());
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    compositeSubscription.clear();
  }

  @Override
  public void onNext(float amount) {
    // Worked example: a holding of 25.0 and an amount of 25.0 give holdingAfter 0, so
    // mIsFullAmount becomes true; an amount of 10.0 leaves 15.0 and false. The test is exact float
    // equality.
    float holdingAfter = ParseUtils.floatValue(mSetupObject.getCurrentHolding()) - amount;
    mSellAmount = amount;
    mIsFullAmount = holdingAfter == 0;

    // Confirm transaction
    compositeSubscription.add(
        transactionService.confirmTransaction(-mSellAmount, String.valueOf(mCard.getId()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              // The confirm call received the amount negated; on success the response is turned
              // into the object that the confirm screen displays.
              if (!response.hasError()) {
                TransactionDetail transactionDetail = response.getTransactionDetail();
                TransactionConfirmObject confirmObject = TransactionConfirmObject.fromTransactionDetail(
                    transactionDetail);

                // Any field the server left null is filled in locally: the holding after the sale
                // from the value computed above, and the cash balance from the setup object.
                if (confirmObject.getHoldingAfterStr() == null) {
                  confirmObject.injectHoldingAfterValue(holdingAfter);
                }
                if (confirmObject.getCashBalance() == null) {
                  confirmObject.setCashBalance(mSetupObject.getCashBalance());
                  confirmObject.setCashBalanceStr(mSetupObject.getCashBalanceStr());
                }

                // The title is cleared for the confirm screen, and back restores it when the stack
                // is popped.
                mTitleText.setText("");

                // commit throws IllegalStateException if the activity state has already been
                // saved, for example when the response arrives while the app is in the background;
                // the flow then ends by finishing.
                try {
                  FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
                  fm.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                      R.anim.slide_in_left, R.anim.slide_out_right);
                  fm.replace(R.id.fragment_container,
                      TransactionConfirmSellFragment.newInstance(mSellAmount, mIsFullAmount,
                          mCard.getName(), confirmObject));

                  // The sell-all flow has no previous screen to return to
                  if (!mIsSellAll) {
                    fm.addToBackStack(null);
                  }
                  fm.commit();
                } catch (IllegalStateException e) {
                  Log.e("Stash", e.getMessage());
                  finish();
                }
              } else if (response.getRequestError().getErrorType()
                  == RequestErrorType.SIMPLE_MESSAGE) {
                // A server message is shown in an alert, and pressing its button finishes the
                // activity through back(true).
                MessageDialogFragment fragment = AlertFactory.createAlert(
                    getString(R.string.default_stash_alert),
                    response.getRequestError().getSimpleMessage(), (dialog, which) -> {
                      back(true);
                    });
                presentFragment(fragment);
              }
            }));
  }

  @Override
  public void onConfirm() {
    // The loader takes over the screen: the app bar is hidden and the container's
    // CoordinatorLayout behavior is removed, so the behavior no longer positions the container.
    mAppBarLayout.setVisibility(View.GONE);
    ((CoordinatorLayout.LayoutParams) mFragmentContainer.getLayoutParams()).setBehavior(null);

    LoaderModel loaderModel = new LoaderModel();
    loaderModel.setTopText(getString(R.string.selling));
    loaderModel.setBottomText(mCard.getName());

    try {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, LoaderFragment.newInstance(loaderModel)).commit();
    } catch (IllegalStateException e) {
      Log.e("Stash", e.getMessage());
      finish();
    }

    processTransaction();
  }

  @Override
  public void onCancel() {
    back(false);
  }

  @Override
  public void onTransactionComplete(String deepLink) {
    // A follow-up deep link takes over navigation; without one, the activity closes.
    if (deepLink != null) {
      deepLinkController.goToDeepLink(deepLink);
    } else {
      back(true);
    }
  }

  @Override
  public void onBackPressed() {
    if (!mProcessingTransaction) {
      back(false);
    }
  }

  @Override
  public void onClick(View v) {
    if (v == mBackButton) {
      back(false);
    }
  }

  /**
   * Passing true always closes the activity; otherwise one screen is popped, for example from
   * confirm back to the amount screen, and the card name that onNext cleared is restored. In
   * sell-all mode the confirm screen is never on the back stack, so the activity closes.
   */
  private void back(boolean finish) {
    // If the back stack is empty or finishing is requested, close the activity instead
    if (getSupportFragmentManager().getBackStackEntryCount() <= 0 || finish) {
      finish();
    } else {
      getSupportFragmentManager().popBackStack();
      mTitleText.setText(mCard.getName());
    }
  }

  private void processTransaction() {
    // The sell request sends the positive amount, unlike the negated amount in the confirm call,
    // along with the full-amount flag that onNext computed.
    mProcessingTransaction = true;

    // Process transactions
    compositeSubscription.add(
        transactionService.sell(mSellAmount, String.valueOf(mCard.getId()), mIsFullAmount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if (!response.hasError()) {
                // The confirmation is logged before finishTransaction records the analytics event
                // and shows the follow-up.
                transactionLogger.logConfirmation(origin, "Sell", mCard.getName(), mSellAmount);
                finishTransaction(response.getFollowUp());
              } else if (response.getRequestError().getErrorType()
                  == RequestErrorType.SIMPLE_MESSAGE) {
                MessageDialogFragment fragment = AlertFactory.createAlert(
                    getString(R.string.default_stash_alert),
                    response.getRequestError().getSimpleMessage(), (dialog, which) -> {
                      back(true);
                    });
                presentFragment(fragment);
              } else {
                // Any other error type closes the activity without showing a message.
                back(true);
              }
            }));
  }

  private void finishTransaction(FollowUp followUp) {
    Map<String, String> eventInfo = new HashMap<>();
    eventInfo.put("Investment Name", mCard.getName());
    eventInfo.put("Ticker", mCard.getTickerSymbol());
    // The amount is rounded to a whole number for the event: 12.6 becomes "13" and 12.4 becomes
    // "12".
    eventInfo.put("Amount", Integer.toString(Math.round(mSellAmount)));
    analyticLogger.logEvent(AnalyticLogger.EventType.TRANSACTION, "Investment Sold", eventInfo);

    // With a follow-up, the completion fragment replaces the loader; without one, the activity
    // closes.
    if (followUp != null) {
      try {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, TransactionCompleteFragment.newInstance(followUp))
            .commit();
      } catch (IllegalStateException e) {
        Log.e("Stash", e.getMessage());
        finish();
      }
    } else {
      back(true);
    }
  }

  @Override
  public ActivityComponent getActivityComponent() {
    return activityComponent;
  }
}
