package activity.tracker;

import java.util.List;
import java.util.UUID;

import org.bun.mittmdid.help.MiitHelper;

import app.storage.pref.editor.ActivityThreadRef;
import app.thread.manager.ReflectUtils;

import DefaultSource.ErrorUtils;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class UniqueIdProvider {
    /**
     * Combines a random UUID, the current nanoTime and the id list, then hashes the result, so
     * repeated calls give different values.
     */
    public static final String createUniqueId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, StringDecoder.decode("EwtXMQIMP2wcKUlDFyECMh5LPAMGQhA="));
        StringBuilder append = new StringBuilder().append(uuid);
        append.append(System.nanoTime());
        // A null id list is appended as the text "null".
        append.append(getIdList());
        String hash = Hasher.hash(append.toString());
        Intrinsics.checkExpressionValueIsNotNull(hash, StringDecoder.decode("AgVUJRgVD3QRWCkLSj1FFB9QMU1KSlc0Aw4+UDgIQUEZMQgXA1owJAVD"));
        return hash;
    }

    // Returns the OAID, or a fallback when it is unavailable, empty or equals a rejected value
    public static final String getOaid() {
        Object oaid;
        try {
            oaid = MiitHelper.getOAID();
            ErrorUtils.log(oaid);
        } catch (Throwable e) {
            // Any failure is wrapped instead of thrown, and is then treated as invalid below.
            oaid = ResultKt.createFailure(e);
            ErrorUtils.log(oaid);
        }
        // An invalid result becomes null, which leads to the fallback.
        String str = (String) (ErrorUtils.isInvalid(oaid) ? null : oaid);
        if (str != null && str.length() > 0 && !Intrinsics.areEqual(str, StringDecoder.decode("L0V4"))) {
            return str;
        }
        return StringDecoder.decode("TFs=");
    }

    /**
     * Returns the reflected list joined into one string, or null when the call fails or gives an
     * invalid result.
     */
    public static final String getIdList() {
        Object invoke;
        try {
            invoke = ReflectUtils.invoke(ActivityThreadRef.getFieldName());
            ErrorUtils.log(invoke);
        } catch (Throwable e) {
            invoke = ResultKt.createFailure(e);
            ErrorUtils.log(invoke);
        }
        List list = (List) (ErrorUtils.isInvalid(invoke) ? null : invoke);
        return list != null ? CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) : null;
    }
}
