/*
 * Cordova plugin that, on the "requestPermission" action, asks the user to exempt this app from
 * battery optimization. It opens the system's request dialog only when the app is not already
 * exempt.
 */
package br.com.quanerel.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class RequestIgnoreBatteryOptimizationCordova extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("requestPermission")) {
            this.requestPermission();
            return true;
        }
        // Returning false tells Cordova that this plugin does not handle the action.
        return false;
    }

    private void requestPermission() {

        // Only runs on API 23 and above, where battery optimization exemptions exist. Earlier
        // releases do nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            String packageName = cordova.getContext().getPackageName();
            PowerManager powerManager = cordova.getContext().getSystemService(PowerManager.class);
            boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);
            if (!isIgnoringBatteryOptimizations) {
                // The "package:" URI points the dialog at this app's own package.
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + packageName));
                cordova.getContext().startActivity(intent);
            }
        }
    }
}
