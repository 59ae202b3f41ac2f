// Stand-in for the com.kwad ad SDK: its JSON helper under another name (see JsonUtils).
package com.kwad.sdk.utils;

public final class JsonHelper extends JsonUtils {
}
