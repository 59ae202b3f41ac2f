package cn.jiguang.l;

public class a implements cn.jiguang.api.ReportCallBack {
    public String a;
    public final android.content.Context b_10;
    public final String c;
    public final String d;

    public a(String value, android.content.Context context, String keyPrefix, String finishKey) {
        this.a = value;
        this.b_10 = context;
        this.c = keyPrefix;
        this.d = finishKey;
    }

    @Override
    public void onFinish(int i) {
        if (android.text.TextUtils.isEmpty(this.a)) {
            this.a = "";
        }
        cn.jiguang.o.b.h(this.b_10, this.c + this.a);
        if (cn.jiguang.o.b.j(this.b_10, this.c) == 0) {
            cn.jiguang.o.b.r(this.b_10, this.a);
        }
        cn.jiguang.o.b.h(this.b_10, this.d);
    }
}
