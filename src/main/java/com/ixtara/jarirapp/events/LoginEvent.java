/*
 * Empty marker class with no fields, so instances differ only by type.
 */
package com.ixtara.jarirapp.events;

public class LoginEvent {
}
