/* Stand-in for the Binder proxy base class of ML Kit barcode scanning
 * (com.google.android.gms:play-services-mlkit-barcode-scanning, not served here): a proxy for a
 * remote binder that declares the given interface descriptor. */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    private final IBinder remote;

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
