/*
 * Holds one investor application record that Gson fills from snake_case JSON keys, each mapped to
 * a field by @SerializedName, with a getter and setter per field. getValueFromKey lets callers
 * read any field by that same JSON key as a String, turning ints into text and list fields into an
 * empty string. The two list getters replace a null field with an empty list, so code reading them
 * need not check for null.
 */
package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with no validation; setters accept any value, including null strings and
 * negative ints.
 */
public class InvestorApplication {
    private int id;

    @SerializedName("employment_status")
    private String employmentStatus;

    private String employer;

    @SerializedName("position_employed")
    private String positionEmployed;

    @SerializedName("dividend_reinvestment")
    private String dividendReinvestment;

    @SerializedName("investment_experience")
    private String investmentExperience;

    @SerializedName("investment_objective")
    private String investmentObjective;

    @SerializedName("liquidity_needs")
    private String liquidityNeeds;

    @SerializedName("annual_income_range")
    private String annualIncomeRange;

    @SerializedName("liquid_net_worth_range")
    private String liquidNetWorthRange;

    @SerializedName("total_net_worth_range")
    private String totalNetWorthRange;

    @SerializedName("risk_tolerance")
    private String riskTolerance;

    /**
     * Whole percent stored as an int under a JSON key that ends in _percent;
     * getValueFromKey("federal_tax_bracket_percent") turns 24 into "24".
     */
    @SerializedName("federal_tax_bracket_percent")
    private int federalTaxBracket;

    /**
     * Null after deserialization when the JSON omits the key; getCompanySymbols hides that by
     * substituting an empty list.
     */
    @SerializedName("company_symbols")
    private List<String> companySymbols;

    @SerializedName("firm_name")
    private String firmName;

    /**
     * Kept as a String, like the other is_ prefixed fields, so callers compare text rather than
     * test a boolean.
     */
    @SerializedName("is_affiliated_exchange_or_finra")
    private String isAffliatedExchangeOrFinra;

    @SerializedName("immediate_family")
    private List<String> immediateFamily;

    @SerializedName("political_organization")
    private String politicalOrganization;

    @SerializedName("is_politically_exposed")
    private String isPoliticallyExposed;

    @SerializedName("is_control_person")
    private String isControlPerson;

    /**
     * Numeric owner id; like id and the tax bracket it reads as "0" through getValueFromKey when
     * the JSON lacks it.
     */
    @SerializedName("user_id")
    private int userId;

    /**
     * Timestamp kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("time_horizon")
    private String timeHorizon;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(final String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(final String employer) {
        this.employer = employer;
    }

    public String getPositionEmployed() {
        return positionEmployed;
    }

    public void setPositionEmployed(final String positionEmployed) {
        this.positionEmployed = positionEmployed;
    }

    public int getFederalTaxBracket() {
        return federalTaxBracket;
    }

    public void setFederalTaxBracket(final int federalTaxBracket) {
        this.federalTaxBracket = federalTaxBracket;
    }

    public String getRiskTolerance() {
        return riskTolerance;
    }

    public void setRiskTolerance(final String riskTolerance) {
        this.riskTolerance = riskTolerance;
    }

    public String getTimeHorizon() {
        return timeHorizon;
    }

    public void setTimeHorizon(final String timeHorizon) {
        this.timeHorizon = timeHorizon;
    }

    public String getLiquidityNeeds() {
        return liquidityNeeds;
    }

    public void setLiquidityNeeds(final String liquidityNeeds) {
        this.liquidityNeeds = liquidityNeeds;
    }

    public String getInvestmentObjective() {
        return investmentObjective;
    }

    public void setInvestmentObjective(final String investmentObjective) {
        this.investmentObjective = investmentObjective;
    }

    public String getInvestmentExperience() {
        return investmentExperience;
    }

    public void setInvestmentExperience(final String investmentExperience) {
        this.investmentExperience = investmentExperience;
    }

    public String getIsControlPerson() {
        return isControlPerson;
    }

    public void setIsControlPerson(final String isControlPerson) {
        this.isControlPerson = isControlPerson;
    }

    /**
     * Lazily stores a new empty list in the field, so repeated calls return the same instance and
     * items a caller adds stay on this object.
     */
    public List<String> getCompanySymbols() {
        if (companySymbols == null) {
            companySymbols = new ArrayList<>(0);
        }
        return companySymbols;
    }

    public void setCompanySymbols(final List<String> companySymbols) {
        this.companySymbols = companySymbols;
    }

    public String getIsPoliticallyExposed() {
        return isPoliticallyExposed;
    }

    public void setIsPoliticallyExposed(final String isPoliticallyExposed) {
        this.isPoliticallyExposed = isPoliticallyExposed;
    }

    /**
     * Same lazy default as getCompanySymbols: a null field becomes a stored empty list, never a
     * returned null.
     */
    public List<String> getImmediateFamily() {
        if (immediateFamily == null) {
            immediateFamily = new ArrayList<>(0);
        }
        return immediateFamily;
    }

    public void setImmediateFamily(final List<String> immediateFamily) {
        this.immediateFamily = immediateFamily;
    }

    public String getPoliticalOrganization() {
        return politicalOrganization;
    }

    public void setPoliticalOrganization(final String politicalOrganization) {
        this.politicalOrganization = politicalOrganization;
    }

    public String getIsAffliatedExchangeOrFinra() {
        return isAffliatedExchangeOrFinra;
    }

    public void setIsAffliatedExchangeOrFinra(final String isAffliatedExchangeOrFinra) {
        this.isAffliatedExchangeOrFinra = isAffliatedExchangeOrFinra;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(final String firmName) {
        this.firmName = firmName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(final int userId) {
        this.userId = userId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAnnualIncomeRange() {
        return annualIncomeRange;
    }

    public void setAnnualIncomeRange(final String annualIncomeRange) {
        this.annualIncomeRange = annualIncomeRange;
    }

    public String getLiquidNetWorthRange() {
        return liquidNetWorthRange;
    }

    public void setLiquidNetWorthRange(final String liquidNetWorthRange) {
        this.liquidNetWorthRange = liquidNetWorthRange;
    }

    public String getTotalNetWorthRange() {
        return totalNetWorthRange;
    }

    public void setTotalNetWorthRange(final String totalNetWorthRange) {
        this.totalNetWorthRange = totalNetWorthRange;
    }

    public String getDividendReinvestment() {
        return dividendReinvestment;
    }

    public void setDividendReinvestment(final String dividendReinvestment) {
        this.dividendReinvestment = dividendReinvestment;
    }

    /**
     * Looks up a field by its JSON key with a string switch: String fields come back unchanged,
     * possibly null, and int fields go through String.valueOf, so userId 42 yields "42" and an
     * unset id yields "0". A null key throws NullPointerException, since a Java switch on a null
     * String does.
     */
    public String getValueFromKey(String key) {
        switch (key) {
            case "id":
                return String.valueOf(getId());
            case "employment_status":
                return getEmploymentStatus();
            case "employer":
                return getEmployer();
            case "position_employed":
                return getPositionEmployed();
            case "federal_tax_bracket_percent":
                return String.valueOf(getFederalTaxBracket());
            case "risk_tolerance":
                return getRiskTolerance();
            case "time_horizon":
                return getTimeHorizon();
            case "liquidity_needs":
                return getLiquidityNeeds();
            case "investment_objective":
                return getInvestmentObjective();
            case "investment_experience":
                return getInvestmentExperience();
            case "is_control_person":
                return getIsControlPerson();
            // List-valued keys return an empty string whatever the list holds; the values
            // themselves are reachable only through getCompanySymbols and getImmediateFamily.
            case "company_symbols":
                return "";
            case "is_politically_exposed":
                return getIsPoliticallyExposed();
            case "immediate_family":
                return "";
            case "political_organization":
                return getPoliticalOrganization();
            case "is_affiliated_exchange_or_finra":
                return getIsAffliatedExchangeOrFinra();
            case "firm_name":
                return getFirmName();
            case "user_id":
                return String.valueOf(getUserId());
            case "created_at":
                return getCreatedAt();
            case "updated_at":
                return getUpdatedAt();
            case "annual_income_range":
                return getAnnualIncomeRange();
            case "liquid_net_worth_range":
                return getLiquidNetWorthRange();
            case "total_net_worth_range":
                return getTotalNetWorthRange();
            case "dividend_reinvestment":
                return getDividendReinvestment();
            // Any key not listed, including a differently cased one such as "ID", returns null;
            // known String fields can also return null when unset, so null alone does not mean the
            // key is unknown.
            default:
                return null;
        }
    }
}
