package activity.tracker;

import java.util.List;
import java.util.UUID;

import org.bun.mittmdid.help.MiitHelper;

import app.storage.pref.editor.ActivityThreadRef;
import app.thread.manager.ReflectUtils;

import DefaultSource.ObjectUtils;
import DefaultSource.ErrorUtils;
import DefaultSource.collections.ColorArrays;
import DefaultSource.util.ContextProvider.Preconditions2;

import app.base.common.StringDecoder;

public final class DeviceIds {
    /**
     * Combines a random UUID, the current nanoTime and the id list, then hashes the result, so
     * repeated calls give different values.
     */
    public static final String createUniqueId() {
        String uuid = UUID.randomUUID().toString();
        Preconditions2.checkExpressionValueIsNotNull(uuid, StringDecoder.decode("EwtXMQIMP2wcKUlDFyECMh5LPAMGQhA="));
        StringBuilder append = new StringBuilder().append(uuid);
        append.append(System.nanoTime());
        // A null id list is appended as the text "null".
        append.append(getIdList());
        String hash = Hasher.hash(append.toString());
        Preconditions2.checkExpressionValueIsNotNull(hash, StringDecoder.decode("AgVUJRgVD3QRWCkLSj1FFB9QMU1KSlc0Aw4+UDgIQUEZMQgXA1owJAVD"));
        return hash;
    }

    // Returns the OAID, or a fallback when it is unavailable, empty or equals a rejected value
    public static final String getOaid() {
        Object oaid;
        try {
            oaid = MiitHelper.getOAID();
            ObjectUtils.log(oaid);
        } catch (Throwable e) {
            // Any failure is wrapped instead of thrown, and is then treated as invalid below.
            oaid = ErrorUtils.wrap(e);
            ObjectUtils.log(oaid);
        }
        // An invalid result becomes null, which leads to the fallback.
        String str = (String) (ObjectUtils.isInvalid(oaid) ? null : oaid);
        if (str != null && str.length() > 0 && !Preconditions2.areEqual(str, StringDecoder.decode("L0V4"))) {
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
            ObjectUtils.log(invoke);
        } catch (Throwable e) {
            invoke = ErrorUtils.wrap(e);
            ObjectUtils.log(invoke);
        }
        List list = (List) (ObjectUtils.isInvalid(invoke) ? null : invoke);
        return list != null ? (String) ColorArrays.joinToString(list) : null;
    }
}
