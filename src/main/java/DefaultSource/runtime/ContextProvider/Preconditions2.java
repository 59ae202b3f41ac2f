package DefaultSource.runtime.ContextProvider;

/**
 * Null checks and null-safe comparisons in the manner of the Kotlin runtime's
 * kotlin.jvm.internal.Intrinsics, under the names its callers use.
 * Files that use only Intrinsics' own members import kotlin.jvm.internal.Intrinsics instead.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    // ---- null checks: a null value throws NullPointerException with the message ----

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotNullView(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExists(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotEmpty(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkValid(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkState(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkType(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void store(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void print(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void log(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void warn(Object value, String expression) {
        checkNotNull(value, expression);
    }

    // ---- throws ----

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    public static void throwUninitializedProperty(String message) {
        throw new kotlin.UninitializedPropertyAccessException(message);
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwNotImplemented(String reason) {
        throw new kotlin.NotImplementedError(reason);
    }

    // ---- null-safe equality ----

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSameView(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matchesMd5(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean contains(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isAssignable(Object first, Object second) {
        return areEqual(first, second);
    }

    // ---- small helpers ----

    public static boolean isAtLeast(int value, int minimum) {
        return value >= minimum;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String pair(String first, Object second) {
        return first + second;
    }

    public static String format(Object first, String second) {
        return first + second;
    }
}
