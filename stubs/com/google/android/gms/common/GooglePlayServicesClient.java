/*
 * Stand-in for Google Play services' GooglePlayServicesClient, which no registry here serves:
 * only the connection callbacks that the game implements.
 */
package com.google.android.gms.common;

import android.os.Bundle;

public interface GooglePlayServicesClient {
	interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onDisconnected();
	}
}
