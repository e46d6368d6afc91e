/* Stand-in for Google Play Wallet's CreateWalletObjectsRequest (library not served here): a request
 * to save one wallet object (here only a loyalty object can be set). */
package com.google.android.gms.wallet;

public class CreateWalletObjectsRequest {
    final LoyaltyWalletObject mLoyaltyWalletObject;

    CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        mLoyaltyWalletObject = loyaltyWalletObject;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private LoyaltyWalletObject mLoyaltyWalletObject;

        Builder() {
        }

        public Builder setLoyaltyWalletObject(LoyaltyWalletObject loyaltyWalletObject) {
            mLoyaltyWalletObject = loyaltyWalletObject;
            return this;
        }

        public CreateWalletObjectsRequest build() {
            if (mLoyaltyWalletObject == null) {
                throw new IllegalStateException(
                        "CreateWalletObjectsRequest must have exactly one Wallet Object");
            }
            return new CreateWalletObjectsRequest(mLoyaltyWalletObject);
        }
    }
}
