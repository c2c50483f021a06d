/*
 * Encodes a string as a barcode bitmap, picking Code 128 at 600 by 300 pixels or QR at 500 by 500
 * from an int type constant.
 */
package com.ixtara.jarirapp.helpers.assets;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class BarcodeMaker {
    public static final int BARCODE_128 = 1;
    public static final int QR_CODE = 2;


    public static Bitmap processBarcodeImage(String data, int type) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap finalBitmap = null;
        try {
            BitMatrix bitMatrix;
            switch (type) {
                case BARCODE_128:
                    bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.CODE_128, 600, 300);
                    break;
                case QR_CODE:
                    bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.QR_CODE, 500, 500);
                    break;
                // Any type other than the two constants, such as 0, falls back to the Code 128
                // settings.
                default:
                    bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.CODE_128, 600, 300);
            }
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            finalBitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null when any step in the try block threw, so callers must handle a null bitmap.
        return finalBitmap;
    }
}
