package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.model.ComplianceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Pangle download library's store of compliance infos by request id (none comes from its server here). */
public class ComplianceManager {
    private static final ComplianceManager INSTANCE = new ComplianceManager();

    public final Map<Long, ComplianceInfo> infos = new ConcurrentHashMap<>();

    public static ComplianceManager getInstance() {
        return INSTANCE;
    }

    public ComplianceInfo getInfo(long requestId) {
        return infos.get(requestId);
    }
}
