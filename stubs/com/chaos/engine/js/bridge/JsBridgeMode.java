// Stand-in for the Chaos JS engine's bridge mode (com.chaos.engine, a closed SDK that can't be had):
// the way messages go to the page script; none go here.
package com.chaos.engine.js.bridge;

public class JsBridgeMode {
}
