/*
 * Hosts the bank-login flow for a single institution inside child fragments. newInstance stores
 * the bank type, bank name, relink flag and origin as arguments, and onCreateView reads them back.
 * onCreateView also sets up the toolbar and requests the "plaid" institution details. When that
 * succeeds, it adds a PlaidLoginFragment to the child container. Child screens report back through
 * OnBankLinkListener. Each MFA callback replaces the child with the matching MFA screen and passes
 * along the fetched institution. Success and "other" are forwarded to the parent's
 * OnPlaidLoginListener together with the relink flag and the origin. A back press pops the child
 * back stack first.
 */
package com.velvomex.alnozo.signup.plaid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.InstitutionResponse;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.model.MfaAuthMethod;
import com.velvomex.alnozo.model.MfaDevice;
import com.velvomex.alnozo.model.MfaQuestion;
import com.velvomex.alnozo.model.MfaSelection;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class BankLoginFragment extends Fragment implements OnBackPressListener, OnBankLinkListener {

    @Inject
    BankLinkService bankLinkService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    DeviceInfo deviceInfo;

    private Unbinder unbinder;
    /**
     * The parent object from FragmentUtil.getParentObject, cast in onCreate, so that parent must
     * implement OnPlaidLoginListener.
     */
    private OnPlaidLoginListener listener;

    /**
     * Null until the institution request succeeds; the MFA callbacks pass it on, and they come
     * from the login child, which is only added after it is set.
     */
    private BankInstitution institution;
    private String bankType;
    private String bankName;
    private boolean relink;
    private String origin;

    /**
     * Public no-argument constructor so the framework can recreate the fragment; all state comes
     * back from the arguments bundle.
     */
    public BankLoginFragment() {
    }

    /**
     * Create a new instance of BankLoginFragment.
     */
    public static BankLoginFragment newInstance(String bankType, String bankName, boolean relink, String origin) {
        // These keys must match the ones read in onCreateView; relink is read with a default of
        // false.
        Bundle args = new Bundle();
        args.putString("bank_type", bankType);
        args.putString("bank_name", bankName);
        args.putBoolean("relink", relink);
        args.putString("arg_origin", origin);

        BankLoginFragment fragment = new BankLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate so bankLinkService and compositeSubscription exist before
        // onCreateView makes the request.
        App.getInstance().getAppComponent().inject(this);
        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true);

        listener = (OnPlaidLoginListener) FragmentUtil.getParentObject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_login, container, false);
        unbinder = ButterKnife.bind(this, view);

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.link_bank_toolbar_title));
        ToolbarUtils.setTransparent(getActivity(), false);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        // Requires arguments set by newInstance; getArguments() is called directly without a null
        // check.
        bankType = getArguments().getString("bank_type");
        bankName = getArguments().getString("bank_name");
        relink = getArguments().getBoolean("relink", false);
        origin = getArguments().getString("arg_origin");

        // The request runs each time the view is created; a response with hasError() set adds no
        // child fragment.
        compositeSubscription.add(bankLinkService.getInstitution("plaid", bankType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((InstitutionResponse response) -> {
                    if (!response.hasError()) {
                        this.institution = response.getInstitution();
                        // The PIN flag passed to the login screen is true when the institution's
                        // credentials define a PIN.
                        FragmentUtil.add(getChildFragmentManager(), R.id.fragment_container,
                                PlaidLoginFragment.newInstance(institution.getType(), institution.getName(),
                                        institution.getColorImage(deviceInfo.getScreenSize()),
                                        institution.getCredentials().getPin() != null, relink, origin));
                    }
                }));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is treated as handled; other items go to the default handling and its result is
        // returned.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() unsubscribes the pending institution request but keeps the container usable, so
        // a recreated view can add a new request.
        compositeSubscription.clear();
    }

    @Override
    public boolean onBackPressed() {
        boolean handledBack = false;
        // Returns true only when a child screen was popped, e.g. from an MFA step back to login;
        // false lets the caller handle the back press.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            handledBack = true;
        }
        return handledBack;
    }

    @Override
    public void onSuccess(List<Account> accounts) {
        // Passes a new ArrayList copy of the accounts, plus the bank name, relink flag and origin,
        // to the parent.
        listener.onPlaidLoginSuccess(new ArrayList<>(accounts), bankName, relink, origin);
    }

    @Override
    public void onAuthMethodRequired(List<MfaAuthMethod> methods) {
        // Replaces the current child with the MFA method list; the other MFA callbacks below
        // follow the same pattern with their own screen.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                PlaidMfaListFragment.newInstance(methods, institution, relink, origin));
    }

    @Override
    public void onSelectionRequired(List<MfaSelection> selections) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                PlaidMfaSelectionFragment.newInstance(selections, institution, relink, origin));
    }

    @Override
    public void onQuestionRequired(List<MfaQuestion> questions) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                PlaidMfaQuestionFragment.newInstance(questions, institution, relink, origin));
    }

    @Override
    public void onDeviceCodeRequired(MfaDevice device) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                PlaidMfaCodeFragment.newInstance(device, institution, relink, origin));
    }

    @Override
    public void onOtherClick() {
        // Forwards only the relink flag and origin; the parent decides what "other" leads to.
        listener.onOtherClick(relink, origin);
    }

}
