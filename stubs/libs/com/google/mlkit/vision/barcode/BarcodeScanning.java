// Stands in for ML Kit's barcode scanning entry (com.google.mlkit:barcode-scanning, not served):
// the client that scans pictures for barcodes.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
