/*
 * Lists tax documents. On attach it takes the host as click listener, and onCreate injects the
 * clearing service. On view creation it builds the list, passes the listener to the adapter and
 * subscribes to the service's tax document request. Responses arrive on the main thread and either
 * fill the adapter or, for a simple-message error, show an alert through the host. Destroying the
 * view unbinds views and cancels the subscription, so a late response is not delivered to a dead
 * view.
 */
package com.velvomex.alnozo.taxdocuments;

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

public class TaxDocumentFragment extends Fragment {

  public static final String TAG = TaxDocumentFragment.class.getSimpleName();

  @BindView(R.id.trade_confirmation_recyclerview)
  protected RecyclerView recyclerView;

  @Inject
  ClearingService clearingService;

  private TaxDocumentAdapter.OnTaxDocumentListener listener;

  private TaxDocumentAdapter taxDocumentAdapter;
  private Unbinder unbinder;
  private Subscription taxDocumentsSubscription;

  public static TaxDocumentFragment newInstance(){
    return new TaxDocumentFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try{
      // The host activity must implement the listener; the cast fails at attach time with a
      // clearer message instead of failing on the first click.
      listener = (TaxDocumentAdapter.OnTaxDocumentListener) context;
    }catch(ClassCastException ex){
      throw new ClassCastException("Must implement OnTaxDocumentListener");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injecting in onCreate fills clearingService before onCreateView subscribes to it.
    App.getInstance().getAppComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_trade_confirmation, container, false);
    // The unbinder is kept so onDestroyView can release recyclerView; the inflated layout is the
    // one the trade confirmation list also uses.
    unbinder = ButterKnife.bind(this, view);

    taxDocumentAdapter = new TaxDocumentAdapter();
    // listener was set in onAttach, which runs before onCreateView, so the adapter gets the host
    // here.
    taxDocumentAdapter.setListener(listener);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(taxDocumentAdapter);

    // A fresh request is made every time the view is created, such as on return from the back
    // stack. observeOn moves delivery to the main thread because update touches the adapter and
    // shows dialogs.
    taxDocumentsSubscription = clearingService.getTaxDocuments()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> update(response));

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Each view lifetime has exactly one subscription, opened in onCreateView and cancelled here.
    taxDocumentsSubscription.unsubscribe();
  }

  /**
   * A response with an error of any type other than SIMPLE_MESSAGE shows nothing and leaves the
   * list unchanged.
   */
  protected void update(ClearingResponse response){
    if(response.hasError()){
      if(response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE){
        // The host is cast to BaseActivity to present the dialog, so it must extend that class as
        // well as implement the listener.
        MessageDialogFragment dialog = AlertFactory.createAlert(getResources().getString(R.string.default_stash_alert), response.getRequestError().getSimpleMessage());
        ((BaseActivity) getActivity()).presentFragment(dialog);
      }
    } else {
      taxDocumentAdapter.setTaxDocuments(response.getTaxDocuments());
    }
  }
}
