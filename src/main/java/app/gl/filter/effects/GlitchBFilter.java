/*
 * Shifts pixels sideways inside two thin horizontal bands of one input texture. uOffset sets the
 * bands' vertical positions, and each pixel keeps its own alpha.
 */
package app.gl.filter.effects;

public final class GlitchBFilter extends OneInputFilter {

    public final String simpleName = GlitchBFilter.class.getSimpleName();
    public final String key = "GlitchB";

    /**
     * Each band has a half-height of 0.01 in texture units. Band1 is centered at 0.1 times uOffset
     * and band2 at 0.1 plus 0.9 times uOffset, so uOffset 0.5 gives bands from 0.04 to 0.06 and
     * from 0.54 to 0.56. Inside a band, x moves by 4 times 1/uWidth times cos(distance from the
     * band center times 157.08). Since 0.01 times 157.08 is about pi/2, the shift falls from
     * 4/uWidth at the center to about zero at the band edges. Rows between the bands are sampled
     * unshifted, and alpha always comes from the unshifted coordinate.
     */
    public final String fragmentShader = "" +
            "\n            precision mediump float;" +
            "\n            " +
            "\n            varying highp vec2 vTextureCoord0;" + "\n" +
            "\n            uniform sampler2D uTexture0;" +
            "\n            uniform mediump float uWidth;" +
            "\n            uniform mediump float uOffset;" +
            "\n" +
            "\n            vec4 shake( vec2 tc)" +
            "\n            {" +
            "\n                float pos = 0.0 + uOffset*0.1;" +
            "\n                float bandW = 0.01;    //band width" +
            "\n                vec3 bounds1 = vec3(pos-bandW, pos+bandW, pos);     // band1" +
            "\n                pos = 0.1 + uOffset*0.9;" +
            "\n                vec3 bounds2 = vec3(pos-bandW, pos+bandW, pos);     // band2" +
            "\n" +
            "\n                float texelSize = 1.0/uWidth;" +
            "\n                if (tc.y > bounds1.x && tc.y < bounds2.y)" +
            "\n                {" +
            "\n                    if (tc.y < bounds1.y)" +
            "\n                    {" +
            "\n                        tc.x += texelSize * (cos(abs(tc.y - bounds1.z) * 157.08)) * 4.0;" +
            "\n                    }" +
            "\n                    else if (tc.y > bounds2.x)" +
            "\n                    {" +
            "\n                        tc.x += texelSize * (cos(abs(tc.y - bounds2.z) * 157.08)) * 4.0;" +
            "\n                    }" +
            "\n                }" +
            "\n                vec4 resultColor = texture2D(uTexture0, tc);" +
            "\n    " +
            "\n                resultColor.a = texture2D(uTexture0, vTextureCoord0).a;" +
            "\n                return resultColor;" +
            "\n            }" +
            "\n    " +
            "\n            void main()" +
            "\n            {" +
            "\n                gl_FragColor = shake(vTextureCoord0);" +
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
