/* Stand-in for Google Play Wallet's LoyaltyWalletObject (library not served here): a loyalty card
 * built through its Builder; it only holds the values set. */
package com.google.android.gms.wallet;

/**
 * Unlike Play Wallet's class, this one has no public getters and is not Parcelable, so the values
 * its Builder sets can be read only inside this package.
 */
public class LoyaltyWalletObject {
    String mClassId;
    String mId;
    int mState;
    String mAccountId;
    String mIssuerName;
    String mProgramName;
    String mBarcodeType;
    String mBarcodeValue;

    LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LoyaltyWalletObject mObject = new LoyaltyWalletObject();

        Builder() {
        }

        public Builder setClassId(String classId) {
            mObject.mClassId = classId;
            return this;
        }

        public Builder setId(String id) {
            mObject.mId = id;
            return this;
        }

        public Builder setState(int state) {
            mObject.mState = state;
            return this;
        }

        public Builder setAccountId(String accountId) {
            mObject.mAccountId = accountId;
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            mObject.mIssuerName = issuerName;
            return this;
        }

        public Builder setProgramName(String programName) {
            mObject.mProgramName = programName;
            return this;
        }

        public Builder setBarcodeType(String barcodeType) {
            mObject.mBarcodeType = barcodeType;
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            mObject.mBarcodeValue = barcodeValue;
            return this;
        }

        public LoyaltyWalletObject build() {
            return mObject;
        }
    }
}
