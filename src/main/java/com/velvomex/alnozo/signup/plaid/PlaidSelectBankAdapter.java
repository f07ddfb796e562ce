/*
 * Adapter for the bank grid: setItems copies the institutions, and the adapter reports one row per
 * institution plus a trailing row of the second view type. Bank rows show the institution's logo
 * and name and report a tap as onPlaidBankSelected; the trailing row reports
 * onMicroDepositSelected. Taps are ignored while no listener is set.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.signup.banking.OnSelectBankAdapterListener;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank grid: one tile per institution, then a last row for a bank not in the list (micro
 * deposits). A tap passes the institution's type and name to the listener, as
 * PlaidInstitutionAdapter does.
 */
public class PlaidSelectBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANK = 0;
    private static final int TYPE_OTHER = 1;

    private final DeviceInfo deviceInfo;
    /**
     * Owned copy: setItems clears and refills it, so later changes to the caller's list do not
     * show here.
     */
    private final List<BankInstitution> items = new ArrayList<>();
    private OnSelectBankAdapterListener listener;

    public PlaidSelectBankAdapter(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setListener(OnSelectBankAdapterListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BankInstitution> institutions) {
        items.clear();
        items.addAll(institutions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the institutions is the extra row; with 3 banks, positions 0 to 2 are
        // TYPE_BANK and position 3 is TYPE_OTHER.
        return position < items.size() ? TYPE_BANK : TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_BANK ? R.layout.select_bank_institution_item_layout
                : R.layout.select_bank_other_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view; rows find their
        // children in onBindViewHolder.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_BANK) {
            BankInstitution institution = items.get(position);
            ImageView image = holder.itemView.findViewById(R.id.select_bank_institution_image);
            TextView text = holder.itemView.findViewById(R.id.select_bank_institution_text);
            ImageLoaderUtil.loadImageIntoView(image, institution.getColorImage(deviceInfo.getScreenSize()));
            text.setText(institution.getName());
            // The click listener is set on every bind because a recycled holder still carries the
            // listener of the institution it showed last.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPlaidBankSelected(institution.getType(), institution.getName());
                }
            });
        } else {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMicroDepositSelected();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list, so the extra row shows even when no institutions are set.
        return items.size() + 1;
    }
}
