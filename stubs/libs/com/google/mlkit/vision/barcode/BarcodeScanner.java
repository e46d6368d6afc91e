// Stands in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning, not served): the
// picture, set upright, is decoded with ZXing core; the task gives the barcode found, or none.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        Bitmap picture = image.getBitmap();
        int width = picture.getWidth(), height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each quarter turn clockwise: the pixel at (x, y) moves to (height - 1 - y, x).
        for (int turn = 0; turn < image.getRotationDegrees() / 90 % 4; turn++) {
            int[] turned = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) turned[x * height + height - 1 - y] = pixels[y * width + x];
            }
            pixels = turned;
            int was = width;
            width = height;
            height = was;
        }
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            return Tasks.forResult(List.of(new Barcode(text)));
        } catch (NotFoundException e) {
            return Tasks.forResult(List.of());
        }
    }

    /** Frees the scanner; this one holds nothing between pictures. */
    public void close() {
    }
}
