/*
 * RecyclerView adapter that shows one row per Account with its name, number and balance, and
 * reports row taps to a listener. The host supplies the list through setAccounts and the click
 * target through setListener. Taps are dropped while no listener is set. Every row uses the single
 * AccountViewHolder type, which formats the balance as currency.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Account;
import com.velvomex.widgets.fonted.FontedTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PlaidChooseBankAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Account> mItems = new ArrayList<Account>();
    private OnBankAccountListener mListener;

    /**
     * This nested interface is separate from the package-level OnBankAccountListener; it passes
     * the raw Account, not a linked BankAccount.
     */
    public interface OnBankAccountListener {
        void onBankAccountClick(Account account);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. A null list would
     * make getItemCount throw.
     */
    public void setAccounts(List<Account> accounts) {
        mItems = accounts;
        notifyDataSetChanged();
    }

    public void setListener(final OnBankAccountListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.signup_plaid_choose_bank_account_list_item, parent, false);
        AccountViewHolder accountViewHolder = new AccountViewHolder(view);
        return accountViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Account item = mItems.get(position);
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        final AccountViewHolder viewHolder = (AccountViewHolder) holder;
        viewHolder.setLabel(item.getName());
        viewHolder.setNumber(item.getNumber());
        viewHolder.setAmount(item.getBalance());
        // The lambda captures this row's item but reads mListener only when tapped, so a listener
        // set after binding still receives the tap.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onBankAccountClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private static class AccountViewHolder extends RecyclerView.ViewHolder {

        private TextView mLabel;
        private TextView mNumber;
        private TextView mAmount;

        public AccountViewHolder(View itemView) {
            super(itemView);
            // Each label in the layout must be a FontedTextView, or this cast throws.
            mLabel = (FontedTextView) itemView.findViewById(R.id.plaidBankAccountLabel);
            mNumber = (FontedTextView) itemView.findViewById(R.id.plaidBankAccountNumberLabel);
            mAmount = (FontedTextView) itemView.findViewById(R.id.plaidBankAccountAmountLabel);
        }

        public void setLabel(final String label) {
            mLabel.setText(label);
        }

        public void setNumber(final String number) {
            mNumber.setText(number);
        }

        public void setAmount(final float amount) {
            // Uses the default locale's currency format; for example, 1234.5f under a US locale
            // shows "$1,234.50".
            mAmount.setText(NumberFormat.getCurrencyInstance().format(amount));
        }
    }
}
