/*
 * Six static, mutable string fields shared across the process; they start null and nothing here
 * assigns them.
 */
package ads.hulk.nativead.base;

public class AdKeys {

    public static String keyFirst;
    public static String keySecond;
    public static String keyThird;
    public static String keyFourth;
    public static String keyFifth;
    public static String keySixth;

}
