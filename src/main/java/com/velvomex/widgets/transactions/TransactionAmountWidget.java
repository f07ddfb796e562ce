/*
 * Composite amount-entry view for buy, sell, deposit, micro-deposit and confirmation screens. It
 * inflates one layout that holds every section and shows only the section that matches the current
 * DepositAmountType. The type comes from the first styleable XML attribute in init, or later from
 * setDepositAmountType, and it decides which field updateAmountLabel writes. Amount setters store
 * a non-null Float and then reformat the labels. Taps go through one shared click listener, either
 * to the host's TransactionAmountWidgetInterface or to micro-field selection. Only the main amount
 * is carried through a save and restore of instance state, via SavedState.
 */
package com.velvomex.widgets.transactions;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.FontType;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.widgets.fonted.FontedEditText;
import com.velvomex.widgets.fonted.FontedTextView;

import javax.inject.Inject;

public class TransactionAmountWidget extends LinearLayout {
    static String TAG = TransactionAmountWidget.class.getSimpleName();

    /**
     * Filled by the app component injection in the constructors. hideAmountWidgetTop needs it to
     * turn its dp margins into pixels.
     */
    @Inject
    ConversionUtils conversionUtils;

    private RelativeLayout rootView;
    private ImageButton downArrowButton;
    private FontedTextView bankTitleTextView;
    private FontedTextView bankAccountTitleTextView;
    public FontedEditText amountEditText;
    public FontedEditText transferAmountEditText;
    private RelativeLayout depositAmountBackground;
    private RelativeLayout buySellAmountView;
    private RelativeLayout confirmDepositAmountView;
    private RelativeLayout depositAmountView;
    public FontedEditText confirmTransferAmountEditText;
    private LinearLayout microDepositAmountsView;
    private FontedTextView purchaseTextView;
    public FontedEditText microDepositAmount1TextView;
    private FontedTextView microDepositAmount1TitleView;
    private FontedTextView microDepositAmount2TitleView;
    public FontedEditText microDepositAmount2TextView;
    private RelativeLayout depositMicroAmount1;
    private RelativeLayout depositMicroAmount2;
    public ImageButton buySellCircleXButton;
    public ImageButton depositCircleXButton;
    public TransactionAmountWidgetInterface transactionAmountWidgetInterface;
    /**
     * The micro field that was last selected, set by setMicro1AmountSelected and by the MICRO
     * type. This class only writes it; callers outside read it.
     */
    public FontedEditText currentySelectedField;
    /**
     * When true, updateAmountLabel truncates each amount to its integer part before formatting.
     * Change it through setOnlyAllowsWholeNumbers so the labels are redrawn at once.
     */
    public boolean onlyAllowsWholeNumbers;
    private RelativeLayout amountWidgetTop;
    public FontedTextView toFromTextView;
    private RelativeLayout fromLayout;
    private int depositAmountBackgroundColor;

    /**
     * Null until init sees a known type string or setDepositAmountType is called.
     * updateAmountLabel switches on it, and switching on a null enum throws NullPointerException,
     * so a type must be set before any amount setter runs.
     */
    private DepositAmountType depositAmountType;

    /**
     * The setters keep these non-null by mapping null to 0.0f. updateAmountLabel relies on that
     * when it calls intValue, and so does the unboxing of amount in onSaveInstanceState.
     */
    private Float amount = 0.0f;
    private Float micro1Amount = 0.0f;
    private Float micro2Amount = 0.0f;

    /**
     * Read only when setDepositAmountType(DEPOSIT) runs, so the account must be set before that
     * call for the bank titles to appear.
     */
    private BankAccount mBankAccount;
    private ViewGroup mCashBalanceLayout;

    /**
     * One listener serves every tappable child and tells them apart by reference identity. The
     * interface callbacks are skipped while no host is attached.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == downArrowButton) {
                // Writes the plain Float text, for example 12.5f becomes "12.5", rather than the
                // money string that updateAmountLabel produces.
                amountEditText.setText(amount.toString());
                if (transactionAmountWidgetInterface != null) {
                    transactionAmountWidgetInterface.downArrowPress();
                }
            } else if (v == buySellCircleXButton) {
                if (transactionAmountWidgetInterface != null) {
                    transactionAmountWidgetInterface.clearPress();
                }
            } else if (v == depositCircleXButton) {
                if (transactionAmountWidgetInterface != null) {
                    transactionAmountWidgetInterface.clearPress();
                }
            } else if (v == depositMicroAmount1) {
                setMicro1AmountSelected(true);
            } else if (v == depositMicroAmount2) {
                setMicro1AmountSelected(false);
            } else if (v == microDepositAmount1TextView) {
                setMicro1AmountSelected(true);
            } else if (v == microDepositAmount2TextView) {
                setMicro1AmountSelected(false);
            }
        }
    };

    /**
     * Implemented by the host screen, which decides what the down arrow and both clear buttons do.
     * The widget only forwards those taps.
     */
    public interface TransactionAmountWidgetInterface {
        void downArrowPress();

        void clearPress();
    }

    public TransactionAmountWidget(Context context) {
        this(context, null);
    }

    public TransactionAmountWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Injection runs before init, so conversionUtils is already set once construction returns and
     * hideAmountWidgetTop can be called.
     */
    public TransactionAmountWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        App.getInstance().getAppComponent().inject(this);
        init(context, attrs);
    }

    @TargetApi(21)
    public TransactionAmountWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        App.getInstance().getAppComponent().inject(this);
        init(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The parent View state is wrapped so it is kept alongside the amount. The micro amounts
        // and the type are not written.
        SavedState ss = new SavedState(superState);
        ss.amount = amount;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that this class did not produce is passed to the parent unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only the field is set here. The labels are not redrawn until a setter or
        // updateAmountLabel runs.
        amount = ss.amount;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TransactionAmountWidget);
        // The first styleable attribute selects the widget mode
        String typeString = typedArray.getString(0);
        // The string is read before recycling, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, so the returned root can be kept in a field and then added
        // explicitly as a child.
        rootView = (RelativeLayout) inflater.inflate(R.layout.widget_transaction_amount, this, false);
        addView(rootView);

        downArrowButton = (ImageButton) rootView.findViewById(R.id.depositArrowButton);
        downArrowButton.setOnClickListener(onClickListener);
        amountEditText = (FontedEditText) rootView.findViewById(R.id.depositAmountTextView);
        transferAmountEditText = (FontedEditText) rootView.findViewById(R.id.transferAmountTextView);
        depositAmountBackground = (RelativeLayout) rootView.findViewById(R.id.depositAmountBackground);
        buySellAmountView = (RelativeLayout) rootView.findViewById(R.id.buySellAmount);
        depositAmountView = (RelativeLayout) rootView.findViewById(R.id.depositAmount);
        purchaseTextView = (FontedTextView) rootView.findViewById(R.id.purchaseTextView);
        microDepositAmountsView = (LinearLayout) rootView.findViewById(R.id.microDepositAmounts);
        microDepositAmount1TitleView = (FontedTextView) rootView.findViewById(R.id.amount1);
        microDepositAmount2TitleView = (FontedTextView) rootView.findViewById(R.id.amount2);
        microDepositAmount1TextView = (FontedEditText) rootView.findViewById(R.id.microAmount1TextView);
        microDepositAmount1TextView.setOnClickListener(onClickListener);
        microDepositAmount2TextView = (FontedEditText) rootView.findViewById(R.id.microAmount2TextView);
        microDepositAmount2TextView.setOnClickListener(onClickListener);

        depositMicroAmount1 = (RelativeLayout) rootView.findViewById(R.id.depositMicroAmount1);
        depositMicroAmount1.setOnClickListener(onClickListener);

        depositMicroAmount2 = (RelativeLayout) rootView.findViewById(R.id.depositMicroAmount2);
        depositMicroAmount2.setOnClickListener(onClickListener);

        buySellCircleXButton = (ImageButton) rootView.findViewById(R.id.buySellCircleXButton);
        buySellCircleXButton.setOnClickListener(onClickListener);

        depositCircleXButton = (ImageButton) rootView.findViewById(R.id.depositCircleXButton);
        depositCircleXButton.setOnClickListener(onClickListener);

        bankTitleTextView = (FontedTextView) rootView.findViewById(R.id.bankTitle);
        bankAccountTitleTextView = (FontedTextView) rootView.findViewById(R.id.bankAccountTitle);
        confirmDepositAmountView = (RelativeLayout) rootView.findViewById(R.id.confirmDepositAmount);
        confirmTransferAmountEditText = (FontedEditText) rootView.findViewById(R.id.confirmTransferAmountEditText);
        amountWidgetTop = (RelativeLayout) rootView.findViewById(R.id.amountWidgetTop);
        toFromTextView = (FontedTextView) rootView.findViewById(R.id.toFromTextView);
        fromLayout = (RelativeLayout) rootView.findViewById(R.id.fromLayout);
        mCashBalanceLayout = (ViewGroup) rootView.findViewById(R.id.depositCashBalanceLayout);

        // Runs after every view lookup, because setDepositAmountType touches those views. A
        // missing string, or one no case matches such as "transfer", leaves the type null.
        if (typeString != null) {
            switch (typeString) {
                case "buy":
                    setDepositAmountType(DepositAmountType.BUY);
                    break;
                case "sell":
                    setDepositAmountType(DepositAmountType.SELL);
                    break;
                case "deposit":
                    setDepositAmountType(DepositAmountType.DEPOSIT);
                    break;
                case "micro":
                    setDepositAmountType(DepositAmountType.MICRO);
                    break;
                case "confirmbuy":
                    setDepositAmountType(DepositAmountType.CONFIRMBUY);
                    break;
                case "confirmsell":
                    setDepositAmountType(DepositAmountType.CONFIRMSELL);
                    break;
                case "confirmdeposit":
                    setDepositAmountType(DepositAmountType.CONFIRMDEPOSIT);
                    break;
            }
        }
    }

    public void hideDownArrowButton(boolean isHidden) {
        if (isHidden) {
            downArrowButton.setVisibility(View.GONE);
        } else {
            downArrowButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For every type except DEPOSIT, hiding also re-anchors two views. It clears the BELOW rule on
     * the amount background and on the deposit section, then pins them to the parent top with 16dp
     * and 54dp margins.
     */
    public void hideAmountWidgetTop(boolean isHidden) {
        if (isHidden) {
            if (depositAmountType != DepositAmountType.DEPOSIT) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) depositAmountBackground.getLayoutParams();
                layoutParams.setMargins(0, (int) (conversionUtils.pxFromDp(16.0f)), 0, 0);
                // Passing 0 as the anchor removes the BELOW rule, so ALIGN_PARENT_TOP decides the
                // position.
                layoutParams.addRule(RelativeLayout.BELOW, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                depositAmountBackground.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) depositAmountView.getLayoutParams();
                layoutParams1.setMargins(0, (int) (conversionUtils.pxFromDp(54.0f)), 0, 0);
                layoutParams1.addRule(RelativeLayout.BELOW, 0);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                depositAmountView.setLayoutParams(layoutParams1);
            }
            amountWidgetTop.setVisibility(View.GONE);
        } else {
            // Showing the top again changes only its visibility. Margins and rules changed while
            // it was hidden stay in place.
            amountWidgetTop.setVisibility(View.VISIBLE);
        }
    }

    public void setOnlyAllowsWholeNumbers(boolean onlyAllowsWholeNumbers) {
        this.onlyAllowsWholeNumbers = onlyAllowsWholeNumbers;
        updateAmountLabel();
    }

    /**
     * True selects the first micro field and false the second. The chosen box gets the solid blue1
     * fill, white value text and the regular title font. The other box goes back to the bordered
     * drawable with faded text and the light font.
     */
    public void setMicro1AmountSelected(boolean isAmount1) {
        if (isAmount1) {
            currentySelectedField = microDepositAmount1TextView;
            depositMicroAmount1.setBackgroundColor(ADCore.getColor(R.color.blue1));
            depositMicroAmount2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sty_micro_deposit_box_border));
            microDepositAmount1TextView.setTextColor(ADCore.getColor(android.R.color.white));
            microDepositAmount2TextView.setTextColor(ADCore.getColor(R.color.cool_blue_opacity_40));
            microDepositAmount1TitleView.setTextColor(ADCore.getColor(R.color.ugly_blue_opacity_80));
            microDepositAmount1TitleView.setTypeface(FontType.latoRegular());
            microDepositAmount2TitleView.setTextColor(ADCore.getColor(R.color.blue_grey_opacity_80));
            microDepositAmount2TitleView.setTypeface(FontType.latoLight());
        } else {
            currentySelectedField = microDepositAmount2TextView;
            depositMicroAmount2.setBackgroundColor(ADCore.getColor(R.color.blue1));
            depositMicroAmount1.setBackgroundDrawable(getResources().getDrawable(R.drawable.sty_micro_deposit_box_border));
            microDepositAmount2TextView.setTextColor(ADCore.getColor(android.R.color.white));
            microDepositAmount1TextView.setTextColor(ADCore.getColor(R.color.cool_blue_opacity_40));
            microDepositAmount2TitleView.setTextColor(ADCore.getColor(R.color.ugly_blue_opacity_80));
            microDepositAmount2TitleView.setTypeface(FontType.latoRegular());
            microDepositAmount1TitleView.setTextColor(ADCore.getColor(R.color.blue_grey_opacity_80));
            microDepositAmount1TitleView.setTypeface(FontType.latoLight());
        }
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        // Null becomes 0.0f so the non-null rule holds, and then the active label is reformatted.
        this.amount = (amount == null ? 0.0f : amount);
        updateAmountLabel();
    }

    public void setBankAccount(BankAccount bankAccount) {
        // Only stores the account. Call setDepositAmountType(DEPOSIT) afterwards to copy its bank
        // and account names into the titles.
        mBankAccount = bankAccount;
    }

    public Float getMicro1Amount() {
        return micro1Amount;
    }

    public void setMicro1Amount(Float micro1Amount) {
        // Same null-to-zero rule as setAmount. The new value is shown only while the type is
        // MICRO.
        this.micro1Amount = (micro1Amount == null ? 0.0f : micro1Amount);
        updateAmountLabel();
    }

    public Float getMicro2Amount() {
        return micro2Amount;
    }

    public void setMicro2Amount(Float micro2Amount) {
        this.micro2Amount = (micro2Amount == null ? 0.0f : micro2Amount);
        updateAmountLabel();
    }

    /**
     * All three strings are formatted on every call, but only those for the current type are
     * written. DEPOSIT and CONFIRMDEPOSIT each fill their own field, the four buy and sell types
     * share amountEditText, and MICRO fills both micro fields.
     */
    public void updateAmountLabel() {
        String amountString;
        String micro1String;
        String micro2String;

        if (onlyAllowsWholeNumbers) {
            // intValue truncates toward zero, so 12.75 is formatted as formatWholeMoney(12) and
            // -3.9 as formatWholeMoney(-3).
            amountString = TextFormatUtils.formatWholeMoney(amount.intValue());
            micro1String = TextFormatUtils.formatWholeMoney(micro1Amount.intValue());
            micro2String = TextFormatUtils.formatWholeMoney(micro2Amount.intValue());
        } else {
            amountString = TextFormatUtils.formatDecimalMoney(amount);
            micro1String = TextFormatUtils.formatDecimalMoney(micro1Amount);
            micro2String = TextFormatUtils.formatDecimalMoney(micro2Amount);
        }

        switch (depositAmountType) {
            case DEPOSIT:
                transferAmountEditText.setText(amountString);
                break;
            case CONFIRMDEPOSIT:
                confirmTransferAmountEditText.setText(amountString);
                break;
            case BUY:
            case SELL:
            case CONFIRMBUY:
            case CONFIRMSELL:
                amountEditText.setText(amountString);
                break;
            case MICRO:
                microDepositAmount1TextView.setText(micro1String);
                microDepositAmount2TextView.setText(micro2String);
                break;
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it directly to the cash
     * balance row.
     */
    public void setCashBalanceVisibility(int visibility) {
        mCashBalanceLayout.setVisibility(visibility);
    }

    public void setDepositAmountBackgroundColor(int color) {
        this.depositAmountBackgroundColor = color;
        depositAmountBackground.setBackgroundColor(color);
    }

    /**
     * Each type shows exactly one of the four sections and hides the other three. The confirm buy
     * and sell types also hide the down arrow and the buy-sell clear button.
     */
    public void setDepositAmountType(DepositAmountType depositAmountType) {
        this.depositAmountType = depositAmountType;
        switch (depositAmountType) {
            case BUY:
                buySellAmountView.setVisibility(View.VISIBLE);
                depositAmountView.setVisibility(View.GONE);
                microDepositAmountsView.setVisibility(View.GONE);
                confirmDepositAmountView.setVisibility(View.GONE);
                break;
            case SELL:
                buySellAmountView.setVisibility(View.VISIBLE);
                depositAmountView.setVisibility(View.GONE);
                microDepositAmountsView.setVisibility(View.GONE);
                confirmDepositAmountView.setVisibility(View.GONE);
                // Only the selling types change this label. BUY leaves whatever text the layout or
                // an earlier call set.
                purchaseTextView.setText("sale");
                break;
            case DEPOSIT:
                buySellAmountView.setVisibility(View.GONE);
                depositAmountView.setVisibility(View.VISIBLE);
                microDepositAmountsView.setVisibility(View.GONE);
                confirmDepositAmountView.setVisibility(View.GONE);

                // The titles are filled only if setBankAccount ran earlier; otherwise they keep
                // their current text.
                if (mBankAccount != null) {
                    bankTitleTextView.setText(mBankAccount.getBankName());
                    bankAccountTitleTextView.setText(mBankAccount.getAccountName());
                }
                break;
            case MICRO:
                // Points the selection at the first field without restyling the boxes.
                // setMicro1AmountSelected applies the highlight.
                currentySelectedField = microDepositAmount1TextView;
                buySellAmountView.setVisibility(View.GONE);
                depositAmountView.setVisibility(View.GONE);
                microDepositAmountsView.setVisibility(View.VISIBLE);
                confirmDepositAmountView.setVisibility(View.GONE);
                break;
            case CONFIRMBUY:
                // The confirm types hide the controls that start an edit. No case in this method
                // makes them visible again.
                downArrowButton.setVisibility(View.GONE);
                buySellAmountView.setVisibility(View.VISIBLE);
                depositAmountView.setVisibility(View.GONE);
                microDepositAmountsView.setVisibility(View.GONE);
                buySellCircleXButton.setVisibility(View.GONE);
                confirmDepositAmountView.setVisibility(View.GONE);
                break;
            case CONFIRMSELL:
                downArrowButton.setVisibility(View.GONE);
                buySellAmountView.setVisibility(View.VISIBLE);
                depositAmountView.setVisibility(View.GONE);
                microDepositAmountsView.setVisibility(View.GONE);
                buySellCircleXButton.setVisibility(View.GONE);
                confirmDepositAmountView.setVisibility(View.GONE);
                purchaseTextView.setText("sale");
                break;
            case CONFIRMDEPOSIT:
                buySellAmountView.setVisibility(View.GONE);
                depositAmountView.setVisibility(View.GONE);
                microDepositAmountsView.setVisibility(View.GONE);
                confirmDepositAmountView.setVisibility(View.VISIBLE);
                // Only this case redraws the label at once, so the confirm field shows the stored
                // amount without waiting for a setter.
                updateAmountLabel();
                break;
        }
    }

    /**
     * Carries the main amount across save and restore. The float is written after the parent state
     * and read back in the same order by the Parcel constructor.
     */
    protected static class SavedState extends BaseSavedState {
        float amount;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            amount = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(amount);
        }

        /**
         * Required by the Parcelable contract, so the framework can rebuild SavedState objects and
         * arrays from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
