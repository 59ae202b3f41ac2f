package app.base.lib.kit.crop.widget;



/**
 * Cuts a taken picture to the frame of the preview.
 */
public class CropRenderer {

}
