package cn.jpush.android.inapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.base.common.StringDecoder;

public final class e$1
implements Runnable {
    public final Context val$a;
    public final String val$b;
    public final String val$c;
    public final String val$d;
    public final int val$e;
    public final Context val$f;
    public final String val$g;
    public final cn.jpush.android.ay.e val$h;
    public final String val$i;
    public final String val$j;
    public final String val$k;

    public e$1(Context context, String title, String message, String negativeText, int code, Context reportContext, String reportMsgId, cn.jpush.android.ay.e popupConfig, String messageId, String positiveText, String extra) {
        this.val$a = context;
        this.val$b = title;
        this.val$c = message;
        this.val$d = negativeText;
        this.val$e = code;
        this.val$f = reportContext;
        this.val$g = reportMsgId;
        this.val$h = popupConfig;
        this.val$i = messageId;
        this.val$j = positiveText;
        this.val$k = extra;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.val$a);
        builder.setTitle(this.val$b);
        builder.setMessage(this.val$c);
        builder.setNegativeButton(this.val$d, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e$1.this.val$e);
                try {
                    cn.jpush.android.l.c_2.a(e$1.this.val$f, e$1.this.val$g, 1240, 0);
                    e.a(e$1.this.val$f, e$1.this.val$h, true);
                    dialogInterface.dismiss();
                    e.b(e$1.this.val$a, e$1.this.val$i);
                    return;
                }
                catch (Throwable throwable) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
                    return;
                }
            }
        });
        builder.setPositiveButton(this.val$j, new e$1$2(this));
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
