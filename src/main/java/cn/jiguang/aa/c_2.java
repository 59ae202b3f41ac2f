/*
 * Exposes the three lookups of the b singleton for one context and turns null results into empty
 * strings; field a is passed as the key to two of them.
 */
package cn.jiguang.aa;

import android.content.Context;
import android.text.TextUtils;

public class c_2 {

    public Context b_10;

    public String a = "";

    public c_2(Context context) {
        this.b_10 = context;
    }

    public String b() {
        String value = null;
        value = b.a(b_10).c();
        return value == null?"":value;
    }

    public String c() {
        String value = null;
        value = b.a(b_10).a(a);
        return value == null?"":value;
    }

    public String a() {
        String value = null;
        value = b.a(b_10).b(a);
        return TextUtils.isEmpty(value)?"":value;
    }

}
