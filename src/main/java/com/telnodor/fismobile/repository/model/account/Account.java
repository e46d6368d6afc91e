/*
 * Holds one benefit account from the server and passes it between screens as a Parcelable. Scalar
 * fields come straight from the constructor. Five option flags arrive packed in one boolean array
 * and are unpacked by index. The details-page figures live in an AccountDetails that is never
 * null, and many getters only delegate to it. Type checks use either the raw type string (isHSA,
 * isFSA) or AccountTypeEnum.of. Two accounts are equal when their accountId matches. CREATOR must
 * read the parcel in exactly the order writeToParcel writes it.
 */
package com.telnodor.fismobile.repository.model.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One benefit account of the participant (HSA, FSA, DCA, ...): its plan type decides the HSA/FSA
 * groups, the flags what the account offers. Parcelable, as screens get it as an argument.
 */
public final class Account implements Parcelable {
    private final String accountId;
    private final String name;
    private final String type;
    private final double balance;
    private final boolean active;
    private final boolean eligibleForClaimSubmission;
    private final boolean eligibleForBillPay;
    private final boolean investmentAvailable;
    private final String reassociationAcct;
    private final String flexKey;
    private final InvestSolutionState investmentSolutionState;
    private final String trustAcctNum;
    private final boolean autoPayEnabled;
    private final boolean autoReimbursementEnabled;
    private final boolean fenlaRioEligibility;
    private final boolean fenlaRioOptIn;
    private final boolean hsaAdvanceEligible;
    /**
     * The caller's arrays are stored as given; getMccFlags and getInternalFlexAcctOptions return
     * them as lists of codes.
     */
    private final int[] mccFlags;
    private final int[] internalFlexAcctOptions;
    private final String productPartnerId;
    private final AccountDetails details;

    /**
     * A shorter form for an account without the extra data: no flex key, investment state NONE, no
     * trust account number, all five options false, empty flag arrays, no product partner and
     * empty details.
     */
    public Account(String accountId, String name, String type, double balance, boolean active,
                   boolean eligibleForClaimSubmission, boolean eligibleForBillPay, boolean investmentAvailable,
                   String reassociationAcct) {
        // new boolean[5] is needed because the full constructor reads indexes 0 to 4; a shorter
        // array would throw ArrayIndexOutOfBoundsException.
        this(accountId, name, type, balance, active, eligibleForClaimSubmission, eligibleForBillPay, investmentAvailable,
                reassociationAcct, null, InvestSolutionState.NONE, null, new boolean[5], new int[0], new int[0], null, null);
    }

    /** [options]: auto-pay, auto-reimbursement, high-yield eligible, high-yield opted in, HSA advance eligible. */
    public Account(String accountId, String name, String type, double balance, boolean active,
                   boolean eligibleForClaimSubmission, boolean eligibleForBillPay, boolean investmentAvailable,
                   String reassociationAcct, String flexKey, InvestSolutionState investmentSolutionState,
                   String trustAcctNum, boolean[] options, int[] mccFlags, int[] internalFlexAcctOptions,
                   String productPartnerId, AccountDetails details) {
        this.productPartnerId = productPartnerId;
        // A null details becomes an empty AccountDetails, so delegating getters such as
        // getPreauthBalance read its defaults (0.0, false, null) instead of failing.
        this.details = details == null ? new AccountDetails() : details;
        this.mccFlags = mccFlags;
        this.internalFlexAcctOptions = internalFlexAcctOptions;
        this.flexKey = flexKey;
        this.investmentSolutionState = investmentSolutionState;
        this.trustAcctNum = trustAcctNum;
        // options must hold at least five entries in this order. writeToParcel writes them back as
        // its second boolean array in the same order, and CREATOR passes that array straight back
        // in.
        this.autoPayEnabled = options[0];
        this.autoReimbursementEnabled = options[1];
        this.fenlaRioEligibility = options[2];
        this.fenlaRioOptIn = options[3];
        this.hsaAdvanceEligible = options[4];
        this.accountId = accountId;
        this.name = name;
        this.type = type;
        this.balance = balance;
        this.active = active;
        this.eligibleForClaimSubmission = eligibleForClaimSubmission;
        this.eligibleForBillPay = eligibleForBillPay;
        this.investmentAvailable = investmentAvailable;
        this.reassociationAcct = reassociationAcct;
    }

    public String getAccountId() { return accountId; }
    public String getName() { return name; }
    public String getType() { return type; }
    public double getBalance() { return balance; }
    public boolean isActive() { return active; }
    /**
     * An exact, case-sensitive match on the raw type, so "HSA" is true and "hsa" or null is false.
     * AccountTypeEnum.of matches the same way.
     */
    public boolean isHSA() { return "HSA".equals(type); }
    public boolean isFSA() { return "FSA".equals(type); }
    public boolean isEligibleForClaimSubmission() { return eligibleForClaimSubmission; }
    public boolean isEligibleForBillPay() { return eligibleForBillPay; }
    public boolean isInvestmentAvailable() { return investmentAvailable; }
    /** The account this one's claims are moved to, when the plan has one. */
    public String getReassociationAcct() { return reassociationAcct; }
    /** The key of the plan's flex account the server's account requests name. */
    public String getFlexKey() { return flexKey; }
    /** The id a dependent's flex_acct_id list names the account by. */
    public String getFlexAccountId() { return accountId; }
    /** The data partner holding an HSA, as contribution bank accounts name it (their dataPartnerId). */
    public String getProductPartnerId() { return productPartnerId; }
    /** An account still in force (an active one). */
    public boolean isValid() { return active; }
    /** The account type the coverage periods are asked for. */
    public String getTypeOptions() { return type; }
    /** Where the account's HSA investments are held (Devenir in the app, Drive on a web portal). */
    public InvestSolutionState getInvestmentSolutionState() { return investmentSolutionState; }
    /** The HSA part (trust account) of an HSA; null for other plans. */
    public HsaSummary getHsaSummary() { return isHSA() ? (details.getHsaSummary() == null ? new HsaSummary(trustAcctNum) : details.getHsaSummary()) : null; }
    /**
     * The option flags below keep whatever the options array held when the account was built;
     * nothing here changes them later.
     */
    public boolean isAutoPayEnabled() { return autoPayEnabled; }
    public boolean isAutoReimbursementEnabled() { return autoReimbursementEnabled; }
    public boolean getFenlaRioEligibility() { return fenlaRioEligibility; }
    public boolean getFenlaRioOptIn() { return fenlaRioOptIn; }
    public boolean isHSAAdvanceEligible() { return hsaAdvanceEligible; }
    /** The codes of the account's MCC flags ({@link AccountDetailsMccFlags}). */
    public java.util.List<Integer> getMccFlags() { return kotlin.collections.ArraysKt.toList(mccFlags); }
    /** The codes of the account's internal flex account options ({@link InternalFlexAcctOptions}). */
    public java.util.List<Integer> getInternalFlexAcctOptions() { return kotlin.collections.ArraysKt.toList(internalFlexAcctOptions); }
    /** The account's title on its own screens. */
    public String getDisplayHeader() { return name; }

    /**
     * Matches the type against the enum constant names and falls back to OTHER. "DCA" gives DCA,
     * while null or an unknown type such as "XYZ" gives OTHER, so the is... checks below are all
     * false for it.
     */
    public AccountTypeEnum getAccountType() { return AccountTypeEnum.of(type); }
    public boolean isVEBA() { return getAccountType() == AccountTypeEnum.VEBA; }
    public boolean isDCA() { return getAccountType() == AccountTypeEnum.DCA; }
    public boolean isLPFSA() { return getAccountType() == AccountTypeEnum.LPFSA; }
    public boolean isCRA() { return getAccountType() == AccountTypeEnum.CRA; }
    public boolean isDeductible() { return getAccountType() == AccountTypeEnum.DED; }
    /** The details page's figures and flags of the account. */
    public AccountDetails getDetails() { return details; }
    /**
     * These delegate to details, which is never null. Nullable members of AccountDetails, such as
     * planUsageDescription, eligibilityDate and fsaSummary, can still come back null.
     */
    public double getPreauthBalance() { return details.getPreauthBalance(); }
    public double getPortfolioBalance() { return details.getPortfolioBalance(); }
    public double getBalanceDue() { return details.getBalanceDue(); }
    public double getVestingPercentage() { return details.getVestingPercentage(); }
    public String getPlanUsageDescription() { return details.getPlanUsageDescription(); }
    public String getExpiringAmountCustomLabel() { return details.getExpiringAmountCustomLabel(); }
    public java.util.Date getEligibilityDate() { return details.getEligibilityDate(); }
    public java.util.List<DisplayableField> getDisplayableFields() { return details.getDisplayableFields(); }
    public FsaSummary getFsaSummary() { return details.getFsaSummary(); }
    public CarryoverDetails getCarryoverDetails() { return details.getCarryoverDetails(); }
    public InvestorAccountSummary getInvestorAccountSummary() { return details.getInvestorAccountSummary(); }
    /**
     * True only when the details carry an investor account summary; its equity value may still be
     * null.
     */
    public boolean getHasInvestorAccountSummary() { return details.getInvestorAccountSummary() != null; }
    public boolean isDormant() { return details.getDormant(); }
    public boolean isInterestDetails() { return details.getInterestDetails(); }
    /** An account opted in to the high-yield interest option. */
    public boolean isHighYeildOptInAccountDetails() { return fenlaRioOptIn; }
    public boolean getHideCoveragePeriodDetails() { return details.getHideCoveragePeriodDetails(); }
    public boolean getHideDeadlinesChartAndData() { return details.getHideDeadlinesChartAndData(); }
    public boolean getHidePayrollInfoAndCharts() { return details.getHidePayrollInfoAndCharts(); }

    @Override
    public boolean equals(Object other) {
        // Compares accountId only, so two copies of an account with different balances are equal.
        // accountId must be non-null, since equals and hashCode call methods on it.
        return other instanceof Account && accountId.equals(((Account) other).accountId);
    }

    @Override
    public int hashCode() {
        // Derived from accountId alone, which keeps it consistent with equals.
        return accountId.hashCode();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeDouble(balance);
        // The four basic flags go as one array; CREATOR reads it back as flags[0] to flags[3] in
        // this order.
        dest.writeBooleanArray(new boolean[]{active, eligibleForClaimSubmission, eligibleForBillPay, investmentAvailable});
        dest.writeString(reassociationAcct);
        dest.writeString(flexKey);
        // Written by constant name and read back with valueOf. The state must be non-null here,
        // and the name must still exist when the parcel is read.
        dest.writeString(investmentSolutionState.name());
        dest.writeString(trustAcctNum);
        // Same order as the options array of the full constructor, so CREATOR can pass the array
        // back unchanged.
        dest.writeBooleanArray(new boolean[]{autoPayEnabled, autoReimbursementEnabled, fenlaRioEligibility, fenlaRioOptIn, hsaAdvanceEligible});
        dest.writeIntArray(mccFlags);
        dest.writeIntArray(internalFlexAcctOptions);
        dest.writeString(productPartnerId);
        // Works because AccountDetails and the value classes it nests are Serializable.
        dest.writeSerializable(details);
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            // Java evaluates these declarations left to right, so id, name and type are read in
            // the order they were written.
            String id = in.readString(), name = in.readString(), type = in.readString();
            double balance = in.readDouble();
            boolean[] flags = in.createBooleanArray();
            String reassociation = in.readString(), flexKey = in.readString();
            // Throws IllegalArgumentException if the stored name matches no InvestSolutionState
            // constant.
            InvestSolutionState state = InvestSolutionState.valueOf(in.readString());
            // The reads inside the argument list rely on Java's left-to-right argument evaluation:
            // trust account number, options array, MCC flags, internal options, product partner,
            // then details. This is exactly the write order.
            return new Account(id, name, type, balance, flags[0], flags[1], flags[2], flags[3], reassociation, flexKey, state,
                    in.readString(), in.createBooleanArray(), in.createIntArray(), in.createIntArray(), in.readString(),
                    (AccountDetails) in.readSerializable());
        }

        @Override
        public Account[] newArray(int size) {
            // Empty slots for the framework to fill with accounts read from a parcel.
            return new Account[size];
        }
    };
}
