package cn.jiguang.control;

import android.content.Context;

import cn.jiguang.log.Logger2;
import cn.jiguang.command.CommandDispatcher;

import app.base.common.text.StringDecoder2;

public class DataBridge {
    public static Object loadObject(Context ctx, String action, Object data) {
        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + action);
        return CommandDispatcher.handleAction(ctx, action, data);
    }
}
