/*
 * Shows the first citizenship question as a list of answers and reports the tapped row to a
 * parent. The answers come from the signup_citizenship_options string array, shown under a header.
 * SimpleListAdapter reports a tap through onItemSelected with the row position, which is passed on
 * unchanged as the citizenship type. The parent listener is resolved in onAttach, and the two
 * loggers are injected and used in onCreate.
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
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FragmentUtil;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CitizenshipFragment extends Fragment implements SimpleListAdapter.OnSimpleListListener {

    @Inject AnalyticLogger analyticLogger;
    @Inject MixpanelLogger mixpanelLogger;

    private OnCitizenshipListener listener;

    /**
     * These values are matched against the positions SimpleListAdapter reports, so the array order
     * must stay: US citizen, green card holder, visa holder, other. For example, a tap that
     * reports position 2 is sent as VISA_HOLDER.
     */
    public static final int US_CITIZEN = 0;
    public static final int GREEN_CARD_HOLDER = 1;
    public static final int VISA_HOLDER = 2;
    public static final int OTHER = 3;

    public interface OnCitizenshipListener {
        void onCitizenshipSelected(int citizenshipType);
    }

    public CitizenshipFragment() {
        // Required empty public constructor
    }

    public static CitizenshipFragment newInstance() {
        return new CitizenshipFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException on attach if the parent does not implement
        // OnCitizenshipListener.
        listener = (OnCitizenshipListener) FragmentUtil.getParentObject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // Logging happens in onCreate rather than onCreateView. Returning from the back stack only
        // rebuilds the view, so it does not log this screen a second time.
        analyticLogger.logScreenEvent("Reg Flow/Citizenship Screen");
        mixpanelLogger.logEvent("VerifyAccount", CollectionUtils.newMap("ScreenName","Citizenship"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_citizenship_generic, container, false);

        //Populate list
        SimpleListAdapter adapter = new SimpleListAdapter();
        List<String> items = Arrays.asList(getResources()
                .getStringArray(R.array.signup_citizenship_options));
        adapter.setItems(items);
        adapter.setListener(this);
        adapter.setHeaderText(getString(R.string.signup_citizenship_header), null);

        RecyclerView citizenshipList = (RecyclerView) view.findViewById(R.id.citizenship_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        citizenshipList.setLayoutManager(layoutManager);
        citizenshipList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onItemSelected(int position) {
        listener.onCitizenshipSelected(position);
    }
}
