package app.gpuimage.effect;

/**
 * Empty base type; FilterGroup and its subclasses extend it.
 */
public class Node {
}
