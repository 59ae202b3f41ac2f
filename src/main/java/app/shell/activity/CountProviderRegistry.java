/*
 * Holds one process-wide CountProvider in a static field, set through the INSTANCE singleton's
 * setSource. getCount forwards to that provider's count() result. getCount throws
 * IllegalStateException while no source is set, so setSource must be called first.
 */
package app.shell.activity;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public final class CountProviderRegistry {

    /**
     * Static, so a setSource call on any instance replaces the provider for all callers.
     */
    public static CountProvider countProvider;

    public static final CountProviderRegistry INSTANCE = new CountProviderRegistry();

    /**
     * 设置数据处理器
     */
    public final void setSource(CountProvider provider) {
        this.countProvider = provider;
    }

    public final boolean getCount() {
        if (!(countProvider != null)) {
            String message = StringDecoder.decode("hdeZsNf1gpbwiP3CeCUdDQNaNBkIBVew5fyPnt6I7fzez+mH/Y+w7fiMsPKFwOYZBg4TD1w7HgkFTRgMDwteMB9PA1c8GUlDFw==");
            throw new IllegalStateException(message.toString());
        }
        CountProvider provider;
        if (countProvider == null){
            Intrinsics.checkNotNull(StringDecoder.decode("EglLMAgPOVE6GQ=="));
            throw null;
        }else{
            provider = countProvider;
        }
        // The provider's answer is returned unchanged.
        boolean type = provider.count();
        return type;
    }
}
