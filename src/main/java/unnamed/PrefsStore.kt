/*
 * Gives access to one private preferences file, by default through the application kept by
 * CommonApp, with boolean read and write helpers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.lorvaria.base.CommonApp

object PrefsStore {
    private const val NAME = "app_prefs"

    fun prefs(context: Context = CommonApp.getInstance()): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, while the new value is readable at once.
        prefs().edit().putBoolean(key, value).apply()
    }
}
