/*
 * Robolectric test checking that the plugin's "requestPermission" action opens the system
 * battery-optimization exemption screen for the app's own package.
 */
package br.com.quanerel.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.apache.cordova.CordovaInterfaceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestIgnoreBatteryOptimizationCordovaTest {

    @Test
    public void requestPermissionStartsTheExemptionRequest() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RequestIgnoreBatteryOptimizationCordova plugin = new RequestIgnoreBatteryOptimizationCordova();
        // Links the plugin to the Robolectric activity, so an intent it starts is recorded on that
        // activity's shadow.
        plugin.cordova = new CordovaInterfaceImpl(activity);
        // Runs with empty JSON arguments and no callback context, and expects true for a
        // recognized action.
        assertTrue(plugin.execute("requestPermission", "[]", null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.getAction());
        // The data URI must name this app, as "package:" followed by its package name.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
