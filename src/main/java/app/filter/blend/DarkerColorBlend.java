/*
 * Supplies a GLSL fragment shader that keeps, per pixel, whichever of the bottom (uTexture0) or
 * top (uTexture1) colour has the lower weighted luminance, together with its name and lookup key.
 * Pixels whose top alpha is below 0.003 pass the bottom through unchanged. The others are mixed
 * from the bottom toward the chosen colour by uIntensity and clamped to 0..1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class DarkerColorBlend extends PassThroughVertexShader {

    /**
     * This is the simple class name. getKey returns a separate literal, so the two diverge if the
     * class is renamed.
     */
    public final String tag = DarkerColorBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        // In the returned source, top alpha does not weight the choice, and the output alpha is
        // always bottom.a. Example: bottom (1,0,0) weighs 0.2126 and top (0,0,1) weighs 0.0722, so
        // the top's blue is kept. With uIntensity 0.5 the result is (0.5,0,0.5).
        return fragmentShader;
    }

    /**
     * The top colour replaces the bottom only when the top is darker by weighted luminance, so
     * this chooses the darker pixel. Equal luminance keeps the bottom.
     * Channels are never mixed, so hue comes from one layer only; uIntensity blends toward the
     * chosen colour.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "    \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                      \n" +
            "                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n" +
            "                    vec4 blend = bottom;\n" +
            "                    if (dot(bottom.rgb, lum)>dot(top.rgb, lum)) {\n" +
            "                        blend.rgb = top.rgb;\n" +
            "                    }\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getKey() {
        return name;
    }

    public final String name = "DarkerColorBlend";
}
