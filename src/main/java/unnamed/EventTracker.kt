/*
 * Builds a JSON object from alternating name and value strings and reports it with the event name
 * through the analytics SDK.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONObject

class EventTracker {
    companion object {
        /**
         * 上报事件，keyValues 为成对的属性名与属性值
         */
        fun track(event: String, vararg keyValues: String) {
            val properties = JSONObject()
            // Pairs go by index; an odd trailing name is dropped, e.g. "a","1","b" gives
            // {"a":"1"}, and a repeated name keeps its last value.
            for (i in 0 until keyValues.size - 1 step 2) {
                properties.put(keyValues[i], keyValues[i + 1])
            }
            SensorsDataAPI.sharedInstance().track(event, properties)
        }
    }
}
