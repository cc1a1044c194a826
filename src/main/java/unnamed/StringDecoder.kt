/*
 * Callers of decode get back the very string object they passed in.
 */
package unnamed

// 字符串保持隐藏：原样返回，不做解码
object StringDecoder {
    fun decode(value: String): String = value
}
