package app.camera;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.shell.activity.BaseLayoutActivity;

public class HelpActivity extends BaseLayoutActivity {
    public CustomToolbar titleBar;
    public TextView contentText;

    @Override
    public int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentText = findViewById(R.id.jv);
        titleBar = findViewById(com.bytedance.sdk.openadsdk.R.id.title_bar);
        String value = getIntent().getStringExtra(StringDecoder.decode(""));
        int anInt = value == null ? 0 : Integer.parseInt(value);
        if (anInt == 0) {
            contentText.setText(Html.fromHtml(getString(R.string.ajy)));
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            titleBar.setTitleText(getResources().getString(R.string.ajz));
        } else if (anInt == 2) {
            contentText.setText(Html.fromHtml(getResources().getString(R.string.p3)));
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            titleBar.setTitleText(getResources().getString(R.string.p2));
        } else {
            contentText.setText(Html.fromHtml(getString(R.string.ajw)));
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            titleBar.setTitleText(getResources().getString(R.string.ajv));
        }
    }
}
