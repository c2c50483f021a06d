/*
 * Receives Firebase token refreshes and only delegates them to the base service.
 */
package com.ixtara.jarirapp.helpers.notification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class InstanceIDService extends FirebaseInstanceIdService {

	@Override
	public void onTokenRefresh() {
		super.onTokenRefresh();
	}

}
