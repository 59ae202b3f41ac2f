/*
 * Stand-in for the push SDK's short-named packet writer (the SDK's own class, which can't be
 * had): the heartbeat's fields in their order, numbers as they are and text as UTF-8.
 */
package cn.jpush.android.bq;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class b {
    public static byte[] a(int version, int stateFlag, int type, int stateValue, byte primary, byte secondary,
                           String deviceId, String deviceInfo, String payload, String extra) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(version);
            out.writeByte(stateFlag);
            out.writeByte(type);
            out.writeByte(stateValue);
            out.writeByte(primary);
            out.writeByte(secondary);
            out.writeUTF(deviceId == null ? "" : deviceId);
            out.writeUTF(deviceInfo == null ? "" : deviceInfo);
            out.writeUTF(payload == null ? "" : payload);
            out.writeUTF(extra == null ? "" : extra);
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }
}
