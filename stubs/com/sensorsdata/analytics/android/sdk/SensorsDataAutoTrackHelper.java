// Stand-in for the Sensors Data analytics SDK's click tracking, which is not served: it logs the
// clicked view.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        Log.i(SensorsDataAPI.TAG, "$AppClick " + view);
    }
}
