/*
 * Groups the card scanner's Android resource IDs by type, and the drawable and color groups
 * declare none. The fields are not final, so they are read at run time rather than being
 * compile-time constants.
 */
package com.beltevia.card_scanner;

/**
 * Android resource IDs of the card scanner.
 */
public final class CardScannerResourceIds {

    public static final class layout {
        public static int cardScannerLayout = 0x7f0d002f;
    }

    public static final class id {
        public static int cameraPreview = 0x7f0a008c;
        public static int cardOverlay = 0x7f0a00dc;
        public static int viewFinder = 0x7f0a04d1;
        public static int viewFinderBorder = 0x7f0a04d2;
    }

    public static final class drawable {
    }

    public static final class color {
    }
}
