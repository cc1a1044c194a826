/*
 * A chain link: process does one step, and next passes on to the following link, doing nothing at
 * the chain's end.
 */
package unnamed

abstract class BaseTaskHandler {
    var nextHandler: BaseTaskHandler? = null

    abstract fun process()

    fun next() {
        nextHandler?.process()
    }
}
