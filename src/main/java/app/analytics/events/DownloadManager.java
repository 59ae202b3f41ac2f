package app.analytics.events;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device2.KeyPrefixProvider;
import app.ServiceClassHolder.ServiceClasses;
import app.analytics.events.cache.MimeTypeMatcher;
import app.analytics.events.cache.store.UrlPolicy;
import app.base.common.StringDecoder;
import app.model.DownloadStatusInfo;

public class DownloadManager {

    public static final String COLUMN_FILE_NAME_HINT;
    public static final String COLUMN_STATUS;
    public static final String[] PROJECTION;
    public static final String PLACEHOLDER;
    public static DownloadManager instance;

    static {
        StringDecoder.decode("");
        PLACEHOLDER = StringDecoder.decode("");
        COLUMN_FILE_NAME_HINT = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        COLUMN_STATUS = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        PROJECTION = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        instance = null;
    }

    public boolean visibleInUi = true;
    public DownloadTextDecoder decoder;
    public DownloadAnalyticsSink analytics;
    public ScanPolicy scanPolicy;
    public Uri baseUri = null;
    public List<DownloadListener2> observers = new ArrayList<>();
    public Map<Long, List<DownloadListener2>> observersById = new HashMap<>();
    public ForegroundInfo foregroundInfo;
    public Context context;
    public ContentResolver resolver;
    public String packageName;
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public boolean receiverRegistered = false;

    public DownloadManager(Context context, String packageName) {
        this.packageName = packageName;
        this.context = context.getApplicationContext();
        resolver = this.context.getContentResolver();
        baseUri = DownloadsContract.getContentUri(this.context);
        DownloadLibraryInit.initialize();
    }

    // Fixed limit of 2 GiB; the context is not consulted.
    public static Long getMaxBytes(Context context) {
        return 2147483648L;
    }

    public static boolean isServiceRunning(String className, Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            if (am == null) return false;

            List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(100);
            for (ActivityManager.RunningServiceInfo s : services) {
                if (s.service.getClassName().equals(className)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // fail safe
        }
        return false;
    }

    public static DownloadManager getManager(Context context) {
        return getInstance(context);
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context, context.getPackageName());
        }
        return instance;
    }

    public static String idSelection(long[] ids) {
        StringBuilder selection = new StringBuilder();
        selection.append(StringDecoder.decode(""));
        for (int i = 0; i < ids.length; ++i) {
            if (i > 0) {
                selection.append(StringDecoder.decode(""));
            }
            selection.append(PLACEHOLDER);
            selection.append(StringDecoder.decode(""));
        }
        selection.append(StringDecoder.decode(""));
        return selection.toString();
    }

    public static String[] idArgs(long[] ids) {
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; ++i) {
            args[i] = Long.toString(ids[i]);
        }
        return args;
    }

    public long insert(File file) {
        if (resolver != null) {
            ContentValues values = buildFileValues(file, "", 0, false);
            Uri uri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (uri == null) return -1;
            return Long.parseLong(uri.getLastPathSegment());
        }
        return -1;
    }

    public long insert(File file, String externalId, int downloadID) {
        if (resolver != null) {
            ContentValues values = buildFileValues(file, externalId, downloadID, false);
            Uri uri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (uri == null) return -1;
            return Long.parseLong(uri.getLastPathSegment());
        }
        return -1;
    }

    public long insert(File file, String externalId, int downloadID, boolean deleteOnRemove) {
        if (resolver != null) {
            ContentValues values = buildFileValues(file, externalId, downloadID, deleteOnRemove);
            Uri uri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (uri == null) return -1;
            return Long.parseLong(uri.getLastPathSegment());
        }
        return -1;
    }

    public long insert(File file, boolean deleteOnRemove) {
        if (resolver != null) {
            ContentValues values = buildFileValues(file, "", 0, deleteOnRemove);
            Uri uri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (uri == null) return -1;
            return Long.parseLong(uri.getLastPathSegment());
        }
        return -1;
    }

    public long insert(DownloadStatusInfo downloadInfo) {
        if (resolver != null) {
            ContentValues values = buildContentValues(downloadInfo, false);
            Uri uri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (uri == null) return -1;
            return Long.parseLong(uri.getLastPathSegment());
        }
        return -1;
    }

    public long insert(DownloadStatusInfo downloadInfo, boolean deleteOnRemove) {
        if (resolver != null) {
            ContentValues values = buildContentValues(downloadInfo, deleteOnRemove);
            Uri uri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (uri == null) return -1;
            return Long.parseLong(uri.getLastPathSegment());
        }
        return -1;
    }

    public Cursor query(DownloadQuery query) {
        Cursor underlyingCursor = query.runQuery(resolver, PROJECTION, baseUri);
        if (underlyingCursor == null) return null;
        return new DownloadCursor(underlyingCursor, baseUri);
    }

    @VisibleForTesting
    public int update(long id, ContentValues values) {
        return resolver.update(ContentUris.withAppendedId(baseUri, id), values, null, null);
    }

    public void resetRow(long id) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), "");
        values.put(StringDecoder.decode(""), "");
        resolver.update(baseUri, values, DownloadManager.idSelection(new long[]{id}), DownloadManager.idArgs(new long[]{id}));
    }

    public List<DownloadListener2> getAllListeners() {
        return observers;
    }

    public Map<Long, List<DownloadListener2>> getPendingMap() {
        return observersById;
    }

    public void refresh(boolean onTrigger) {
        ensureServiceRunning(onTrigger);
    }

    public int remove(long... ids) {
        return resolver.delete(baseUri, idSelection(ids), idArgs(ids));
    }

    public List<DownloadListener2> getObservers() {
        return observers;
    }

    public final ContentValues buildContentValues(DownloadStatusInfo downloadInfo, boolean deleteOnRemove) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), 6);
        values.put(StringDecoder.decode(""), downloadInfo.title);
        values.put(DownloadManager.COLUMN_FILE_NAME_HINT, TextUtils.isEmpty(downloadInfo.fileName) ? downloadInfo.title : downloadInfo.fileName);
        values.put(StringDecoder.decode(""), downloadInfo.filePath);
        values.put(StringDecoder.decode(""), downloadInfo.localUri);
        values.put(StringDecoder.decode(""), true);
        values.put(DownloadManager.COLUMN_STATUS, 200);
        values.put(StringDecoder.decode(""), false);
        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), downloadInfo.totalBytes);
        values.put(StringDecoder.decode(""), downloadInfo.currentBytes);
        values.put(StringDecoder.decode(""), 0);
        values.put(StringDecoder.decode(""), downloadInfo.mimeType);
        values.put(StringDecoder.decode(""), downloadInfo.description);
        values.put(StringDecoder.decode(""), downloadInfo.downloadId);
        values.put(StringDecoder.decode(""), downloadInfo.externalId);
        if (!TextUtils.isEmpty(downloadInfo.category)) {
            values.put(StringDecoder.decode(""), downloadInfo.category);
        }
        values.put(StringDecoder.decode(""), deleteOnRemove);
        return values;
    }

    public final ContentValues buildFileValues(File file, String externalId, int id, boolean deleteOnRemove) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), packageName);
        values.put(StringDecoder.decode(""), 6);
        values.put(StringDecoder.decode(""), file.getParent());
        values.put(DownloadManager.COLUMN_FILE_NAME_HINT, file.getName());
        values.put(StringDecoder.decode(""), file.getAbsolutePath());
        values.put(StringDecoder.decode(""), false);
        values.put(DownloadManager.COLUMN_STATUS, 200);
        values.put(StringDecoder.decode(""), false);
        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), file.length());
        values.put(StringDecoder.decode(""), file.length());
        values.put(StringDecoder.decode(""), file.lastModified());
        values.put(StringDecoder.decode(""), 0);
        values.put(StringDecoder.decode(""), DirectoryUtils.getMimeType(file.getAbsolutePath()));
        values.put(StringDecoder.decode(""), id);
        values.put(StringDecoder.decode(""), externalId);
        values.put(StringDecoder.decode(""), deleteOnRemove);
        return values;
    }

    public final void registerConnectivityReceiver() {
        synchronized (DownloadManager.class) {
            if (!receiverRegistered) {
                receiverRegistered = true;
                try {
                    context.registerReceiver(connectivityReceiver, connectivityReceiver.createIntentFilter());
                } catch (Exception e) {
                    //intentionally left blank
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void scheduleJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecoder.decode(""));
        JobInfo jInfo = scheduler.getPendingJob(2097187);
        if (jInfo != null) return;
        try {
            ComponentName cname = new ComponentName(context.getPackageName(), ServiceClasses.jobService().getName());
            JobInfo.Builder builder = new JobInfo.Builder(2097187, cname)
                    .setMinimumLatency(0)
                    .setOverrideDeadline(30000L)
                    .setRequiredNetworkType(0)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(false);
            scheduler.schedule(builder.build());
        } catch (Exception e) {
            //intentionally left blank
        }
    }

    public synchronized void addObserver(long id, DownloadListener2 observer) {
        if (id < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        registerConnectivityReceiver();
        if (!observersById.containsKey(id)) {
            observersById.put(id, new ArrayList<DownloadListener2>());
        }

        if (!observersById.get(id).contains(observer)) {
            observersById.get(id).add(observer);
        }
    }

    public int hide(long... ids) {
        return updateVisibility(false, ids);
    }

    public DownloadTextDecoder getDecoder() {
        return decoder;
    }

    public long enqueue(DownloadRequest request) {
        try {
            visibleInUi = request.isVisible();
            ContentValues values = request.toContentValues(packageName);
            Uri downloadUri = resolver.insert(DownloadsContract.getContentUri(context), values);
            if (downloadUri == null) {
                return -1;
            }
            long id = Long.parseLong(downloadUri.getLastPathSegment());
            DownloadListener2 listener = DownloadRequest.listenerOf(request);
            if (listener != null) {
                addObserver(id, listener);
            }
            return id;
        } catch (Exception e) {
            //intentionally left blank
        }
        return -1;
    }

    public ScanPolicy getScanPolicy() {
        return scanPolicy;
    }

    public DownloadAnalyticsSink getAnalytics() {
        return analytics;
    }

    public void ensureServiceRunning(boolean onTrigger) {
        if (onTrigger && !hasSuccessfulDownloads()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent;
            if (isServiceRunning(ServiceClasses.downloadService().getName(), context)) {
                try {
                    intent = new Intent();
                    intent.setClassName(context.getPackageName(), ServiceClasses.downloadService().getName());
                    intent.setPackage(context.getPackageName());
                    context.startForegroundService(intent);
                } catch (Exception e) {
                    //intentionally left blank
                }
            } else {
                if (hasPendingDownloads()) {
                    try {
                        intent = new Intent();
                        intent.setClassName(context.getPackageName(), ServiceClasses.downloadService().getName());
                        intent.setPackage(context.getPackageName());
                        context.startForegroundService(intent);
                        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecoder.decode(""));
                        JobInfo jInfo = scheduler.getPendingJob(2097187);
                        if (jInfo != null) {
                            scheduler.cancel(2097187);
                        }
                    } catch (Exception e) {
                        //intentionally left blank
                    }
                } else {
                    scheduleJob(context);
                }
            }
        } else {
            try {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), ServiceClasses.downloadService().getName());
                intent.setPackage(context.getPackageName());
                context.startService(intent);
            } catch (Exception e) {
                //intentionally left blank
            }
        }
    }

    public void onAppCreated(Application application) {
        if (TextUtils.equals(KeyPrefixProvider.onAttach(), application.getPackageName())) {
            ensureServiceRunning(true);
        }
    }

    public boolean hasPendingDownloads() {
        if (null != foregroundInfo && null != foregroundInfo.notification && foregroundInfo.id != -1) {
            return true;
        }
        Cursor cursor = resolver.query(baseUri, null, StringDecoder.decode(""), new String[]{StringDecoder.decode("")}, StringDecoder.decode(""));

        if (cursor == null) {
            return false;
        }

        boolean result = false;
        while (cursor.moveToNext()) {
            int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(statusIndex);

            // a row that has neither failed nor completed is still pending
            if (!DownloadsContract.isErrorStatus(status) && !DownloadsContract.isCompletedStatus(status)) {
                result = true;
                break;
            }
        }

        cursor.close();
        return result;
    }

    public int updateVisibility(boolean visible, long... ids) {
        if (ids == null || ids.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), 1);
        values.put(StringDecoder.decode(""), visible);

        if (ids.length == 1) {
            return resolver.update(ContentUris.withAppendedId(baseUri, ids[0]), values, null, null);
        } else {
            return resolver.update(baseUri, values, idSelection(ids), idArgs(ids));
        }
    }

    public synchronized void addListener(DownloadListener2 listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        registerConnectivityReceiver();
        if (!observers.contains(listener)) {
            observers.add(listener);
        }
    }

    public Map<Long, List<DownloadListener2>> getObserversById() {
        return observersById;
    }

    public boolean hasSuccessfulDownloads() {

        Cursor cursor = resolver.query(baseUri, null, null, null, StringDecoder.decode(""));

        if (cursor == null) {
            return false;
        }

        boolean result = false;
        while (cursor.moveToNext()) {
            int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(statusIndex);

            if (DownloadsContract.isSuccessStatus(status)) {
                result = true;
                break;
            }
        }

        cursor.close();
        return result;
    }

    public ForegroundInfo getForegroundInfo() {
        return foregroundInfo;
    }

    public static class DownloadCursor extends CursorWrapper {
        public Uri baseUri;

        public DownloadCursor(Cursor cursor, Uri baseUri) {
            super(cursor);
            this.baseUri = baseUri;
        }

        @Override
        public int getInt(int columnIndex) {
            return (int) getLong(columnIndex);
        }

        @Override
        public long getLong(int columnIndex) {
            if (getColumnName(columnIndex).equals(StringDecoder.decode(""))) {
                int status = super.getInt(getColumnIndex(StringDecoder.decode("")));
                return mapStatusToReason(status);
            } else if (getColumnName(columnIndex).equals(StringDecoder.decode(""))) {
                int status = super.getInt(getColumnIndex(StringDecoder.decode("")));
                return mapStatusToFlag(status);
            }
            return super.getLong(columnIndex);
        }

        @Override
        public String getString(int columnIndex) {
            return (getColumnName(columnIndex).equals(StringDecoder.decode("")))
                    ? getLocalUri()
                    : super.getString(columnIndex);
        }

        public final long mapHttpError(int code) {
            if (((400 <= code) && (code < 488)) || ((500 <= code) && (code < 600))) {
                return code;
            }

            switch (code) {
                case 199:
                    return 1007;

                case 404:
                case 503:
                    return 1011;

                case 488:
                    return 1009;

                case 489:
                    return 1008;

                case 492:
                    return 1001;

                case 493:
                case 494:
                case 495:
                    return 1011;

                case 497:
                    return 1005;

                case 498:
                    return 1010;

                case 499:
                    return 1012;

                case 500:
                    return 1011;
            }
            return 1000;
        }

        public final long mapStatusToReason(int status) {
            int flag = mapStatusToFlag(status);
            switch (flag) {
                case 4:
                    return mapPausedStatus(status);
                case 16:
                    return mapHttpError(status);
                case 32:
                    return 1;
                case 64:
                    return 2;
                case 1006:
                    return 1006;
            }
            return 0;
        }

        public final int mapStatusToFlag(int status) {
            switch (status) {
                case 190:
                    return 1;
                case 198:
                    return 1006;
                case 200:
                    return 8;
                case 499:
                    return 64;
                case 192:
                    return 2;
                case 193:
                    return 4;
                case 194:
                    return 32;
                case 195:
                case 196:
                    return 64;
            }
            assert DownloadsContract.isErrorStatus(status);
            return 16;
        }

        public final long mapPausedStatus(int status) {
            switch (status) {
                case 198:
                    return 1006;
            }
            return 4;
        }

        public final String getLocalUri() {
            long destinationType = getLong(getColumnIndex(StringDecoder.decode("")));
            if ((destinationType == 4) || (destinationType == 5) || (destinationType == 6)) {
                String localPath = getString(getColumnIndex(StringDecoder.decode("")));
                if (localPath == null) {
                    return null;
                }
                return Uri.fromFile(new File(localPath)).toString();
            }
            long downloadId = getLong(getColumnIndex(StringDecoder.decode("")));
            return ContentUris.withAppendedId(baseUri, downloadId).toString();
        }
    }

    public static class DownloadQuery {
        public long[] ids = (null);
        public Integer filterFlags = (null);
        public String orderBy = StringDecoder.decode("");
        public int sortDirection = 2;
        public boolean includeHidden = false;

        public DownloadQuery setFilterById(long id) {
            return setIds(id);
        }

        public DownloadQuery setIds(long... ids) {
            this.ids = ids;
            return this;
        }

        public Cursor runQuery(ContentResolver contentResolver, String[] projection, Uri baseUri) {
            final List<String> selection = new ArrayList<>();
            String[] selectionArgs = null;
            if (ids != null) {
                selection.add(DownloadManager.idSelection(ids));
                selectionArgs = DownloadManager.idArgs(ids);
            }

            if (filterFlags != null) {
                List<String> filters = new ArrayList<>();
                if ((filterFlags & 1) != 0) {
                    filters.add(statusFilter(StringDecoder.decode(""), 190));
                }
                if ((filterFlags & 2) != 0) {
                    filters.add(statusFilter(StringDecoder.decode(""), 192));
                }
                if ((filterFlags & 4) != 0) {
                    filters.add(statusFilter(StringDecoder.decode(""), 193));
                }
                if ((filterFlags & 64) != 0) {
                    filters.add(statusFilter(StringDecoder.decode(""), 195));
                    filters.add(statusFilter(StringDecoder.decode(""), 196));
                }
                if ((filterFlags & 32) != 0) {
                    filters.add(statusFilter(StringDecoder.decode(""), 194));
                }
                if ((filterFlags & 8) != 0) {
                    filters.add(statusFilter(StringDecoder.decode(""), 200));
                }
                if ((filterFlags & 16) != 0) {
                    filters.add(StringDecoder.decode("")
                            + statusFilter(StringDecoder.decode(""), 400)
                            + StringDecoder.decode("")
                            + statusFilter(StringDecoder.decode(""), 600)
                            + StringDecoder.decode(""));
                }
                selection.add(joinWith(StringDecoder.decode(""), filters));
            }
            if (includeHidden) {
                selection.add(StringDecoder.decode(""));
            }
            selection.add(StringDecoder.decode(""));

            String joinedSelection = joinWith(StringDecoder.decode(""), selection);
            String direction = StringDecoder.decode(sortDirection == 1 ? "" : "");

            return contentResolver.query(baseUri, projection, joinedSelection, selectionArgs, orderBy + " " + direction);
        }

        public final String joinWith(String delimiter, Iterable<String> items) {
            StringBuilder sb = new StringBuilder();
            boolean firstTime = true;
            for (String item : items) {
                if (firstTime) {
                    firstTime = false;
                } else {
                    sb.append(delimiter);
                }
                sb.append(item);
            }
            return sb.toString();
        }

        public final String statusFilter(String column, int status) {
            return StringDecoder.decode("")
                    + column
                    + StringDecoder.decode("")
                    + status
                    + StringDecoder.decode("");
        }
    }

    public static class Query extends DownloadQuery {
    }

    public static class DownloadRequest {

        public Uri sourceUri = null;
        public Uri destinationUri = null;
        public String destinationPath = null;
        public boolean external = false;
        public String fileName = null;
        public List<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
        public CharSequence description = null;
        public CharSequence title = null;
        public boolean allowedOverMetered = true;
        public int allowedNetworks = 2;
        public boolean allowedOverRoaming = true;
        public long totalBytes = -1;
        public boolean skipScan = false;
        public String mimeType;
        public int sizeLimit;
        public int flags = 0;
        public DownloadListener2 listener;
        public String tag = "";
        public String requestTag = "";
        public String category = "";
        public int priority = 1;
        public boolean visible = true;

        public DownloadRequest(Uri uri) {
            if (uri == null) {
                throw null;
            }
            String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equals(StringDecoder.decode("")) || scheme.equals(StringDecoder.decode("")))) {
                throw new IllegalArgumentException(StringDecoder.decode("") + uri);
            }
            sourceUri = uri;
        }

        public static DownloadListener2 listenerOf(DownloadRequest file) {
            return file.listener;
        }

        public final void putIfNotNull(ContentValues values, String key, Object value) {
            if (value != null) {
                values.put(key, value.toString());
            }
        }

        public DownloadRequest setAllowedNetworks(int flags) {
            allowedNetworks = flags;
            return this;
        }

        public DownloadRequest setDestination(File dir, String name) {
            setDestinationUriFor(dir, name);
            return this;
        }

        public DownloadRequest setNotificationVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public DownloadRequest setNotificationVisibility(int visibility) {
            return setNotificationVisible(visibility >= 0);
        }

        public DownloadRequest setNetworkType(int type) {
            return setAllowedNetworks(type);
        }

        public DownloadRequest setAllowedOverMetered(boolean allowed) {
            allowedOverMetered = allowed;
            return this;
        }

        public DownloadRequest setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DownloadRequest setMimeType(String m) {
            mimeType = m;
            return this;
        }

        public DownloadRequest setDestinationDir(String file, String name) {
            File f = new File(file);

            if (f.exists()) {
                if (!f.isDirectory()) {
                    throw new IllegalStateException(f.getAbsolutePath() + StringDecoder.decode(""));
                }
            } else if (!f.mkdirs()) {
                throw new IllegalStateException(StringDecoder.decode("") + f.getAbsolutePath());
            }

            setDestinationUriFor(f, name);
            return this;
        }

        public ContentValues toContentValues(String packageName) {
            ContentValues values = new ContentValues();
            assert sourceUri != null;
            values.put(StringDecoder.decode(""), sourceUri.toString());
            values.put(StringDecoder.decode(""), true);
            values.put(StringDecoder.decode(""), packageName);
            String destinationKey;
            int destination;
            if (external) {
                destinationKey = StringDecoder.decode("");
                destination = 5;
            } else {
                destinationKey = StringDecoder.decode("");
                destination = 4;
            }
            values.put(destinationKey, destination);

            if (destinationUri != null) {
                values.put(StringDecoder.decode(""), destinationUri.toString());
            }

            boolean typeMatches = MimeTypeMatcher.INSTANCE.matches(mimeType, "");
            if ((typeMatches || UrlPolicy.isAllowed(sourceUri.toString()))
                    && !TextUtils.isEmpty(destinationPath)) {
                int index = destinationPath.lastIndexOf(StringDecoder.decode(""));
                if (index > 0 && index < destinationPath.length() - 1) {
                    String dirs = destinationPath.substring(0, index);
                    String name = destinationPath.substring(index);
                    int extensionIndex = name.lastIndexOf(StringDecoder.decode(""));
                    if (extensionIndex > 0 && extensionIndex < name.length()) {
                        String fileName = name.split(StringDecoder.decode(""))[0];
                        dirs += fileName;
                        File file = new File(dirs);
                        if (file.exists()) {
                            dirs = dirs + System.currentTimeMillis();
                            file = new File(dirs);
                        }
                        file.mkdir();
                        destinationPath = dirs + name;
                    }
                }
            }
            putIfNotNull(values, StringDecoder.decode(""), destinationPath);
            values.put(StringDecoder.decode(""), fileName);
            values.put(StringDecoder.decode(""), skipScan ? 0 : 2);
            if (!headers.isEmpty()) {
                putHeaders(values);
            }

            putIfNotNull(values, StringDecoder.decode(""), description);

            putIfNotNull(values, StringDecoder.decode(""), title);

            putIfNotNull(values, StringDecoder.decode(""), mimeType);

            putIfNotNull(values, StringDecoder.decode(""), tag);

            putIfNotNull(values, StringDecoder.decode(""), requestTag);

            values.put(StringDecoder.decode(""), priority);

            values.put(StringDecoder.decode(""), allowedNetworks);

            values.put(StringDecoder.decode(""), allowedOverMetered);

            values.put(StringDecoder.decode(""), allowedOverRoaming);

            values.put(StringDecoder.decode(""), totalBytes);

            values.put(StringDecoder.decode(""), 190);

            if (sizeLimit > 0) {
                values.put(StringDecoder.decode(""), sizeLimit);
            }
            values.put(StringDecoder.decode(""), flags);


            values.put(StringDecoder.decode(""), false);

            if (!TextUtils.isEmpty(category)) {
                values.put(StringDecoder.decode(""), category);
            }
            return values;
        }

        public final void setDestinationUriFor(File file, String name) {
            if (name == null) {
                destinationUri = null;
            } else {
                destinationUri = Uri.withAppendedPath(Uri.fromFile(file), name);
                destinationPath = file.getAbsolutePath() + StringDecoder.decode("") + name;
            }
        }

        public boolean isVisible() {
            return visible;
        }

        public DownloadRequest setPriority(int value) {
            priority = value;
            return this;
        }

        public final void putHeaders(ContentValues values) {
            int i = 0;
            for (Pair<String, String> header : headers) {
                String headerString = header.first + StringDecoder.decode("") + header.second;
                values.put(StringDecoder.decode("") + i, headerString);
                i++;
            }
        }

        public DownloadRequest setAllowedOverRoaming(boolean allowed) {
            allowedOverRoaming = allowed;
            return this;
        }

        public DownloadRequest setDescription(CharSequence description) {
            this.description = description;
            return this;
        }
    }

    public static class ForegroundInfo {
        public int id;
        public Notification notification;
        public int foregroundType;
        public Class serviceClass;
    }
}
