/*
 * Shows the screen where the user picks which card receives a deposit transfer, whose amount
 * arrives in a TransferModel argument. Dependencies are injected in onAttach, and views, recycler,
 * title and next button are set up in onCreateView. The card list is fetched in onActivityCreated,
 * sorted by name and handed to a TransferToViewModel that the HeaderRecyclerAdapter draws. The
 * next button copies the chosen card's id and name into the model, logs two events and passes the
 * model to the inherited listener; onDestroyView unbinds views and cancels the fetch.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.common.HeaderRecyclerAdapter;
import com.velvomex.alnozo.common.OnItemSelectListener;
import com.velvomex.alnozo.common.UserCardsFactory;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DepositTransferToFragment extends TransferFragment
    implements OnItemSelectListener
{
    /**
     * Set in onCreateView and released in onDestroyView, so it is valid only while the view
     * exists.
     */
    private Unbinder                    unbinder;
    private HeaderRecyclerAdapter       adapter;

    @BindView(R.id.recycler_view)
    protected RecyclerView              recyclerView;

    @BindView(R.id.transfer_to_next_button)
    protected Button                    nextButton;

    @Inject
    BankInfo                            bankInfo;

    @Inject
    CardsService                        cardsService;

    @Inject
    CompositeSubscription               compositeSubscription;

    @Inject
    AnalyticLogger                      analyticLogger;

    @Inject
    TransactionLogger                   transactionLogger;

    /**
     * Recreated on every onCreateView; holds the card list that the adapter renders and the
     * selection that onNext reads.
     */
    private TransferToViewModel         viewModel;
    private TransferModel               transferModel;

    public static DepositTransferToFragment newInstance(TransferModel transferModel)
    {
        Bundle arguments = new Bundle();

        // The key must match the one read back in onCreateView; arguments are used because they
        // survive the system re-creating the fragment.
        arguments.putParcelable("transaction_model", transferModel);

        DepositTransferToFragment fragment = new DepositTransferToFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView, which reads bankInfo straight away.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_deposit_transfer_to, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Falls back to the generic bank label when no bank account is linked; otherwise the
        // account's bank name goes into the title.
        String bankName = getString(R.string.bank);

        if (bankInfo.getBankAccount() != null)
        {
            bankName = bankInfo.getBankAccount().getBankName();
        }

        // getArguments() is null for a fragment built without newInstance, which would make this
        // line throw.
        transferModel = (TransferModel) getArguments().getParcelable("transaction_model");
        viewModel = new TransferToViewModel();
        viewModel.setListener(this);

        adapter = new HeaderRecyclerAdapter();
        adapter.setViewModel(viewModel);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new TransferToDecoration(
                        getResources().getDimensionPixelSize(R.dimen.transfer_to_cash_stash),
                        getResources().getDimensionPixelSize(R.dimen.transfer_to_card)));

        nextButton.setOnClickListener(v -> onNext());

        // The title view lives in the host activity's layout, not this fragment's, so the activity
        // must contain a view with this id.
        TextView titleText = (TextView) getActivity().findViewById(R.id.title_text);

        // The format string receives two arguments in order: the formatted amount, then the bank
        // name chosen above.
        titleText.setText(getString(R.string.transfer_to_toolbar_title_format,
                TextFormatUtils.formatMoney(transferModel.getAmount()), bankName));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Added to the shared subscription so onDestroyView can cancel it; results arrive on the
        // main thread because the callback touches the adapter and shows dialogs.
        compositeSubscription.add(cardsService.getUserCards()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((CardsResponse response) ->
            {
                if(!response.hasError())
                {
                    List<Card> cards = response.getCards();

                    // Sorts the response's own list in place by name using compareTo.
                    Collections.sort(cards, (card1, card2) -> card1.getName().compareTo(card2.getName()));
                    // The adapter is told only that the data changed, not which rows, so the whole
                    // list is redrawn.
                    viewModel.setCards(UserCardsFactory.makeCardsWithDeposit(getContext(), cards));
                    adapter.notifyDataSetChanged();
                }
                else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE)
                {
                    // For a message error an alert shows the server text, and its click handler
                    // goes back, leaving the screen.
                    String message = response.getRequestError().getSimpleMessage();

                    MessageDialogFragment alert = AlertFactory.createAlert(
                            getString(R.string.default_stash_alert),
                            message,
                            (diag, which) -> getActivity().onBackPressed(), false);

                    ((BaseActivity) getActivity()).presentFragment(alert);

                }
                else
                {
                    // Any other error leaves the screen
                    getActivity().onBackPressed();
                }

            })
        );
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Unbinding nulls the bound views and clear unsubscribes the card fetch, so a late
        // response cannot touch views that are gone; a cleared CompositeSubscription still accepts
        // new subscriptions later.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    private void onNext()
    {
        // Nothing happens until a card is selected.
        Card card = viewModel.getSelectedCard();

        if (card == null)
        {
            return;
        }

        // The card id is stored as text, so an id of 42 becomes "42".
        transferModel.setId(String.valueOf(card.getId()));
        transferModel.setName(card.getName());

        // Both logs run after the card fields are set, because they read the name back from the
        // model.
        logEvent();
        transactionLogger.logSelectInvestment(transferModel.getOrigin(), transferModel.getName(), transferModel.getAmount());

        // listener is inherited from TransferFragment; handing over the filled model is how the
        // next step learns the chosen card.
        listener.onTransferToSelected(transferModel);
    }

    @Override
    public void onItemSelected(int position)
    {
        // The position is not used; the whole list is redrawn so every row reflects the selection
        // held by viewModel.
        adapter.notifyDataSetChanged();
    }

    private void logEvent()
    {
        // The event carries the card name, fixed action and origin values, and the amount as a
        // string.
        Map<String, String> parameters = new HashMap<>();

        parameters.put("card_name", transferModel.getName());
        parameters.put("action", "choose_card");
        parameters.put("origin", "transfer");
        parameters.put("amount", String.valueOf(transferModel.getAmount()));

        analyticLogger.logEvent("Transaction", parameters);
    }
}
