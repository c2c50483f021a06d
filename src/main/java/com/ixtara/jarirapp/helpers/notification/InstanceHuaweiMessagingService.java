/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.ixtara.jarirapp.helpers.notification;

public class InstanceHuaweiMessagingService {

}
