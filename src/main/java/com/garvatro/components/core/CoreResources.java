/*
 * Maps resource names to integer identifiers, grouped into drawable and string holder classes that
 * cannot be instantiated.
 */
package com.garvatro.components.core;

public final class CoreResources {

    private CoreResources() {
    }

    public static final class drawable {
        /**
         * These ids are non-final static fields, so reads are not inlined as compile-time
         * constants and the values can be reassigned at runtime.
         */
        public static int cko_ic_google_pay = 0x7f0800bc;

        private drawable() {
        }
    }

    public static final class string {
        public static int cko_card = 0x7f1300da;
        public static int cko_google_pay = 0x7f130100;
        public static int cko_payment_declined_invalid_customer_data = 0x7f130105;
        public static int cko_payment_declined_invalid_payment_session_data = 0x7f130106;
        public static int cko_payment_declined_merchant_misconfiguration = 0x7f130107;
        public static int cko_payment_declined_not_enough_funds = 0x7f130108;
        public static int cko_payment_declined_try_again = 0x7f130109;

        private string() { }
    }

}
