package app.vip.config;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

import app.cache.update.CloudStorage;

public final class VipConfigLoader {
    public static final String CONFIG_FILE_NAME;
    public static final Companion companion;
    public static final VipConfigLoader instance;
    public VipConfig config;

    static {
        StringDecoder.decode("");
        CONFIG_FILE_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        companion = new Companion(null);
        instance = SingletonHolder.INSTANCE.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public final VipConfigLoader getLoader() {
            return VipConfigLoader.getInstance();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class VipConfig {
        public final String buttonHint;
        public final String buttonLabel;
        public final String extra;
        public final String iconUrl;
        public final String key;
        public final String label;

        public VipConfig(String key, String label, String iconUrl, String buttonLabel, String buttonHint, String extra) {
            this.key = key;
            this.label = label;
            this.iconUrl = iconUrl;
            this.buttonLabel = buttonLabel;
            this.buttonHint = buttonHint;
            this.extra = extra;
        }

        public final String getButtonLabel() {
            return this.buttonLabel;
        }

        public final String getButtonHint() {
            return this.buttonHint;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VipConfig)) {
                return false;
            }
            VipConfig that = (VipConfig) other;
            return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.iconUrl, that.iconUrl) && Intrinsics.areEqual(this.buttonLabel, that.buttonLabel) && Intrinsics.areEqual(this.buttonHint, that.buttonHint) && Intrinsics.areEqual(this.extra, that.extra);
        }

        @Override
        public int hashCode() {
            return (((((((((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + this.buttonLabel.hashCode()) * 31) + this.buttonHint.hashCode()) * 31) + this.extra.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + this.key + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.iconUrl + StringDecoder.decode("") + this.buttonLabel + StringDecoder.decode("") + this.buttonHint + StringDecoder.decode("") + this.extra + ')';
        }
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        public static final VipConfigLoader holder = new VipConfigLoader(null);

        public final VipConfigLoader getInstance() {
            return holder;
        }
    }

    public VipConfigLoader() {
    }

    public static final VipConfigLoader getInstance() {
        return instance;
    }

    public final void load() {
        try {
            Context context = CameraApp.Companion.getInstance();
            InputStream fileFromCloud = CloudStorage.INSTANCE.readStream(CONFIG_FILE_NAME);
            if (fileFromCloud != null) {
                try {
                    parseConfig(new JSONObject(readStream(fileFromCloud)));
                } catch (Exception e2) {
                    // an unreadable remote copy falls back to the bundled asset below
                } finally {
                    fileFromCloud.close();
                }
            }
            try {
                if (this.config == null) {
                    parseConfig(new JSONObject(readAsset(CONFIG_FILE_NAME, context)));
                }
            } catch (Exception e3) {
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void parseConfig(JSONObject json) {
        String key = json.optString(StringDecoder.decode(""));
        JSONObject buttonJson = json.optJSONObject(StringDecoder.decode(""));
        String buttonLabel = json.optString(StringDecoder.decode(""));
        String buttonHint = json.optString(StringDecoder.decode(""));
        String extra = json.optString(StringDecoder.decode(""));
        String label = "";
        String iconUrl = "";
        if (buttonJson != null) {
            label = buttonJson.optString(StringDecoder.decode(""));
            iconUrl = buttonJson.optString(StringDecoder.decode(""));
        }
        this.config = new VipConfig(key, label, iconUrl, buttonLabel, buttonHint, extra);
    }

    public final String readStream(InputStream stream) throws IOException {
        StringBuilder buffer = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        return buffer.toString();
    }

    public final VipConfig getConfig() {
        return this.config;
    }

    public final String readAsset(String fileName, Context context) {
        StringBuilder buffer = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                buffer.append(line);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return buffer.toString();
    }

    public VipConfigLoader(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
