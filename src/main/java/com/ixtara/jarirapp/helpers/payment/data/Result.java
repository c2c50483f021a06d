/*
 * Declares an empty interface that several result classes here implement.
 */
package com.ixtara.jarirapp.helpers.payment.data;

public interface Result {
}
