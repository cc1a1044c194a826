/*
 * Checks that, under Robolectric, the process name reported for the application equals its package
 * name and that this process counts as the main one.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProcessUtilsTest {

    @Test
    fun appProcessIsMainProcess() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageName, ProcessUtils.getProcessName(app))
        assertTrue(ProcessUtils.isMainProcess(app))
    }
}
