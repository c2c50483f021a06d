/*
 * Declares an empty class with no fields or methods.
 */
package com.velnonia.payment;

public class PaymentConst {
}
