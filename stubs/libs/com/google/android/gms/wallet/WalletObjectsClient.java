/* Stand-in for Google Play Wallet's WalletObjectsClient (library not served here): Google Wallet
 * is a device/account service, so this client keeps the saved objects in memory and completes the
 * task at once. Its public no-arg constructor is the stand-in's way to get a client. */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class WalletObjectsClient {
    final List<LoyaltyWalletObject> mSavedObjects = new ArrayList<>();

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        mSavedObjects.add(request.mLoyaltyWalletObject);
        return Tasks.forResult(new AutoResolvableVoidResult());
    }
}
