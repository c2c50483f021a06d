/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixtara.jarirapp;

public class DataBindingTriggerClass {
}
