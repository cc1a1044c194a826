/*
 * Reads a boolean under hide_ad from the shared preferences file, false when the key is absent.
 */
package unnamed

import android.content.Context

/**
 * 广告开关：广告服务不在此重建，只读一个存储的开关，默认展示广告
 */
object AdStatusUtils {
    const val KEY_HIDE_AD = "hide_ad"

    fun shouldHideAd(context: Context): Boolean = PrefsStore.prefs(context).getBoolean(KEY_HIDE_AD, false)
}
