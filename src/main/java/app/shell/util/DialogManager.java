package app.shell.util;

import android.content.Context;

import app.base.common.StringDecoder;
import app.platform.content.sink.EventLogger;

public class DialogManager {
    public static Builder instance;

    public static Builder init(Context context) {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new Builder();
                }
            }
        }
        AppContextHolder.setContext(context);
        return instance;
    }

    public static EventLogger getPrimary(){
        return ensureInstance().primary;
    }

    public static Settings2 getSecondary(){
        return ensureInstance().secondary;
    }

    public static void checkConfig() throws Exception {
        if (instance == null || instance.primary == null || instance.secondary == null) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    public static synchronized Builder ensureInstance(){

        if(instance == null){
            instance = new Builder();
        }
        return instance;
    }

    public static class Builder{
        public EventLogger primary;
        public Settings2 secondary;

        public void verify() throws Exception {
            checkConfig();
        }

        public Builder withPrimary(EventLogger value){
            this.primary = value;
            return this;
        }

        public Builder withSecondary(Settings2 value){
            this.secondary = value;
            return this;
        }
    }

}
