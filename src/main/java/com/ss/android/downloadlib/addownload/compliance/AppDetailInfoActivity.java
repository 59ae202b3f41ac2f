package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.model.ComplianceInfo;
import com.ss.android.socialbase.appdownloader.NotificationUtils;

import java.util.List;

import app.base.common.StringDecoder;

public class AppDetailInfoActivity extends Activity {
    public long downloadId;
    public ImageView backButton;
    public TextView emptyView;
    public RecyclerView permissionList;
    public LinearLayout downloadLayout;
    public long requestId;
    public List<Pair<String, String>> permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        if (loadData()) {
            initViews();
        } else {
            NotificationUtils.dismissNotification(this);
        }
    }

    private boolean loadData() {
        requestId = getIntent().getLongExtra(StringDecoder.decode(""), 0);
        ComplianceInfo model = ComplianceManager.getInstance().getInfo(requestId);
        if (model == null) {
            return false;
        }

        downloadId = model.downloadId;
        permissions = model.permissions;
        return true;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_detail_back);
        emptyView = findViewById(R.id.tv_empty);
        permissionList = findViewById(R.id.permission_list);
        downloadLayout = findViewById(R.id.ll_download);

        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            permissionList.setLayoutManager(layoutManager);
            PermissionAdapter permissionAdapter = new PermissionAdapter();
            permissionList.setAdapter(permissionAdapter);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.reportEventForId(StringDecoder.decode(""), downloadId);
                finish();
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.reportEventForId(StringDecoder.decode(""), downloadId);
                ComplianceController.getInstance().startDownload(downloadId);
                NotificationUtils.dismissNotification(AppDetailInfoActivity.this);
                NotificationUtils.dismissNotification(ComplianceController.getInstance().getDownloadId());
            }
        });
    }

    public static void start(Activity activity, long eventId) {
        Intent intent = new Intent(activity, AppDetailInfoActivity.class);
        intent.putExtra(StringDecoder.decode(""), eventId);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        EventLogger.reportEventForId(StringDecoder.decode(""), downloadId);
        super.onBackPressed();
    }

    public class PermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Pair<String, String> permission = permissions.get(position);
            ((TextView) holder.itemView).setText(permission.first);
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }

}
