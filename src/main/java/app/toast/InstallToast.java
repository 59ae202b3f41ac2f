/*
 * Builds the long-duration install toast from a custom layout and fills its title and body with
 * the app label looked up for the promo's package. BaseToast.show calls this and handles
 * cancelling and display.
 */
package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nox.R;

import app.helpers.AppInfoHelper;

import core.promo.helpers.PromoInfo;

public class InstallToast extends BaseToast {

    @Override
    public Toast createToast(Context context, PromoInfo promoInfo) {

        Toast toast = new Toast(context);
        View bootingToastView = View.inflate(context, R.layout.nox_az_toast, null);
        TextView title = (TextView) bootingToastView.findViewById(R.id.az_toast_title);
        TextView content = (TextView) bootingToastView.findViewById(R.id.az_toast_content);

        // The same label goes into both strings below as their format argument.
        CharSequence appName = AppInfoHelper.getAppLabel(context, promoInfo.packageName, promoInfo);

        String titleStr = context.getString(R.string.app_update_normal_install_title, appName);
        title.setText(titleStr);

        String contentStr = context.getString(R.string.app_update_normal_install_content, appName);
        content.setText(contentStr);

        toast.setView(bootingToastView);
        toast.setDuration(Toast.LENGTH_LONG);
        return toast;
    }

}
