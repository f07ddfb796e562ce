/*
 * Holds one user account record that Gson fills from JSON, with each snake_case key mapped onto a
 * field through @SerializedName. Timestamps and the state value stay as the raw strings received,
 * and the rest are plain ints and booleans. updateFields lets an existing instance take on a newer
 * copy in place, and it uses equals to skip the copy when nothing differs. equals and hashCode
 * cover the same full set of fields, so instances behave consistently in hash-based collections.
 */
package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class User {

    /**
     * This and the other *_at values are kept exactly as received; nothing in this class parses
     * them, so any comparison of them is plain string equality.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Server identifier; equals and hashCode both start from it, and getIdString renders it as
     * text.
     */
    private int id;

    @SerializedName("risk_level")
    private int riskLevel;

    /**
     * A null reason means not restricted, because isRestricted tests only for null; even an empty
     * string marks the user as restricted.
     */
    @SerializedName("restricted_reason")
    private String restrictedReason;

    @SerializedName("sign_up_step")
    private int signUpStep;

    private String email;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("aasm_state")
    private String aasmState;

    @SerializedName("apex_atlas_account_id")
    private String apexAtlasAccountId;

    @SerializedName("facebook_id")
    private String facebookId;

    /**
     * Stored separately from the eSignatureAgreedAt timestamp, and each setter changes only its
     * own value.
     */
    @SerializedName("e_signature_agreed")
    private boolean eSignatureAgreed;

    @SerializedName("e_signature_agreed_at")
    private String eSignatureAgreedAt;

    @SerializedName("approved_at")
    private String approvedAt;

    /**
     * Defaults to false when the JSON omits the key, as do the other booleans, while the ints
     * default to 0.
     */
    @SerializedName("documents_requested")
    private boolean documentsRequested;

    /**
     * Copies all fields of the given user into this one when they differ.
     */
    public void updateFields(User u) {
        // A null argument leaves this user unchanged.
        if (u != null) {
            // equals compares every field, so when the two match no setter runs. Otherwise all
            // seventeen fields are overwritten with u's values, including its nulls and false
            // values, so a partly filled u clears fields here rather than merging into them.
            if (!this.equals(u)) {
                this.setId(u.getId());
                this.setEmail(u.getEmail());
                this.setCreatedAt(u.getCreatedAt());
                this.setUpdatedAt(u.getUpdatedAt());
                this.setFirstName(u.getFirstName());
                this.setLastName(u.getLastName());
                this.setApexAtlasAccountId(u.getApexAtlasAccountId());
                this.setAasmState(u.getAasmState());
                this.setRiskLevel(u.getRiskLevel());
                this.setSignUpStep(u.getSignUpStep());
                this.setFacebookId(u.getFacebookId());
                this.seteSignatureAgreed(u.iseSignatureAgreed());
                this.seteSignatureAgreedAt(u.geteSignatureAgreedAt());
                this.setRestrictedReason(u.getRestrictedReason());
                this.setUserAgent(u.getUserAgent());
                this.setApprovedAt(u.getApprovedAt());
                this.setDocumentsRequested(u.isDocumentsRequested());
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Decimal text of the int id; for example 42 gives "42", and an unset id gives "0".
     */
    public String getIdString() {
        return String.valueOf(this.id);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Joins the two names with one space. A null part prints as the text null through %s, so
     * firstName "Ann" with no last name gives "Ann null".
     */
    public String getFullName() {
        return String.format(Locale.getDefault(), "%s %s", firstName, lastName);
    }

    public String getApexAtlasAccountId() {
        return apexAtlasAccountId;
    }

    public void setApexAtlasAccountId(String apexAtlasAccountId) {
        this.apexAtlasAccountId = apexAtlasAccountId;
    }

    public String getAasmState() {
        return aasmState;
    }

    public void setAasmState(String aasmState) {
        this.aasmState = aasmState;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public int getSignUpStep() {
        return signUpStep;
    }

    public void setSignUpStep(int signUpStep) {
        this.signUpStep = signUpStep;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public boolean iseSignatureAgreed() {
        return eSignatureAgreed;
    }

    public void seteSignatureAgreed(boolean eSignatureAgreed) {
        this.eSignatureAgreed = eSignatureAgreed;
    }

    public String geteSignatureAgreedAt() {
        return eSignatureAgreedAt;
    }

    public void seteSignatureAgreedAt(String eSignatureAgreedAt) {
        this.eSignatureAgreedAt = eSignatureAgreedAt;
    }

    public boolean isRestricted() {
        return restrictedReason != null;
    }

    public String getRestrictedReason() {
        return restrictedReason;
    }

    public void setRestrictedReason(String restrictedReason) {
        this.restrictedReason = restrictedReason;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getApprovedAt() {
        return approvedAt;
    }

    public void setApprovedAt(String approvedAt) {
        this.approvedAt = approvedAt;
    }

    public boolean isDocumentsRequested() {
        return documentsRequested;
    }

    public void setDocumentsRequested(boolean documentsRequested) {
        this.documentsRequested = documentsRequested;
    }

    /**
     * Compares the five primitive fields first, then each string with a null-safe check in which
     * two nulls count as equal and a null against a value counts as different. The instanceof test
     * lets a subclass instance compare equal to a User.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }

        User user = (User) o;

        if (id != user.id) {
            return false;
        }
        if (riskLevel != user.riskLevel) {
            return false;
        }
        if (signUpStep != user.signUpStep) {
            return false;
        }
        if (eSignatureAgreed != user.eSignatureAgreed) {
            return false;
        }
        if (documentsRequested != user.documentsRequested) {
            return false;
        }
        if (email != null ? !email.equals(user.email) : user.email != null) {
            return false;
        }
        if (createdAt != null ? !createdAt.equals(user.createdAt) : user.createdAt != null) {
            return false;
        }
        if (updatedAt != null ? !updatedAt.equals(user.updatedAt) : user.updatedAt != null) {
            return false;
        }
        if (firstName != null ? !firstName.equals(user.firstName) : user.firstName != null) {
            return false;
        }
        if (lastName != null ? !lastName.equals(user.lastName) : user.lastName != null) {
            return false;
        }
        if (apexAtlasAccountId != null
                ? !apexAtlasAccountId.equals(user.apexAtlasAccountId)
                : user.apexAtlasAccountId != null) {
            return false;
        }
        if (aasmState != null ? !aasmState.equals(user.aasmState) : user.aasmState != null) {
            return false;
        }
        if (facebookId != null ? !facebookId.equals(user.facebookId) : user.facebookId != null) {
            return false;
        }
        if (eSignatureAgreedAt != null
                ? !eSignatureAgreedAt.equals(user.eSignatureAgreedAt)
                : user.eSignatureAgreedAt != null) {
            return false;
        }
        if (restrictedReason != null
                ? !restrictedReason.equals(user.restrictedReason)
                : user.restrictedReason != null) {
            return false;
        }
        if (userAgent != null ? !userAgent.equals(user.userAgent) : user.userAgent != null) {
            return false;
        }
        return approvedAt != null
                ? approvedAt.equals(user.approvedAt)
                : user.approvedAt == null;
    }

    /**
     * Builds the usual 31-multiplier chain over the same fields that equals uses, so equal users
     * always hash alike. Null strings add 0, booleans add 1 or 0, and int overflow simply wraps.
     * For example, a user with only id 1 set and everything else null, zero or false hashes to 31
     * to the 16th power, wrapped to 32 bits.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (apexAtlasAccountId != null ? apexAtlasAccountId.hashCode() : 0);
        result = 31 * result + (aasmState != null ? aasmState.hashCode() : 0);
        result = 31 * result + riskLevel;
        result = 31 * result + signUpStep;
        result = 31 * result + (facebookId != null ? facebookId.hashCode() : 0);
        result = 31 * result + (eSignatureAgreed ? 1 : 0);
        result = 31 * result + (eSignatureAgreedAt != null ? eSignatureAgreedAt.hashCode() : 0);
        result = 31 * result + (restrictedReason != null ? restrictedReason.hashCode() : 0);
        result = 31 * result + (userAgent != null ? userAgent.hashCode() : 0);
        result = 31 * result + (approvedAt != null ? approvedAt.hashCode() : 0);
        result = 31 * result + (documentsRequested ? 1 : 0);
        return result;
    }
}
