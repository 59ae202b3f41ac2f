package app.garnorio;

import androidx.annotation.Nullable;

import ads.mediation.core.model.AdParameter;

public interface AdLoadInfo {
    public long getLoadTime();
    public long getExpireTime();
    public boolean isLoaded();
    public boolean isMuted();
    public int getAdType();
    public int getAdCount();
    public boolean isSupportDeepLink();
    public AdParameter getAdParameter();
    public @Nullable String getAdUnitId();
}
