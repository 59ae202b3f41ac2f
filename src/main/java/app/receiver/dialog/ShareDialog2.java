package app.receiver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.social.share.ShareContent;
import app.social.share.sdk.ShareManager;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.camera.util.ShareTargetManager;
import app.share.adapter.AppShareAdapter;
import share.intent.ShareHelper;
import app.base.common.share.intent.model.ShareTarget;

public final class ShareDialog2 extends DialogFragment implements AppShareAdapter.AppActionListener {
    public final String shareKey;
    public final String filePath;
    public final String packageName;
    public final String shareTitle;
    public final String imageUrl;
    public final String shareText;
    public Bitmap iconBitmap;
    
    public java.util.Map<Integer, View> viewCache;

    public ShareDialog2() {
        this(null, null, null, null, null, null, 63, null);
    }

    public ShareDialog2(String str, String str2, String str3, String str4, String str5, String str6) {
        this.viewCache = new java.util.LinkedHashMap();
        this.shareKey = str;
        this.filePath = str2;
        this.packageName = str3;
        this.shareTitle = str4;
        this.imageUrl = str5;
        this.shareText = str6;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ShareDialog2(String str, String str2, String str3, String str4, String str5, String str6, int mask,
            DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : str3,
                (mask & 8) != 0 ? null : str4, (mask & 0x10) != 0 ? null : str5, (mask & 0x20) != 0 ? null : str6);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (this.imageUrl != null && !StringsKt.isBlank(this.imageUrl)) {
            Task.callInBackground(() -> {
                iconBitmap = Glide.with(this).asBitmap().load(imageUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                return Unit.INSTANCE;
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
            attributes.width = -1;
            attributes.height = -1;
            attributes.gravity = 80;
            window.setSoftInputMode(2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCanceledOnTouchOutside(false);
            }
            layoutParams = attributes;
        }
        if (layoutParams == null) {
            return null;
        }
        return layoutInflater.inflate(com.lanbezo.camerahorcts.R.layout.nm, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupShareList();
    }

    public final void setupShareList() {
        Context context = getContext();
        final AppShareAdapter appShareAdapter = new AppShareAdapter(context, buildShareTargets(), this, 1, false);
        appShareAdapter.setMaxCount(3);
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.filter.camera.lite.R.id.dialog_h5_share_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(appShareAdapter);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        }
        FrameLayout frameLayout = (FrameLayout) findCachedView(com.filter.camera.lite.R.id.fl_share_container);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(view -> dismiss());
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(com.filter.camera.lite.R.id.ll_share_content);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(ShareDialog2::consumeClick);
        }
    }

    public static final void consumeClick(View view) {
    }

    public final List<ShareTarget> buildShareTargets() {
        ArrayList<ShareTarget> shareTargets = ShareTargetManager.getInstance().getPrimaryTargets();
        ArrayList<ShareTarget> arrayList = new ArrayList<>();
        if (shareTargets != null) {
            Iterator<ShareTarget> iterator = shareTargets.iterator();
            boolean found = false;
            while (iterator.hasNext()) {
                ShareTarget shareTarget = iterator.next();
                if (Intrinsics.areEqual(StringDecoder.decode(""), shareTarget.getPackageName())) {
                    if (Intrinsics.areEqual(StringDecoder.decode(""), shareTarget.getClassName())) {
                        iterator.remove();
                    } else if (Intrinsics.areEqual(StringDecoder.decode(""), shareTarget.getClassName())) {
                        shareTarget.setLabel(getString(com.lanbezo.camerahorcts.R.string.aut));
                        shareTarget.setIconRes(com.lanbezo.camerahorcts.R.drawable.ape);
                    } else {
                        shareTarget.setLabel(getString(com.lanbezo.camerahorcts.R.string.auq));
                        shareTarget.setIconRes(com.lanbezo.camerahorcts.R.drawable.anf);
                    }
                    found = true;
                }
            }
            // None of the targets matched the package: add its two entries at the top.
            if (!found) {
                ShareTarget shareTarget2 = new ShareTarget();
                shareTarget2.setLabel(getString(com.lanbezo.camerahorcts.R.string.auq));
                shareTarget2.setIconRes(com.lanbezo.camerahorcts.R.drawable.anf);
                shareTarget2.setPackageName(StringDecoder.decode(""));
                shareTarget2.setClassName(StringDecoder.decode(""));
                shareTargets.add(0, shareTarget2);
                ShareTarget shareTarget3 = new ShareTarget();
                shareTarget3.setLabel(getString(com.lanbezo.camerahorcts.R.string.aut));
                shareTarget3.setIconRes(com.lanbezo.camerahorcts.R.drawable.ape);
                shareTarget3.setPackageName(StringDecoder.decode(""));
                shareTarget3.setClassName(StringDecoder.decode(""));
                shareTargets.add(1, shareTarget3);
            }
        }
        if (!(shareTargets == null || shareTargets.isEmpty())) {
            arrayList.addAll(shareTargets);
        }
        return arrayList;
    }

    @Override // app.share.adapter.AppShareAdapter.AppActionListener
    public void onAppClick(ShareTarget shareTarget) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (shareTarget == null) {
            return;
        }
        if (!hasPackageName()) {
            ToastUtils.show(context, getString(com.lanbezo.camerahorcts.R.string.ak8));
            return;
        }
        if (!isAppInstalled(context, shareTarget.getPackageName())) {
            String string = String.format(context.getString(com.lanbezo.camerahorcts.R.string.akd),
                    new Object[]{shareTarget.getLabel()});
            ToastUtils.show(context, string);
            return;
        }
        shareToTarget(shareTarget);
    }

    public final boolean isAppInstalled(Context context, String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(str, 0) != null;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override // app.share.adapter.AppShareAdapter.AppActionListener
    public void onMoreClick() {
        if (!hasPackageName()) {
            ToastUtils.show(getActivity(), getString(com.lanbezo.camerahorcts.R.string.ak8));
        } else {
            shareToTarget(null);
        }
    }

    public final boolean hasPackageName() {
        String str = this.packageName;
        return !(str == null || StringsKt.isBlank(str));
    }

    public final void shareToTarget(ShareTarget shareTarget) {
        if (shareTarget != null) {
            Bitmap bitmap = this.iconBitmap;
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), com.lanbezo.camerahorcts.R.mipmap.a);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ShareManager.Companion.getInstance().share(activity, ShareContent.createShareContent(Intrinsics.areEqual(StringDecoder.decode(""), shareTarget.getClassName()), this.packageName, bitmap, this.shareTitle, this.shareText));
                return;
            }
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        boolean withoutFile = true;
        String str = this.filePath;
        if (str != null) {
            if (new File(str).exists()) {
                arrayList.add(str);
                withoutFile = false;
            }
        } else {
            withoutFile = true;
        }
        ShareHelper.share(getActivity(), shareTarget, this.shareKey, null, arrayList, withoutFile);
    }

    public final void showIn(FragmentActivity fragmentActivity) {
        try {
            show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(""));
        } catch (Exception unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.fragment.app.DialogFragment
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
