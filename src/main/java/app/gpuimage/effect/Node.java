package app.gpuimage.effect;

/**
 * Empty base type; Group2 and its subclasses extend it.
 */
public class Node {
}
