package app.camera;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComparePhotoViewTest {

    @Test
    public void leftAndRightIconsComeFromTheirOwnAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpv_icons, "@drawable/gifbutton_blue1")
                .addAttribute(R.attr.cpv_rightIcon, "@drawable/ic_permission_camera")
                .build();
        ComparePhotoView view = new ComparePhotoView(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(48, view.leftIcon.getWidth());
        assertEquals(24, view.rightIcon.getWidth());
    }
}
