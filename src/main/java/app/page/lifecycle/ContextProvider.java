/*
 * Gives out an Android Context when asked; BasePageLoader holds it weakly.
 */
package app.page.lifecycle;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
