/*
 * Lists trade confirmations. On attach the host becomes the click listener, and onCreate injects
 * the clearing service. On view creation the fragment builds the list, hands the listener to the
 * adapter and subscribes to the service's trade confirmation request. Results arrive on the main
 * thread and fill the adapter, or show an alert through the host for a simple-message error.
 * Tearing down the view releases bindings and cancels the request, so late results are not
 * delivered.
 */
package com.velvomex.alnozo.tradeconfirm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.ClearingResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.ClearingService;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TradeConfirmationFragment extends Fragment {

  public static final String TAG = TradeConfirmationFragment.class.getSimpleName();

  @BindView(R.id.trade_confirmation_recyclerview)
  protected RecyclerView recyclerView;

  @Inject
  ClearingService clearingService;

  private TradeConfirmationAdapter.OnTradeConfirmationListener listener;

  private TradeConfirmationAdapter tradeConfirmationAdapter;
  private Unbinder unbinder;
  private Subscription subscription;

  public static TradeConfirmationFragment newInstance(){
    return new TradeConfirmationFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try{
      // The host activity must implement the listener; a wrong host fails at attach with a named
      // message, not later on a click.
      listener = (TradeConfirmationAdapter.OnTradeConfirmationListener) context;
    }catch(ClassCastException ex){
      throw new ClassCastException("Must implement OnTradeConfirmationListener");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate runs before onCreateView, so clearingService is set before the subscribe below uses
    // it.
    App.getInstance().getAppComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_trade_confirmation, container, false);
    // Keeps the unbinder so onDestroyView can release recyclerView when the view goes away.
    unbinder = ButterKnife.bind(this, view);

    tradeConfirmationAdapter = new TradeConfirmationAdapter();
    // listener comes from onAttach, which always precedes onCreateView.
    tradeConfirmationAdapter.setListener(listener);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(tradeConfirmationAdapter);

    // Each time the view is created, for example on return from the back stack, a new request
    // starts. observeOn moves delivery to the main thread because update changes the adapter and
    // may show a dialog.
    subscription = clearingService.getTradeConfirmations()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> update(response));

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // This cancels the one subscription that onCreateView opened for this view.
    subscription.unsubscribe();
  }

  /**
   * A response whose error type is anything other than SIMPLE_MESSAGE shows nothing, and the list
   * keeps its previous content.
   */
  protected void update(ClearingResponse response){
    if(response.hasError()){
      if(response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE){
        // The host is cast to BaseActivity to present the alert, so it must also extend that
        // class.
        MessageDialogFragment dialog = AlertFactory.createAlert(getResources().getString(R.string.default_stash_alert), response.getRequestError().getSimpleMessage());
        ((BaseActivity) getActivity()).presentFragment(dialog);
      }
    } else {
      tradeConfirmationAdapter.setTradeConfirmations(response.getTradeConfirmations());
    }
  }
}
