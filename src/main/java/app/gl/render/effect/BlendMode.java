/*
 * Names seven blend modes as constants with no behavior attached.
 */
package app.gl.render.effect;

public enum BlendMode {
   ALPHA,
   MULTIPLY,
   ADD,
   DARKEN,
   COLOR,
   SCREEN,
   SOFT_LIGHT;
}
