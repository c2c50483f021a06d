/*
 * Lets a response model build another object from its own data, returned as Object.
 */
package com.ixtara.jarirapp.interfaces;

public interface ConvertibleModel {
    Object convertToPublicModel();
}
