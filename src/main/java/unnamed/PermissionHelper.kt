/*
 * True only when every listed permission is granted to the activity; an empty array gives true.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager

object PermissionHelper {
    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
