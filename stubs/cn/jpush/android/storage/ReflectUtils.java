/*
 * Stand-in for the push SDK's reflection helper (which the tree lacks): calls a public method.
 */
package cn.jpush.android.storage;

public class ReflectUtils {
    public static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        return target.getClass().getMethod(name, types).invoke(target, args);
    }
}
