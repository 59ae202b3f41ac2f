/*
 * The file provider that app.camera.ModuleHolder wraps (the share chooser's): androidx's FileProvider.
 */
package app.chooser;

import androidx.core.content.FileProvider;

public class ChooserFileProvider extends FileProvider {
}
