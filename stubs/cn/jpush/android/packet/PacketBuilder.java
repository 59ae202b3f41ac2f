/*
 * Stand-in for the push SDK's packet writer of a request to its server (the SDK's own class,
 * which can't be had): the request's fields in their order, numbers as they are and text as UTF-8.
 */
package cn.jpush.android.packet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketBuilder {
    public static byte[] build(int channel, String tdid, String deviceInfo, String body) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(channel);
            out.writeUTF(tdid == null ? "" : tdid);
            out.writeUTF(deviceInfo == null ? "" : deviceInfo);
            out.writeUTF(body == null ? "" : body);
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }
}
