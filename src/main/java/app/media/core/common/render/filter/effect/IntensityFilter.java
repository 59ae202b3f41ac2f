package app.media.core.common.render.filter.effect;

import android.content.Context;
import android.opengl.GLES20;

import app.gpu.core.core.core.image.glfilter.ImageFilter;
import app.base.common.StringDecoder;

public class IntensityFilter extends ImageFilter {
    public int intensityLocation;
    public int sizeLocation;

    static {
        StringDecoder.decode("");
    }

    public IntensityFilter(Context context) {
        super(StringDecoder.decode(""), StringDecoder.decode(""), getFragmentShader());
    }

    public static final String getFragmentShader() {
        return StringDecoder.decode("");
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        setSize((float) width, (float) height);
    }

    // Levels 1 to 5 map to the intensity uniform; any other level leaves it unchanged.
    public void setIntensityLevel(int intensityLevel) {
        switch (intensityLevel) {
            case 1:
                setFloat(this.intensityLocation, 1.0f);
                return;
            case 2:
                setFloat(this.intensityLocation, 0.8f);
                return;
            case 3:
                setFloat(this.intensityLocation, 0.6f);
                return;
            case 4:
                setFloat(this.intensityLocation, 0.4f);
                return;
            case 5:
                setFloat(this.intensityLocation, 0.33f);
                return;
            default:
                return;
        }
    }

    public final void setSize(float width, float height) {
        setFloatArray(this.sizeLocation, new float[]{2.0f / width, 2.0f / height});
    }

    @Override
    public void onInit() {
        super.onInit();
        this.sizeLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        this.intensityLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
    }
}
