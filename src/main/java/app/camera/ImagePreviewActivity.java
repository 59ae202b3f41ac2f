package app.camera;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.base.common.FilterList;
import app.base.common.StringDecoder;
import app.config.remote2.ConfigCache;
import app.base.core.common.launcher.ShareLauncher;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.SinkAdapter;
import app.platform.content.sink.SinkForwarder;
import app.toast2.ImeLeakFixer;

public class ImagePreviewActivity extends FragmentActivity implements DialogInterface.OnDismissListener {
    public static final String EXTRA_IMAGE_PATH = StringDecoder.decode("");
    public ImageView imageView;
    public String imagePath;

    public static void start(Context context, String imagePath) {
        Intent pendingIntent = new Intent(context, ImagePreviewActivity.class);
        pendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pendingIntent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        PendingIntent pi = PendingIntent.getActivity(context, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        super.finish();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1001 && resultCode == -1) {
                String method = data.getStringExtra(StringDecoder.decode(""));
                AppEventLogger.logEvent(StringDecoder.decode(""), null, null, method);
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);
        this.imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        setupImage();
        setupListeners();
        AppEventLogger.emit(StringDecoder.decode(""), null, null);
    }

    public void onDestroy() {
        super.onDestroy();
        ImeLeakFixer.fixLeak(this);
    }

    public void onDismiss(DialogInterface dialog) {
    }

    public void onResume() {
        super.onResume();
    }

    public void onStart() {
        super.onStart();
        AppEventLogger.emit(StringDecoder.decode(""), null, null);
    }

    public void onStop() {
        super.onStop();
    }

    public final void setupListeners() {
        this.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.onActionClicked(0);
            }
        });
        findViewById(R.id.yf).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.onCloseClicked();
            }
        });
        findViewById(R.id.a2u).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.share();
            }
        });
        findViewById(R.id.yz).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.onActionClicked(10010);
            }
        });
        findViewById(R.id.a18).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.onActionClicked(10008);
            }
        });
        findViewById(R.id.y2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.onActionClicked(10009);
            }
        });
        findViewById(R.id.a3k).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePreviewActivity.this.onActionClicked(10003);
            }
        });
    }

    public void onCloseClicked() {
        finish();
    }

    public void share() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(this.imagePath);
        ShareLauncher.startForResult(this, paths, false, ConfigCache.getInstance().buildShareMessage(StringDecoder.decode("")), 1001);
        AppEventLogger.emit(StringDecoder.decode(""), StringDecoder.decode(""), null);
    }

    public void onActionClicked(int action) {
        FilterList.applyWithAction(this, this.imagePath, StringDecoder.decode(""), StringDecoder.decode(""), action);
        finish();
    }

    public final void setupImage() {
        this.imageView = (ImageView) findViewById(R.id.a0b);
        // Read only the image bounds and size the view to 40% of them
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.imagePath, options);
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        layoutParams.width = (options.outWidth * 4) / 10;
        layoutParams.height = (options.outHeight * 4) / 10;
        this.imageView.setLayoutParams(layoutParams);
        Glide.with(this).load(this.imagePath).into(this.imageView);
    }
}
