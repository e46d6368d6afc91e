/*
 * Binds an IBinder to the barcode scanner AIDL interface descriptor through the zza superclass
 * constructor.
 */
package app.logging;

import android.os.IBinder;

import com.google.android.gms.internal.mlkit_vision_barcode.zza;

public final class BarcodeScannerProxy
        extends zza {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
