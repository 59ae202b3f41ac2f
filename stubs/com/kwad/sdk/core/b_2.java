// Stand-in for the com.kwad ad SDK: the JSON model interface under its short name, as the converters of
// com.kwad.sdk.core.b.a name it.
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
