/*
 * Blurs one input texture along a straight line at angle uDegree. Each pixel averages 51 evenly
 * spaced samples running from uBlurSize pixels behind it to uBlurSize pixels ahead.
 */
package app.gl.filter.effects;

public final class MotionBlurFilter extends OneInputFilter {

    public final String simpleName = MotionBlurFilter.class.getSimpleName();
    public final String key = "MotionBlur";

    /**
     * Sampling works in pixels, so the texture coordinate is scaled by uWidth and uHeight and
     * divided back before each lookup. mix with weight 0.02 times k runs from minus to plus the
     * offset as k goes from 0 to 50. For example, uBlurSize 10 at uDegree 0 samples x-10, x-9.6
     * and so on up to x+10. The average's color is then rescaled to the shaded pixel's own alpha
     * and clamped so no channel exceeds it.
     */
    public final String fragmentShader = "" +
            "\n            precision highp float;" +
            "\n            " +
            "\n            uniform sampler2D uTexture0;" + "\n" +
            "\n            uniform float uBlurSize;" +
            "\n            uniform float uDegree;" +
            "\n            uniform float uWidth;" +
            "\n            uniform float uHeight;" +
            "\n            " +
            "\n            varying vec2 vTextureCoord0;" +
            "\n" +
            "\n            void main()" +
            "\n            {" +
            "\n                vec4 color = texture2D(uTexture0, vTextureCoord0);" +
            "\n                vec2 originWH = vec2(uWidth, uHeight);" +
            "\n                vec2 originXY = vTextureCoord0*originWH;" +
            "\n                float rad = radians(uDegree);" +
            "\n                float s = sin(rad);" +
            "\n                float c = cos(rad);" +
            "\n                vec2 originDirection = vec2(c, s)*uBlurSize;" +
            "\n                vec4 sum = vec4(0.0);" +
            "\n                for (int i=0; i<=50; i++) {" +
            "\n                    float k = float(i);" +
            "\n                    vec2 newOriginXY = originXY + mix(-originDirection, originDirection, 0.02*k);" +
            "\n                    sum += texture2D(uTexture0, newOriginXY/originWH);" +
            "\n                } " +
            "\n                sum /= 51.0;" +
            "\n                sum.rgb = color.a*sum.rgb/sum.a; " +
            "\n                sum.a = color.a;" +
            "\n                sum = clamp(sum, vec4(0.0), vec4(color.a));    " +
            "\n                " +
            "\n                gl_FragColor = sum;" +
            "\n            }" +
            "\n        ";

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
