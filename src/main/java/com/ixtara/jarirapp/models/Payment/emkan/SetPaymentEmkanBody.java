/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.ixtara.jarirapp.models.Payment.emkan;

public class SetPaymentEmkanBody {
}
