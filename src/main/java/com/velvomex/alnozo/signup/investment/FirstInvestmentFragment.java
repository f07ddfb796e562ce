/*
 * Shows the investment cards fetched from CardsService in the header-and-footer adapter and lets
 * the user pick one or skip the step. A chosen card is logged and reported to the parent listener
 * by its id and name. Skipping first records signup step 2 through UserService and reports only
 * after the server answers without error. Both network calls are held in one CompositeSubscription
 * that onDestroyView clears, and the inject call in onCreate must run before any injected field is
 * read.
 */
package com.velvomex.alnozo.signup.investment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ToolbarUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FirstInvestmentFragment extends Fragment implements
        FirstInvestmentAdapter.OnFirstInvestmentListener {

    @Inject
    CardsService cardsService;
    @Inject
    UserService userService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    DeviceInfo deviceInfo;
    @BindView(R.id.first_investment_recyclerview)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private FirstInvestmentAdapter adapter;
    private OnFirstInvestmentListener listener;

    public FirstInvestmentFragment() {
        // Required empty public constructor
    }

    public static FirstInvestmentFragment newInstance() {
        FirstInvestmentFragment fragment = new FirstInvestmentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; everything below and in onCreateView depends on them.
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // The cast throws if the object FragmentUtil.getParentObject returns does not implement
        // the listener interface, so a wrong host fails here rather than on the first tap.
        listener = (OnFirstInvestmentListener) FragmentUtil.getParentObject(this);

        analyticLogger.logScreenEvent("Reg Flow/Select Investment");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_first_investment, container, false);
        unbinder = ButterKnife.bind(this, view);

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.investment_start_toolbar_title));
        ToolbarUtils.setTransparent(getActivity(), false);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        adapter = new FirstInvestmentAdapter(analyticLogger, deviceInfo);
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The request is tied to this view's lifetime through the composite, and the response is
        // handled on the main thread because it updates the adapter.
        compositeSubscription.add(cardsService.getMyFirstCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFirstCardsResponse(response)));
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_first_investment, menu);
        MenuItem skipItem = menu.findItem(R.id.menu_skip_text);
        // The skip item uses a custom action view, and clicks on such a view do not reach
        // onOptionsItemSelected, so the click listener is set on the view itself.
        skipItem.getActionView().setOnClickListener(view -> skip());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The toolbar's back arrow behaves like the system back button.
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() unsubscribes pending requests but keeps the composite usable, so a view created
        // again from the back stack can add new ones and no response arrives after this view is
        // gone.
        compositeSubscription.clear();
    }

    final void onFirstCardsResponse(CardsResponse response) {
        // On error the list keeps its current contents, which on the first load is only the header
        // and footer.
        if (!response.hasError()) {
            adapter.setItems(response.getCards());
        }
    }

    @Override
    public void onInvestmentClick(Card card) {
        // A null card is ignored, with no logging and no callback.
        if (card != null) {
            Map<String, String> properties = new HashMap<>();
            properties.put("investment card", card.getName());
            analyticLogger.logEvent("Reg Flow/Select Investment-select", properties);

            listener.onInvestmentSelected(card.getStringId(), card.getName());
        }
    }

    public void skip() {
        analyticLogger.logEvent("Reg Flow/Select Investment-skip");
        UserService.ParamBuilder builder = new UserService.ParamBuilder()
                .setSignUpStep(2);
        compositeSubscription.add(
                userService.updateUser(builder.build())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // An error response leaves the user on this screen, with nothing
                            // logged beyond the skip event.
                            if (!response.hasError()) {
                                analyticLogger.logUserAttribute("Last Signup Step Completed", "2");
                                listener.onInvestmentSkipped();
                            }
                        })
        );
    }
}
