package com.bramerel.edit.free.vip;

import android.content.Intent;

import app.camera.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;

public final class VipBuyFinishAction extends Lambda implements Function0 {
    public final VipBuyActivity activity;
    public final String string;

    public VipBuyFinishAction(String source, VipBuyActivity activity) {
        super(0);
        this.string = source;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        if (Intrinsics.areEqual(this.string, StringDecoder.decode(""))) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
        }
        Function0<Unit> invoke = VipBuyActivity.Companion.getOnFinishCallback();
        if (invoke != null) {
            invoke.invoke();
        }
        this.activity.finish();
    }
}
