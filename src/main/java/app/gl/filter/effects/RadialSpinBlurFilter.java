/*
 * Blurs one input texture along circular arcs around the point uImageCenterX, uImageCenterY. Each
 * pixel averages 51 samples taken at its own distance from that center.
 */
package app.gl.filter.effects;

public final class RadialSpinBlurFilter extends OneInputFilter {

    public final String simpleName = RadialSpinBlurFilter.class.getSimpleName();
    public final String key = "RadialSpinBlur";

    /**
     * The center is given in pixels, the same space as the texture coordinate scaled by uWidth and
     * uHeight. Each sample's angle runs from the pixel's angle minus phi to plus phi in 50 equal
     * steps, where phi is 0.25 times uBlurSize radians. For example, uBlurSize 2 gives a 0.5
     * radian swing each way in 0.02 radian steps, so pixels farther from the center smear over
     * longer arcs. A pixel at the center has length 0, so all its samples read the center itself.
     * The average is then rescaled to the shaded pixel's own alpha and clamped to it.
     */
    public final String fragmentShader = "" +
            "\n            precision highp float;" +
            "\n            " +
            "\n            uniform sampler2D uTexture0;" + "\n" +
            "\n            uniform float uBlurSize;" +
            "\n            uniform float uWidth;" +
            "\n            uniform float uHeight;" +
            "\n            uniform float uImageCenterX;" +
            "\n            uniform float uImageCenterY;" +
            "\n            varying vec2 vTextureCoord0;" +
            "\n" +
            "\n            void main()" +
            "\n            {" +
            "\n                vec4 color = texture2D(uTexture0, vTextureCoord0);" +
            "\n                vec4 sum = vec4(0.0);" +
            "\n                vec2 originWH = vec2(uWidth, uHeight);" +
            "\n                vec2 originXY = vTextureCoord0*originWH;" +
            "\n                vec2 originImageCenter = vec2(uImageCenterX, uImageCenterY);" +
            "\n                vec2 originDelta = originXY - originImageCenter; " +
            "\n                float originAlpha = atan(originDelta.y, originDelta.x); " +
            "\n                float originLen = length(originDelta);" +
            "\n                float phi = 0.25*uBlurSize;" +
            "\n                for (int i=0; i<=50; i++) {" +
            "\n                    float k = float(i); " +
            "\n                    float originBeta = originAlpha + mix(-phi, phi, 0.02*k); " +
            "\n                    vec2 newOriginXY = originImageCenter + originLen*vec2(cos(originBeta), sin(originBeta));" +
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
