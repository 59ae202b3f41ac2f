/*
 * Makes a whole view tree ignore clicks: disableClicks clears a view's listener and clickable
 * flag, then recurses into each child of a ViewGroup.
 */
package ads.hulk.nativead.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

public class ClickDisabler
{
    public ClickDisabler(@NonNull Context context)
    {
        Preconditions.checkNotNull(context);
        context = context.getApplicationContext();
    }

    // Removes click handling from the view and, recursively, from all of its children.
    public void disableClicks(View view)
    {
        // Null does nothing.
        if (view != null)
        {
            view.setOnClickListener(null);
            // Comes after the listener reset because Android's setOnClickListener, even with null,
            // makes a non-clickable view clickable.
            view.setClickable(false);
            if (view instanceof ViewGroup)
            {
                ViewGroup group = (ViewGroup)view;
                for (int i = 0; i < group.getChildCount(); i = i+1)
                {
                    disableClicks(group.getChildAt(i));
                }
            }
        }
    }
}
