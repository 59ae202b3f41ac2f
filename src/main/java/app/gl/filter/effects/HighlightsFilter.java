/*
 * Raises or keeps the brightness of light tones in one input texture according to uHighlights. It
 * works on color divided by alpha and multiplies alpha back in at the end.
 */
package app.gl.filter.effects;

public final class HighlightsFilter extends OneInputFilter {

    public final String simpleName = HighlightsFilter.class.getSimpleName();
    public final String key = "Highlights";

    /**
     * Pixels with alpha under 0.03 pass through untouched, which also keeps the divide by alpha
     * away from near zero. Luminance is the three channels each weighted 0.3. The shadow term is
     * always 0: with shadows fixed at 0 it becomes -0.76 times luminance squared, clamped into 0
     * to 1. With uHighlights 1 the highlight term is also 0 and the pixel is unchanged. With
     * uHighlights 0 and luminance 0.9 the term is about 0.136, so each channel is scaled by
     * 1.036/0.9 before the clamp to alpha.
     */
    public final String fragmentShader = "" +
            "\n            precision mediump float;" +
            "\n" +
            "\n            varying highp vec2 vTextureCoord0;" +
            "\n            " +
            "\n            uniform sampler2D uTexture0;" +
            "\n            uniform lowp float uHighlights;" +
            "\n            " +
            "\n            const mediump vec3 luminanceWeighting = vec3(0.3, 0.3, 0.3);" +
            "\n            " +
            "\n            void main()" +
            "\n            {" +
            "\n                lowp vec4 source = texture2D(uTexture0, vTextureCoord0);" +
            "\n                if (0.03 > source.a) {" +
            "\n                    gl_FragColor = source;" +
            "\n                    return;" +
            "\n                }" +
            "\n                " +
            "\n                source.rgb /= source.a;" +
            "\n                source.rgb = clamp(source.rgb, vec3(0.0), vec3(1.0));" +
            "\n                mediump float luminance = dot(source.rgb, luminanceWeighting);" +
            "\n                mediump float shadows = 0.0;" +
            "\n                mediump float shadow = clamp((pow(luminance, 1.0/(shadows+1.0)) + (-0.76)*pow(luminance, 2.0/(shadows+1.0))) - luminance, 0.0, 1.0);" +
            "\n                mediump float highlight = -clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-uHighlights)) + (-0.8)*pow(1.0-luminance, 2.0/(2.0-uHighlights)))) - luminance, -1.0, 0.0);" +
            "\n                lowp vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((source.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));" +
            "\n                result = clamp(result*source.a, vec3(0.0), vec3(source.a));" +
            "\n                            " +
            "\n                gl_FragColor = vec4(result.rgb, source.a);" +
            "\n            }" +
            "\n            ";

    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getKey() {
        return key;
    }

}
