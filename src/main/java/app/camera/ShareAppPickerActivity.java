/*
 * Shows a panel of share targets in a grid of four columns and two rows, slides it up once it has
 * been laid out, and passes the user's choice to a presenter. readIntent reads the extras and
 * builds a ShareTargetPresenter, which either shares by key or shares the file list. Targets come
 * back through onTargetsLoaded, which fills the grid one cell at a time with createTargetView.
 * Each tap goes through onClick to onTargetSelected, or to showMoreTargets when the eighth cell
 * stands for the overflow. Tapping the background finishes the activity with a fade.
 */
package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.filter.camera.lite.socialshare.R;

import java.util.ArrayList;

import app.shell.core.activity.BaseNoTitleActivity;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;
import app.base.common.share.intent.ShareTargetPresenter;
import share.intent.ShareCallback;
import share.intent.ShareTargetListener;
import app.base.common.share.intent.model.ShareTarget;
import app.camera.util.ClickThrottle;
import app.toast2.ToastUtils;

public class ShareAppPickerActivity extends BaseNoTitleActivity implements ShareTargetListener, View.OnClickListener {

    /**
     * Extra keys for the launching intent. createIntent sets only three of them, and readIntent
     * reads all six with their own defaults.
     */
    public static final String EXTRA_FILE_PATHS = StringDecoder.decode("EgJYJwg+A1Q0CgQZZjMEDQ9mJQwVAg==");
    public static final String EXTRA_KEY = StringDecoder.decode("FQ9BITIVBWYmBQ4d");
    public static final String EXTRA_ANIMATE_IN = StringDecoder.decode("EgJYJwg+GVA7Cg0PZjwAAA1c");
    public static final String EXTRA_IMAGE_URI = StringDecoder.decode("EgJYJwg+AgwKGBMG");
    public static final String EXTRA_IS_KEY_SHARE = StringDecoder.decode("EgJYJwg+BVc5FD4eXC0Z");
    public static final String EXTRA_SHOW_WATERMARK = StringDecoder.decode("EgJYJwg+DEs6AD4HVjgIDx4=");

    public String key = null;
    public boolean animateIn = true;
    public boolean isKeyShare = false;
    public Uri imageUri;
    public boolean showWatermark;
    public ArrayList<String> filePaths;
    public ArrayList<ShareTarget> shareTargets;

    public View contentView;
    public ObjectAnimator slideAnimator;
    public GridLayout gridLayout;

    public ShareCallback presenter;

    /**
     * Sets only the key, the paths and the animate flag. readIntent then falls back to isKeyShare
     * false, so a non-null path list leads to shareFiles with a null image URI.
     */
    public static Intent createIntent(Activity activity, ArrayList<String> paths, boolean anim, String key) {
        Intent intent = new Intent(activity, ShareAppPickerActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putStringArrayListExtra(EXTRA_FILE_PATHS, paths);
        intent.putExtra(EXTRA_ANIMATE_IN, anim);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a fade, both for the background tap and for
        // the finish inside readIntent.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here before any tag lookup.
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        Object tag = v.getTag();
        // The tags are set in createTargetView, and the background has its own listener, so only
        // grid cells get past this check.
        if (tag != null && tag instanceof ShareTarget) {
            // indexOf compares with equals, so the first equal target in the list decides the
            // position.
            int index = shareTargets.indexOf(tag);
            // With more than eight targets, cell 7 is the "more" cell. For example, with ten
            // targets a tap on index 7 calls showMoreTargets instead of sharing target 7.
            if (shareTargets.size() > 8 && index >= 7) {
                showMoreTargets();
            } else {
                onTargetSelected((ShareTarget) tag);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.social_mask_color);
        // The views must exist before readIntent runs, because it may finish the activity or start
        // loading targets into gridLayout.
        setContentView(getLayoutId());
        initViews();
        readIntent();
        // presenter is set only through setPresenter, so this line depends on it having been
        // assigned during readIntent.
        presenter.onPathsAdded(filePaths);
    }

    @Override
    public void onStop() {
        super.onStop();
        // end() jumps the translation to its final value 0, so the panel is not left partly
        // offscreen.
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.end();
        }
    }

    @Override
    public void onTargetsLoaded(ArrayList<ShareTarget> shareTargets) {
        this.shareTargets = shareTargets;
        // Clears earlier cells so that a second load replaces the grid instead of adding to it.
        gridLayout.removeAllViews();
        gridLayout.setColumnCount(4);
        gridLayout.setRowCount(2);
        // The grid has 4 × 2 = 8 cells, so at most eight views are built even when the list is
        // longer.
        int count = Math.min(8, shareTargets.size());
        for (int i = 0; i < count; i++) {
            View targetView = createTargetView(i, shareTargets);
            // null comes back only for an index past the list end, which the cap above already
            // rules out.
            if (targetView == null) {
                break;
            }
            gridLayout.addView(targetView);
        }
    }

    public final void animateContentIn() {
        // Starts the panel offset by its own height, which puts it just below its resting place,
        // then moves it to 0 over 300 ms.
        slideAnimator = ObjectAnimator.ofFloat(contentView, StringDecoder.decode("FRhYOx4NC008Ag8z"), contentView.getHeight(), 0f);
        slideAnimator.setDuration(300);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Removes itself so that the start logic runs only once for this animator.
                slideAnimator.removeListener(this);
                // The activity can begin finishing between layout and the start of the animation.
                // In that case the panel is snapped to its end state and not made visible.
                if (isFinishing()) {
                    slideAnimator.end();
                } else {
                    contentView.setVisibility(View.VISIBLE);
                }
            }
        });
        slideAnimator.start();
    }

    public final void initViews() {
        contentView = findViewById(R.id.shareContent);
        // Waits for layout so that contentView.getHeight() is measured before animateContentIn
        // reads it. Otherwise the start offset would be 0.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeGlobalOnLayoutListener is the older name that is used below API 16. Either
                // way, the listener runs once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (!isFinishing()) {
                    animateContentIn();
                }
            }
        });
        FrameLayout backgroundView = findViewById(R.id.act_pick_share_background);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gridLayout = findViewById(R.id.gridLayout);
    }

    public void showMoreTargets() {
        // Passes true to the presenter's share-result callback. What follows is up to the
        // presenter.
        presenter.onShareResult(true);
    }

    @Override
    public void setPresenter(ShareCallback presenter) {
        this.presenter = presenter;
    }

    public int getLayoutId() {
        return R.layout.activity_pick_share_app;
    }

    public final View createTargetView(int i, ArrayList<ShareTarget> shareTargets) {
        View shareResultView;
        ImageView appIcon;
        TextView appName;
        View itemRoot;
        if (i >= shareTargets.size()) {
            return null;
        }
        // Gets the inflater from a system service whose name is decoded at runtime.
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode("DQtAOhgVNVA7Cw0LTTAf"));
        shareResultView = inflater.inflate(R.layout.share_apps_grid_item, null, false);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        int space = (int) getResources().getDimension(R.dimen.dimen_10dp);
        // Splits the screen width, less two spacings, into four columns. For example, a width of
        // 1080 with a spacing of 30 gives (1080 − 60) / 4 = 255 per cell.
        params.width = (ScreenUtils.getScreenSize(ShareAppPickerActivity.this).x - 2 * space) / 4;
        params.height = GridLayout.LayoutParams.WRAP_CONTENT;
        shareResultView.setLayoutParams(params);
        itemRoot = shareResultView.findViewById(R.id.item_root);
        appIcon = shareResultView.findViewById(R.id.appIcon);
        appName = shareResultView.findViewById(R.id.appName);

        itemRoot.setOnClickListener(this);
        ShareTarget target = shareTargets.get(i);
        itemRoot.setTag(target);

        // The last cell becomes a "more" entry when not all targets fit
        if (i == 7 && shareTargets.size() > 8) {
            appIcon.setImageResource(R.drawable.common_icon_more);
            // Tints the "more" icon with the same colour as the status bar.
            appIcon.setColorFilter(getResources().getColor(R.color.social_mask_color));
            appName.setText(R.string.store_more);
            return shareResultView;
        }
        // Without a package name, the cell keeps the layout's default icon. A component that is
        // not found leaves it unchanged as well, and the label is still set.
        if (target.getPackageName() != null) {
            try {
                ComponentName targetActivityName = new ComponentName(target.getPackageName(), target.getClassName());
                Drawable appIconDrawable = getPackageManager().getActivityIcon(targetActivityName);
                appIcon.setImageDrawable(appIconDrawable);
            } catch (PackageManager.NameNotFoundException e) {
                // Ignore NameNotFoundException.
            }

        }
        appName.setText(target.getLabel());
        return shareResultView;
    }

    public void onTargetSelected(ShareTarget target) {
        presenter.onShareTarget(target, key, true);
    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to these defaults: no key share, animate in, and no
            // watermark.
            isKeyShare = intent.getBooleanExtra(EXTRA_IS_KEY_SHARE, false);
            animateIn = intent.getBooleanExtra(EXTRA_ANIMATE_IN, true);
            imageUri = intent.getParcelableExtra(EXTRA_IMAGE_URI);
            filePaths = intent.getStringArrayListExtra(EXTRA_FILE_PATHS);
            key = intent.getStringExtra(EXTRA_KEY);

            showWatermark = intent.getBooleanExtra(EXTRA_SHOW_WATERMARK, false);
            ShareTargetPresenter baseActivity = new ShareTargetPresenter(this);
            baseActivity.setWatermark(showWatermark);
            // A key share ignores filePaths completely.
            if (isKeyShare) {
                baseActivity.shareByKey(key);
            } else {
                if (filePaths != null) {
                    baseActivity.shareFiles(animateIn, imageUri);
                } else {
                    // Without a path list there is nothing to share, so the picker closes and
                    // shows an error toast.
                    finish();
                    ToastUtils.show(getApplicationContext(), getString(R.string.error_msg_no_file_information));
                }
            }

        }
    }

}
