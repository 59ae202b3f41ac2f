/*
 * Builds a dialog offering up to three image actions and shows badge and tier icons for the chosen
 * cutout type. The main constructor inflates the layout, wires the close button and picks which
 * option buttons to make visible. That choice depends on the over-limit flag, the VIP flag, the
 * cutout type and the current page count compared with a stored count limit. The second
 * constructor applies a bitmask of defaults and then delegates. Each option dismisses the dialog
 * before running its callback.
 */
package app.ui.widget.blur.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import lang.platform.functions.ValueSupplier;
import kotlin.Unit;

import ads.banner.PageLimitPrefs;
import app.camera.ui.base.BaseDialog;
import app.core.base.common.page.pageStore;

public final class ImageChoiceDialog extends BaseDialog {

    public ImageChoiceDialog(Context context, boolean isOverLimit, int selectedCutoutType,
                             boolean isVip, ValueSupplier<Unit> onCloseClick,
                             ValueSupplier<Unit> onFirstOptionClick, ValueSupplier<Unit> onSecondOptionClick,
                             ValueSupplier<Unit> onThirdOptionClick) {
        super(context);
        setContentView(R.layout.nq);

        // The close callback runs before dismiss, which is the reverse of the order the option
        // buttons use.
        findViewById(R.id.vn).setOnClickListener(v -> {
            if (onCloseClick != null) {
                onCloseClick.invoke(); // 调用注册的关闭事件
            }
            dismiss(); // 关闭弹窗
        });
        ImageView tvType = findViewById(R.id.a0y);
        tvType.setImageResource(getBadgeIcon(selectedCutoutType, isVip));

        ImageView ivTypeIcon = findViewById(R.id.a11);
        ivTypeIcon.setImageResource(getTierIcon(selectedCutoutType));

        ImageView tvFirst = findViewById(R.id.a0x);
        ImageView tvSecond = findViewById(R.id.a0w);
        ImageView tvThird = findViewById(R.id.a0z);
        // Not over the limit, or over it as VIP, shows only the first option. A non-VIP over the
        // limit sees the second option, plus the third when the type is positive and the page
        // count exceeds the stored count. For example, type 2 with 5 pages against a count of 3
        // shows the second and third options. Type 0 with the same numbers shows only the second.
        if (isOverLimit) {
            if (isVip) {
                tvFirst.setVisibility(View.VISIBLE);
            } else {
                if (selectedCutoutType > 0 && pageStore.INSTANCE.getInstance().getPageCount() > PageLimitPrefs.INSTANCE.getCount()) {
                    tvSecond.setVisibility(View.VISIBLE);
                    tvThird.setVisibility(View.VISIBLE);
                } else {
                    tvSecond.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvFirst.setVisibility(View.VISIBLE);
        }

        // Each option dismisses first and only then invokes its callback, so the callback runs
        // after the dialog is closed. A null callback just closes the dialog.
        tvFirst.setOnClickListener(v -> {
            dismiss();
            if (onFirstOptionClick != null) {
                onFirstOptionClick.invoke();
            }
        });
        tvSecond.setOnClickListener(v -> {
            dismiss();
            if (onSecondOptionClick != null) {
                onSecondOptionClick.invoke();
            }
        });
        tvThird.setOnClickListener(v -> {
            dismiss();
            if (onThirdOptionClick != null) {
                onThirdOptionClick.invoke();
            }
        });
    }
    /** The defaults form: bit 3 of mask leaves isVip false; bits 4 to 7 leave their callbacks null. */
    public ImageChoiceDialog(Context context, boolean isOverLimit, int selectedCutoutType, boolean isVip,
                             ValueSupplier<Unit> onCloseClick, ValueSupplier<Unit> onFirstOptionClick,
                             ValueSupplier<Unit> onSecondOptionClick, ValueSupplier<Unit> onThirdOptionClick,
                             int mask, Object marker) {
        // For example, mask 40 (bits 8 and 32) forces isVip to false and drops onFirstOptionClick,
        // while the other callbacks pass through. The marker argument is never read.
        this(context, isOverLimit, selectedCutoutType, (mask & 8) == 0 && isVip,
                (mask & 16) == 0 ? onCloseClick : null, (mask & 32) == 0 ? onFirstOptionClick : null,
                (mask & 64) == 0 ? onSecondOptionClick : null, (mask & 128) == 0 ? onThirdOptionClick : null);
    }

    /**
     * 根据所选类型以及 isVip 获取对应的徽标图标资源ID。
     *
     * @param selectedCutoutType 所选的类型。
     * @param isVip              为 true 时总是返回 {@link R.drawable#aem}。
     * @return 对应的徽标图标资源ID：
     * - isVip 为 true 时返回 {@link R.drawable#aem}；
     * - 类型大于 0 时返回 {@link R.drawable#aet}；
     * - 其余情况返回 {@link R.drawable#aeo}。
     */
    public final int getBadgeIcon(int selectedCutoutType, boolean isVip) {
        return isVip ? R.drawable.aem : (selectedCutoutType > 0) ? R.drawable.aet : R.drawable.aeo;
    }

    /**
     * 根据所选类型获取对应的图标资源ID。
     *
     * @param selectedCutoutType 所选的类型。
     * @return 对应的图标资源 ID：
     *          - {@link R.drawable#aep} - 类型 1 的图标。
     *          - {@link R.drawable#aes} - 类型 2 的图标。
     *          - {@link R.drawable#aer} - 类型 3 的图标。
     *          - {@link R.drawable#ael} - 类型 4 的图标。
     *          - {@link R.drawable#aeq} - 类型 6 的图标。
     *          - {@link R.drawable#aen} - 类型 0 或未匹配类型的图标。
     * @see R.drawable
     */
    public final int getTierIcon(int selectedCutoutType) {
        int ivType = R.drawable.aen; // 默认图标
        // Unlisted values such as 5, negatives or anything above 6 keep the default set before the
        // switch. Case 0 assigns that same default again.
        switch (selectedCutoutType) {
            case 0:
                ivType = R.drawable.aen;
                break;
            case 1:
                ivType = R.drawable.aep;
                break;
            case 2:
                ivType = R.drawable.aes;
                break;
            case 3:
                ivType = R.drawable.aer;
                break;
            case 4:
                ivType = R.drawable.ael;
                break;
            case 6:
                ivType = R.drawable.aeq;
                break;
        }
        return ivType;
    }
}
