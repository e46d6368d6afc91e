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

    public Account(String accountId, String name, String type, double balance, boolean active,
                   boolean eligibleForClaimSubmission, boolean eligibleForBillPay, boolean investmentAvailable,
                   String reassociationAcct) {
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
    public boolean isHSA() { return "HSA".equals(type); }
    public boolean isFSA() { return "FSA".equals(type); }
    public boolean isEligibleForClaimSubmission() { return eligibleForClaimSubmission; }
    public boolean isEligibleForBillPay() { return eligibleForBillPay; }
    public boolean isInvestmentAvailable() { return investmentAvailable; }
    /** The account this one's claims are moved to, when the plan has one. */
    public String getReassociationAcct() { return reassociationAcct; }

    @Override
    public boolean equals(Object other) {
        return other instanceof Account && accountId.equals(((Account) other).accountId);
    }

    @Override
    public int hashCode() {
        return accountId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeDouble(balance);
        dest.writeBooleanArray(new boolean[]{active, eligibleForClaimSubmission, eligibleForBillPay, investmentAvailable});
        dest.writeString(reassociationAcct);
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            String id = in.readString(), name = in.readString(), type = in.readString();
            double balance = in.readDouble();
            boolean[] flags = in.createBooleanArray();
            return new Account(id, name, type, balance, flags[0], flags[1], flags[2], flags[3], in.readString());
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
