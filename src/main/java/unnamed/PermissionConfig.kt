/*
 * Returns the storage read and write permissions, plus notification posting on API 33 and later,
 * as a new array each call.
 */
package unnamed

import android.Manifest
import android.os.Build

class PermissionConfig {
    companion object {
        fun requiredPermissions(): Array<String> {
            val permissions = arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Below API 33 the array holds just the two storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            return permissions.toTypedArray()
        }
    }
}
