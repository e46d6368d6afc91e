package app.logging;

import android.os.IBinder;

import app.logging.a_2;

/**
 * The descriptor string must equal the one the remote binder declares, or transactions fail.
 */
public final class BarcodeScannerProxy
        extends a_2 {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
