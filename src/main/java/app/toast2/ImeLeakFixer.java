package app.toast2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.common.StringDecoder;
import app.statusbar.core.StatusBarHelper;

public class ImeLeakFixer {
    public static final String TAG = StringDecoder.decode("");

    // 清除InputMethodManager中仍指向该context的View字段
    public static void fixLeak(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
        if (imm == null) return;

        String[] arr = new String[]{StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")};

        Field field = null;
        int lenth = arr.length;
        Field[] fields = imm.getClass().getDeclaredFields();
        for (int i = 0; i < lenth; i++) {
            String param = arr[i];
            try {
                for (Field f : fields) {
                    if (f.getName()
                            .toLowerCase()
                            .compareTo(param.toLowerCase()) == 0) {
                        field = f;
                        break;
                    }
                }
                if (field != null) {
                    if (!field.isAccessible()) field.setAccessible(true);
                    Object obj_get = field.get(imm);
                    if (obj_get != null && obj_get instanceof View) {
                        View v = (View) obj_get;
                        if (v.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                            field.set(imm, null); // 置空，破坏掉path to gc节点
                        }
                    }
                }
            } catch (Throwable t) {
            }
        }
    }


    // 仅当该类由BootClassLoader加载时，比较其返回的名称
    public static boolean isInjectedLoader() {
        boolean isInjectedLoader = false;
        try {
            Class<?> c = Class.forName(StringDecoder.decode(""));
            Method m = c.getMethod(StringDecoder.decode(""));
            ClassLoader loader = c.getClassLoader();

            if ((loader != null) && (loader.getParent() == null)) {
                isInjectedLoader = TAG.equals(m.invoke(c));
            }
        } catch (Exception e) {
        }
        return isInjectedLoader;
    }

    static public void adjustHeightForStatusBar(Fragment frag, View view) {
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(frag);

        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (params.height >= 0) {
            params.height += statusBarHeight;
        }

        view.setLayoutParams(params);
    }
}
