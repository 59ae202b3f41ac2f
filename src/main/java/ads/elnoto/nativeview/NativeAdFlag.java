package ads.elnoto.nativeview;

import app.base.common.StringDecoder;

public final class NativeAdFlag  implements NativeAdTag {
    public final boolean enabled;

    public NativeAdFlag(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NativeAdFlag) && this.enabled == ((NativeAdFlag) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.enabled + ')';
    }
}
