/*
 * Exposes named shader attributes, each a uniform location with its value.
 */
package app.gl.render.effect;

import java.util.Map;

public interface AttributeSource
{
    Map<String, ShaderAttribute> getAttributes();
}
