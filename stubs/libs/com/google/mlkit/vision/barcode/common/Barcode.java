// Stands in for ML Kit's barcode (com.google.mlkit:barcode-scanning, not served): a barcode the
// scanner found, with only its raw value.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
