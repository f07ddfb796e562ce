/*
 * Lets the user pick a visa type from a list and, for types that have an expiry, asks for the
 * expiration date in a dialog before reporting back. The parent found at attach time receives
 * either the chosen type with its date or, for the two no-date choices, the type alone. The
 * selected type is kept between the list tap and the date callback, because the dialog returns
 * only a date.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.FragmentUtil;
import com.velvomex.widgets.DateDialog;

import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

public class VisaFragment extends Fragment implements SimpleListAdapter.OnSimpleListListener, DateDialog.OnDateDialogListener {

  private OnVisaListener mListener;
  private SimpleListAdapter mAdapter;
  private String mVisaType;

  private DateDialog mDateDialog;

  @Inject
  AnalyticLogger analyticLogger;

  public static VisaFragment newInstance() {
    VisaFragment fragment = new VisaFragment();
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The parent is cast to OnVisaListener, so a parent that does not implement it fails here with
    // ClassCastException.
    mListener = (OnVisaListener) FragmentUtil.getParentObject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the next line, which uses the injected logger.
    App.getInstance().getAppComponent().inject(this);
    analyticLogger.logScreenEvent("Reg Flow/Visa Type");
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_citizenship_generic, container, false);

    mAdapter = new SimpleListAdapter();
    // List items come from the visa_types string array, and onItemSelected compares them to two
    // literal strings, so changing those strings in resources changes which branch runs.
    mAdapter.setItems(Arrays.asList(getResources().getStringArray(R.array.visa_types)));
    mAdapter.setListener(this);
    mAdapter.setHeaderText(getString(R.string.signup_citizenship_visa_header), null);

    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.citizenship_recyclerview);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(mAdapter);

    // A new dialog is made with each view, with this fragment receiving its date and cancel
    // callbacks.
    mDateDialog = DateDialog.newInstance("Please enter the expiration date of your U.S. Visa");
    mDateDialog.setListener(this);

    return view;
  }

  @Override
  public void onItemSelected(int postion) {
    // Picking, say, a type other than the two matched below shows the dialog, and the later
    // onDateSelect pairs this stored type with the chosen date.
    mVisaType = mAdapter.getItem(postion);

    // These choices have no expiration date to ask for.
    if ("Other".equals(mVisaType) || "I don't have a U.S. Visa.".equals(mVisaType)) {
      mListener.onInvalidVisaSelected(mVisaType);
    } else {
      mDateDialog.show(getFragmentManager(), "date_dialog");
      analyticLogger.logScreenEvent("Reg Flow/Visa Exp Screen");
    }
  }

  @Override
  public void onDateSelect(Date date) {
    mDateDialog.dismiss();
    mListener.onValidVisaSelected(mVisaType, date);
  }

  @Override
  public void onCancel() {
    // Cancel only closes the dialog; the listener is not told, and mVisaType keeps the last
    // choice.
    mDateDialog.dismiss();
  }

  public interface OnVisaListener {
    void onValidVisaSelected(String type, Date date);
    void onInvalidVisaSelected(String type);
  }
}
