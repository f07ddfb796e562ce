/*
 * Models a user's linked bank account as decoded by Gson and passed between Android components as
 * a Parcelable. Its fields are package-private so the companion parcel helper can read and write
 * them directly, and updateFields copies another instance into this one in place. The derived
 * checks isPending, isMicroDeposit and isDisconnected read the state, approval method and
 * action-required fields, and BankInfo uses them to compute its connection state.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.HashSet;
import java.util.Set;

@ParcelablePlease
public class BankAccount implements Parcelable {

    @SerializedName("id")
    int id;

    @SerializedName("bank_name")
    String bankName;

    @SerializedName("account_name")
    String accountName;

    @SerializedName("masked_account_number")
    String maskedAccountNumber;

    @SerializedName("account_type")
    String accountType;

    @SerializedName("approval_method")
    String approvalMethod;

    @SerializedName("aasm_state")
    String aasmState;

    @SerializedName("institution_type")
    String institutionType;

    @SerializedName("action_required")
    boolean actionRequired;

    @SerializedName("is_cancelable")
    boolean cancelable;

    /**
     * Overwrites every field, id included, with the argument's values, so existing holders of this
     * instance see the new data; a null argument throws NullPointerException.
     */
    public void updateFields(BankAccount bankAccount) {
        this.id = bankAccount.id;
        this.bankName = bankAccount.bankName;
        this.accountName = bankAccount.accountName;
        this.maskedAccountNumber = bankAccount.maskedAccountNumber;
        this.accountType = bankAccount.accountType;
        this.approvalMethod = bankAccount.approvalMethod;
        this.aasmState = bankAccount.aasmState;
        this.institutionType = bankAccount.institutionType;
        this.actionRequired = bankAccount.actionRequired;
        this.cancelable = bankAccount.cancelable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getApprovalMethod() {
        return approvalMethod;
    }

    public void setApprovalMethod(String approvalMethod) {
        this.approvalMethod = approvalMethod;
    }

    public String getAasmState() {
        return aasmState;
    }

    public void setAasmState(String aasmState) {
        this.aasmState = aasmState;
    }

    public String getInstitutionType() {
        return institutionType;
    }

    public void setInstitutionType(String institutionType) {
        this.institutionType = institutionType;
    }

    public boolean isActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(boolean actionRequired) {
        this.actionRequired = actionRequired;
    }

    /**
     * Returns true only when the lowercased state is one of the two listed values; for example
     * "PENDING" matches, while a null state returns false.
     */
    public boolean isPending() {
        boolean bRet = false;

        if(aasmState != null) {
            Set<String> pendingAasmStates = new HashSet<>();
            pendingAasmStates.add("queued_for_apex");
            pendingAasmStates.add("pending");
            bRet = pendingAasmStates.contains(aasmState.toLowerCase());
        }

        return bRet;
    }

    /**
     * The literal is on the left of equalsIgnoreCase, so a null approval method returns false
     * instead of throwing.
     */
    public boolean isMicroDeposit() {
        return ("MICRO_DEPOSIT").equalsIgnoreCase(getApprovalMethod());
    }

    /**
     * Same null-tolerant, case-insensitive comparison, against a different approval method
     * literal.
     */
    public boolean isPlaid() {
        return ("PLAID").equalsIgnoreCase(getApprovalMethod());
    }

    /**
     * Treats the server's action_required flag as the disconnection signal;
     * BankInfo.updateBankAccountState relies on this when it chooses DISCONNECTED.
     */
    public boolean isDisconnected() {
        return isActionRequired();
    }

    /**
     * Required by Parcelable: builds an empty instance and lets the parcel helper fill its fields
     * in the order they were written.
     */
    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel source) {
            BankAccount target = new BankAccount();
            BankAccountParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };

    /**
     * No file descriptors are written, so zero is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the helper, whose write order must mirror its read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BankAccountParcelablePlease.writeToParcel(this, dest, flags);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
