// A stand-in for the MSA (miit) OAID SDK's helper, a closed SDK that can't be had here:
// no OAID provider answers on this machine, so the OAID is empty.
package org.bun.mittmdid.help;

public final class MiitHelper {
    private MiitHelper() {
    }

    public static String getOAID() {
        return "";
    }
}
