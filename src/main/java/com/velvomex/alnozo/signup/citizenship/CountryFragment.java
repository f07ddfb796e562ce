/*
 * Lets the user pick a country, serving as either the birth-country or the citizenship-country
 * screen depending on the type argument. newInstance packs the type and header texts into the
 * arguments. onAttach takes the object returned by FragmentUtil.getParentObject as the listener,
 * and onCreate injects the analytics logger and logs the screen by type. onCreateView builds a
 * CountryAdapter with the header texts, and each country tap is forwarded to the parent together
 * with the stored type.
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

import javax.inject.Inject;

public class CountryFragment extends Fragment implements CountryAdapter.OnCountryAdapterListener {
    public static final int TYPE_BIRTH_COUNTRY = 0;
    public static final int TYPE_CITIZENSHIP_COUNTRY = 1;

    public static final String ARG_TYPE = "arg_type";
    public static final String ARG_HEADER_TEXT = "arg_header_text";
    public static final String ARG_HEADER_SUB_TEXT = "arg_header_sub_text";

    private OnCountryListener mListener;
    private int mType;

    @Inject AnalyticLogger analyticLogger;

    /**
     * Arguments must be set through this factory, because onCreate and onCreateView read
     * getArguments() with no null check.
     */
    public static CountryFragment newInstance(int type, String headerText, String headerSubText) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_HEADER_TEXT, headerText);
        args.putString(ARG_HEADER_SUB_TEXT, headerSubText);

        CountryFragment fragment = new CountryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the returned object does not implement
        // OnCountryListener.
        mListener = (OnCountryListener) FragmentUtil.getParentObject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the logging below, which uses the injected analyticLogger
        // field.
        App.getInstance().getAppComponent().inject(this);

        // Any type other than TYPE_BIRTH_COUNTRY is logged as the citizenship screen.
        if (getArguments().getInt(ARG_TYPE) == TYPE_BIRTH_COUNTRY) {
            analyticLogger.logScreenEvent("Reg Flow/Country of Birth Screen");
        } else {
            analyticLogger.logScreenEvent("Reg Flow/Country of Citizenship Screen");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_citizenship_generic, container, false);

        // This is set before the adapter that reports clicks is created below, so mType is ready
        // for any tap. A missing key defaults to birth country.
        mType = getArguments().getInt(ARG_TYPE, TYPE_BIRTH_COUNTRY);
        String headerText = getArguments().getString(ARG_HEADER_TEXT);
        String headerSubText = getArguments().getString(ARG_HEADER_SUB_TEXT);

        // A new adapter, and so a fresh read of the country array, is built each time the view is
        // created.
        CountryAdapter countryAdapter = new CountryAdapter(getContext());
        countryAdapter.setListener(this);
        countryAdapter.setHeaderText(headerText, headerSubText);

        RecyclerView listView = (RecyclerView) view.findViewById(R.id.citizenship_recyclerview);
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(countryAdapter);

        return view;
    }

    @Override
    public void onCountrySelected(String item) {
        // The type is passed along so one parent can tell the birth and citizenship selections
        // apart.
        mListener.onCountrySelected(mType, item);
    }


    /*********************/
    /*** Interface(s) ***/
    /*********************/
    public interface OnCountryListener {
        void onCountrySelected(int type, String country);
    }
}
