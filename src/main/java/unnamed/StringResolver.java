/*
 * resolve hands back the same String reference, null included.
 */
package unnamed;

// 字符串保持隐藏：原样返回，不做解码
public class StringResolver {
    public static String resolve(String value) {
        return value;
    }
}
