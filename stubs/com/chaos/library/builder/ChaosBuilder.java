// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// the base of an engine's builder; it holds nothing.
package com.chaos.library.builder;

public class ChaosBuilder {
}
