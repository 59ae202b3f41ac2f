package app.ageing.core.feature.detect.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.age.list.CacheKey;
import app.age.list.PageLayout;
import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.ReaderActions;
import app.age.list.SettingsKeys;
import app.base.common.core.net.entity.error.ApiException;
import app.platform.content.sink.AppEventLogger;
import app.common.core.data.edit.EditParams;
import app.base.common.core.age.items.AgeListData;
import app.ageing.items.AgeingListItem;
import app.ageing.items.AgeingOptionItem;
import app.base.common.core.age.items.BitmapCheckLambda;
import app.base.common.core.age.items.ImageLoadLambda;

public abstract class BaseFaceFeatureItem {
    public boolean forceReload;
    public boolean useFaceList;
    public boolean isFullMode;
    public int maxFaces;
    public boolean adjusted;
    public List<PageLayout> faceShapes;
    public AgeListData callbackHolder;
    public boolean isReady;
    public PageLayout selectedFace;
    public int remainingFaces;
    public final String showIndicatorView;
    public String currentKey;
    public String tagName;
    public String sessionKey;
    public String labelSuffix;
    public final ArrayList<String> selectedTagNames;
    public final ArrayList<AgeingOptionItem> tagItems;
    public final boolean isDeviceOk;

    public BaseFaceFeatureItem(String indicatorView) {
        this.showIndicatorView = indicatorView;
        this.currentKey = "";
        this.tagName = "";
        this.sessionKey = "";
        this.labelSuffix = StringDecoder.decode("");
        this.selectedTagNames = new ArrayList<>();
        this.tagItems = new ArrayList<>();
        this.isDeviceOk = Flags.isDeviceOk();
    }

    public static Object detectFaceImpl(BaseFaceFeatureItem analytics, Context context, AgeingListItem view,
                                        Function1 onSuccess, Function2 onError,
                                        Continuation continuation) {
        final class FaceImplContinuation extends ContinuationImpl {
            public Object owner;
            public Object savedError;
            public Object result;
            public Object savedContext;
            public Object savedSuccess;
            public int label;
            private final BaseFaceFeatureItem target;

            FaceImplContinuation(BaseFaceFeatureItem target, Continuation completion) {
                super(completion);
                this.target = target;
            }

            @Override
            public final Object invokeSuspend(Object value) {
                this.result = value;
                this.label |= 0x80000000;
                return BaseFaceFeatureItem.detectFaceImpl(this.target, null, null, null, null, this);
            }
        }
        FaceImplContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        resume:
        {
            if (continuation instanceof FaceImplContinuation) {
                frame = (FaceImplContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FaceImplContinuation(analytics, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        int emptyFlag = 1;
        done:
        {
            ApiException failure;
            failed:
            {
                errored:
                {
                    Exception error;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        onError = (Function2) frame.savedError;
                        onSuccess = (Function1) frame.savedSuccess;
                        context = (Context) frame.savedContext;
                        analytics = (BaseFaceFeatureItem) frame.owner;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            ResultKt.throwOnFailure(result);
                        } catch (ApiException caught) {
                            failure = caught;
                            break failed;
                        } catch (Exception caught) {
                            error = caught;
                            break errored;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            BaseFaceFeatureItem owner = analytics;
                            final class AdCloseAction extends SuspendLambda
                                    implements Function2<CoroutineScope, Continuation<? super String>, Object> {
                                public int label;

                                @Override
                                public final Object invokeSuspend(Object value) {
                                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                    if (this.label != 0) {
                                        throw new IllegalStateException(StringDecoder.decode(""));
                                    }
                                    ResultKt.throwOnFailure(value);
                                    String tag = owner.displayTag(view);
                                    return tag == null ? "" : tag;
                                }

                                public AdCloseAction(Continuation<? super AdCloseAction> completion) {
                                    super(2, (Continuation) completion);
                                }

                                @Override
                                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                                    return (Continuation<Unit>) (Continuation) new AdCloseAction((Continuation) completion);
                                }

                                @Override
                                public final Object invoke(CoroutineScope scope, Continuation<? super String> completion) {
                                    return ((AdCloseAction) (Object) create(scope, completion))
                                            .invokeSuspend(Unit.INSTANCE);
                                }
                            }
                            AdCloseAction action = new AdCloseAction(null);
                            frame.owner = analytics;
                            frame.savedContext = context;
                            frame.savedSuccess = onSuccess;
                            frame.savedError = onError;
                            frame.label = 1;
                            result = BuildersKt.withContext(dispatcher, action, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (ApiException caught) {
                            failure = caught;
                            break failed;
                        } catch (Exception caught) {
                            error = caught;
                            break errored;
                        }
                    }
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        CharSequence tag = (String) result;
                        if ((tag.length() != 0 ? 0 : emptyFlag) != 0) {
                            if (onError != null) {
                                onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                            }
                            return Unit.INSTANCE;
                        }
                        if (onSuccess != null) {
                            onSuccess.invoke(tag);
                        }
                        break done;
                    } catch (ApiException caught) {
                        failure = caught;
                        break failed;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                if (onError != null) {
                    onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                }
                break done;
            }
            analytics.handleDetectionError(context, failure, onError);
        }
        return Unit.INSTANCE;
    }

    public static final int compareByArea(BaseFaceFeatureItem analytics, PageLayout first, PageLayout second) {
        return analytics.areaOf(first) - analytics.areaOf(second);
    }

    public static Object detectFaceFromUrl(BaseFaceFeatureItem analytics, Context context, AgeingListItem view,
                                           Function1 onSuccess, Function2 onError,
                                           Continuation continuation) {
        final class SuspendDetectContinuation extends ContinuationImpl {
            public Object owner;
            public Object savedError;
            public Object result;
            public Object savedContext;
            public Object savedSuccess;
            public int label;
            private final BaseFaceFeatureItem target;

            SuspendDetectContinuation(BaseFaceFeatureItem target, Continuation completion) {
                super(completion);
                this.target = target;
            }

            @Override
            public final Object invokeSuspend(Object value) {
                this.result = value;
                this.label |= 0x80000000;
                return BaseFaceFeatureItem.detectFaceFromUrl(this.target, null, null, null, null, this);
            }
        }
        SuspendDetectContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        resume:
        {
            if (continuation instanceof SuspendDetectContinuation) {
                frame = (SuspendDetectContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new SuspendDetectContinuation(analytics, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        CharSequence text = null;
        int emptyFlag = 1;
        done:
        {
            ApiException failure;
            failed:
            {
                errored:
                {
                    Exception error;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        onError = (Function2) frame.savedError;
                        onSuccess = (Function1) frame.savedSuccess;
                        context = (Context) frame.savedContext;
                        analytics = (BaseFaceFeatureItem) frame.owner;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            ResultKt.throwOnFailure(result);
                        } catch (ApiException caught) {
                            failure = caught;
                            break failed;
                        } catch (Exception caught) {
                            error = caught;
                            break errored;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            BaseFaceFeatureItem owner = analytics;
                            final class TagSelectAction extends SuspendLambda implements Function2<Object, Object, Object> {
                                public int label;

                                @Override
                                public final Object invokeSuspend(Object value) {
                                    try {
                                        Object pending = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                        int state = this.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw new IllegalStateException(StringDecoder.decode(""));
                                            }
                                            ResultKt.throwOnFailure(value);
                                        } else {
                                            ResultKt.throwOnFailure(value);
                                            if (!view.isLoaded()) {
                                                long delayMillis = owner.getTimeoutSeconds() * 1000L;
                                                this.label = 1;
                                                if (DelayKt.delay(delayMillis, this) == pending) {
                                                    return pending;
                                                }
                                            }
                                        }
                                        return PayloadFactory.INSTANCE.createRequest(view.getImageUrl(),
                                                MagicConfig.INSTANCE.get(owner.getShowIndicatorView()))
                                                .execute();
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                public TagSelectAction(Continuation<? super TagSelectAction> completion) {
                                    super(2, (Continuation) completion);
                                }

                                @Override
                                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                                    return (Continuation<Unit>) (Continuation) new TagSelectAction((Continuation) completion);
                                }

                                @Override
                                public Object invoke(Object scope, Object completion) {
                                    return invoke((CoroutineScope) scope, (Continuation) completion);
                                }

                                public final Object invoke(CoroutineScope scope,
                                                           Continuation<? super List<CacheKey>> completion) {
                                    return ((TagSelectAction) (Object) create(scope, completion))
                                            .invokeSuspend(Unit.INSTANCE);
                                }

                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            }
                            TagSelectAction action = new TagSelectAction(null);
                            frame.owner = analytics;
                            frame.savedContext = context;
                            frame.savedSuccess = onSuccess;
                            frame.savedError = onError;
                            frame.label = 1;
                            result = BuildersKt.withContext(dispatcher, action, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (ApiException caught) {
                            failure = caught;
                            break failed;
                        } catch (Exception caught) {
                            error = caught;
                            break errored;
                        }
                    }
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        List tags = (List) result;
                        if (tags.isEmpty()) {
                            if (onError != null) {
                                onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                            }
                            return Unit.INSTANCE;
                        }
                        CacheKey first = (CacheKey) CollectionsKt.getOrNull(tags, 0);
                        if (first != null) {
                            text = first.getText();
                        }
                        if ((text != null && text.length() != 0 ? 0 : emptyFlag) != 0) {
                            if (onError != null) {
                                onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                            }
                            break done;
                        }
                        if (onSuccess != null) {
                            onSuccess.invoke(text);
                        }
                        break done;
                    } catch (ApiException caught) {
                        failure = caught;
                        break failed;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                if (onError != null) {
                    onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                }
                break done;
            }
            analytics.handleDetectionError(context, failure, onError);
        }
        return Unit.INSTANCE;
    }

    public static final int compareByAreaInGroups(BaseFaceFeatureItem analytics, PageLayout first, PageLayout second) {
        return analytics.areaOf(first) - analytics.areaOf(second);
    }

    public PageLayout pickMainFace(List<PageLayout> faces) {
        List sortedFaces;
        List ordered;
        if (faces != null && (sortedFaces = CollectionsKt.sortedWith(faces,
                (first, second) -> compareByArea(this, first, second))) != null) {
            ordered = kotlin.collections.CollectionsKt.reversed(sortedFaces);
        } else {
            ordered = null;
        }
        return (PageLayout) CollectionsKt.getOrNull(ordered == null
                ? kotlin.collections.CollectionsKt.emptyList()
                : ordered, 0);
    }

    public final void setUseFaceList(boolean value) {
        this.useFaceList = value;
    }

    public void updateRemainingFaces() {
        int count;
        if (this.isFullMode) {
            count = this.getIndicatorCount();
        } else {
            ReaderActions reader = MagicConfig.INSTANCE.getReader();
            count = reader != null ? reader.getFaceCount() : 0;
        }
        this.remainingFaces = count;
    }

    public final void handleDetectionError(Context context, ApiException failure,
                                           Function2<? super Integer, ? super String, Unit> onError) {
        int code = failure.getCode();
        if (code == 0) {
            code = -1;
        }
        String message = failure.getErrorMessage();
        if (message == null) {
            message = context.getString(R.string.no_face_tip);
        }
        if (onError != null) {
            onError.invoke(code, message);
        }
    }

    public final String getTagName() {
        return this.tagName;
    }

    public void startDetection(Activity activity, boolean isMultiFace, List<String> facePaths,
                               String entry, AgeingOptionItem filter) {
        if (facePaths != null && facePaths.size() > 1 && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            EditParams params = new EditParams();
            String displayName = filter != null ? filter.getName() : null;
            params.from = Intrinsics.areEqual(displayName, StringDecoder.decode(""))
                    ? StringDecoder.decode("")
                    : MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
            params.eventName = this.getEventPrefix() + StringDecoder.decode("");
            params.entry = entry;
            params.multiFace = isMultiFace;
            params.featureKey = this.showIndicatorView;
            params.mode = 1;
            ReaderActions reader = MagicConfig.INSTANCE.getReader();
            if (reader != null) {
                reader.openEditor(activity, CollectionsKt.getOrNull(facePaths, 1),
                        CollectionsKt.getOrNull(facePaths, 0), params, this.showIndicatorView);
            }
            this.trackFlowStart();
        } else {
            String message = activity != null && !activity.isFinishing() && !activity.isDestroyed()
                    ? facePaths != null && facePaths.size() > 1
                    ? StringDecoder.decode("")
                    : StringDecoder.decode("")
                    : StringDecoder.decode("");
            this.trackError(message);
        }
    }

    public final boolean isUseFaceList() {
        return this.useFaceList;
    }

    public final boolean isReady() {
        return this.isReady;
    }

    public final int areaOf(PageLayout face) {
        return Math.abs(face.getBounds().getRight() - face.getBounds().getLeft());
    }

    public ArrayList<AgeingOptionItem> getTagItems() {
        return this.tagItems;
    }

    public final String getCurrentKey() {
        return this.currentKey;
    }

    public AgeListData provideCallbackHolder() {
        return this.callbackHolder;
    }

    public final void setSessionKey(String key) {
        this.sessionKey = key;
    }

    public final boolean tryAddTagByName(AgeingOptionItem tag, boolean force) {
        if (tag == null) {
            return false;
        }
        if (!this.selectedTagNames.contains(tag.getName()) && !force) {
            int remaining = this.remainingFaces;
            if (remaining > 0) {
                remaining--;
                this.remainingFaces = remaining;
                this.selectedTagNames.add(tag.getName());
                return true;
            }
            return false;
        }
        return true;
    }

    public final void setForceReload(boolean value) {
        this.forceReload = value;
    }

    public void trackSelect(AgeingOptionItem tag, String message) {
        String label = this.getEventPrefix() + StringDecoder.decode("");
        String source = Intrinsics.areEqual(tag != null ? tag.getName() : null,
                StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        String displayName = tag != null ? tag.getName() : null;
        AppEventLogger.track(StringDecoder.decode(""),
                message, label, null, null, null, null, null, displayName, null, source,
                null, null, null, null, null, null, 129784, null);
    }

    public final void setReady(boolean value) {
        this.isReady = value;
    }

    public List<PageLayout> getFaceShapes() {
        return this.faceShapes;
    }

    public void setMaxFaces(int value) {
        this.maxFaces = value;
    }

    public void setSelectedFace(PageLayout face) {
        this.selectedFace = face;
    }

    public final boolean tryAddTag(AgeingOptionItem tag, boolean force) {
        if (force) {
            return true;
        }
        if (tag == null) {
            return false;
        }
        if (SettingsKeys.isTablet()) {
            if (this.selectedTagNames.contains(tag.getTag())) {
                return true;
            }
            int remaining = this.remainingFaces;
            if (remaining > 0) {
                remaining--;
                this.remainingFaces = remaining;
                this.selectedTagNames.add(tag.getTag());
                return true;
            }
        } else {
            if (this.selectedTagNames.contains(tag.getName())) {
                return true;
            }
            int remaining = this.remainingFaces;
            if (remaining > 0) {
                remaining--;
                this.remainingFaces = remaining;
                this.selectedTagNames.add(tag.getName());
                return true;
            }
        }
        return false;
    }

    public void trackFailure() {
        AppEventLogger.track(StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null, null, null, null, null,
                StringDecoder.decode(""),
                null, null, null, null, null, null, null, 65274, null);
    }

    public final void setCurrentKey(String key) {
        this.currentKey = key;
    }

    public void trackSelectAction(AgeingOptionItem tag, String message) {
        String label = this.getEventPrefix() + StringDecoder.decode("");
        String source = Intrinsics.areEqual(tag.getName(), StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        String displayName = tag.getName();
        AppEventLogger.track(StringDecoder.decode(""),
                message, label, null, null, null, null, null, displayName, null, source,
                null, null, null, null, null, null, 129784, null);
    }

    public void openTagDetail(AgeingOptionItem tag, String message) {
        AppEventLogger.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                MagicConfig.INSTANCE.getSourceName(this.showIndicatorView),
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                65528,
                null
        );
        String label = this.getEventPrefix() + StringDecoder.decode("");
        String source = Intrinsics.areEqual(tag != null ? tag.getName() : null,
                StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        String displayName = tag != null ? tag.getName() : null;
        AppEventLogger.track(
                StringDecoder.decode(""),
                message,
                label,
                null, null, null, null, null,
                displayName,
                null,
                source,
                null, null, null, null, null, null,
                129784,
                null
        );
    }

    public void trackResult() {
        AppEventLogger.track(StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null, null, null, null, null,
                StringDecoder.decode(""),
                null, null, null, null, null, null, null, 65274, null);
    }

    public final Object detectFaces(Context context, Bitmap bitmap,
                                    Function1<? super List<PageLayout>, Unit> onFaces,
                                    Function2<? super Integer, ? super String, Unit> onError,
                                    Continuation<? super Unit> continuation) {
        final class DetectContinuation extends ContinuationImpl {
            public Object owner;
            public Object savedError;
            public Object result;
            public Object savedContext;
            public Object savedFaces;
            public int label;

            public DetectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                this.result = value;
                this.label |= 0x80000000;
                return BaseFaceFeatureItem.this.detectFaces(null, null, null, null, this);
            }
        }
        DetectContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        resume:
        {
            if ((Object) continuation instanceof DetectContinuation) {
                frame = (DetectContinuation) (Object) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DetectContinuation(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        int fallbackCode = -1;
        done:
        {
            BaseFaceFeatureItem self;
            ApiException failure;
            failed:
            {
                failedAfterResume:
                {
                    errored:
                    {
                        erroredAfterResume:
                        {
                            Exception error;
                            if (label != 0) {
                                if (label != 1) {
                                    throw new IllegalStateException(StringDecoder.decode(""));
                                }
                                onError = (Function2) frame.savedError;
                                onFaces = (Function1) frame.savedFaces;
                                context = (Context) frame.savedContext;
                                self = (BaseFaceFeatureItem) frame.owner;
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    ResultKt.throwOnFailure(result);
                                } catch (ApiException caught) {
                                    failure = caught;
                                    break failedAfterResume;
                                } catch (Exception caught) {
                                    error = caught;
                                    break erroredAfterResume;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                    ImageLoadLambda action = new ImageLoadLambda(context, bitmap, this, null);
                                    frame.owner = this;
                                    frame.savedContext = context;
                                    frame.savedFaces = onFaces;
                                    frame.savedError = onError;
                                    frame.label = 1;
                                    result = BuildersKt.withContext(dispatcher, action, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (ApiException caught) {
                                    failure = caught;
                                    self = this;
                                    break failed;
                                } catch (Exception caught) {
                                    self = this;
                                    break errored;
                                }
                                self = this;
                            }
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                List faces = (List) result;
                                if (faces.isEmpty()) {
                                    self.trackFaceCount(-1);
                                    if (onError != null) {
                                        onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                                    }
                                    return Unit.INSTANCE;
                                }
                                self.trackResult();
                                self.setFaceShapes(faces);
                                if (onFaces != null) {
                                    ((Function1) onFaces).invoke(faces);
                                }
                                break done;
                            } catch (ApiException caught) {
                                failure = caught;
                                break failedAfterResume;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                    }
                    self.trackFaceCount(-1);
                    if (onError != null) {
                        onError.invoke(Boxing.boxInt(-1), context.getString(R.string.no_face_tip));
                    }
                    break done;
                }
            }
            int code = failure.getCode();
            self.trackFaceCount(code != 0 ? code : fallbackCode);
            self.handleDetectionError(context, failure, onError);
        }
        return Unit.INSTANCE;
    }

    public void trackFaceCount(int faceCount) {
        AppEventLogger.track(StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null, null, null, null, null, String.valueOf(faceCount), null, null, null, null, null, null, null, 65274, null);
    }

    public void trackSuccess() {
        AppEventLogger.track(StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                null, null, null, null, null,
                StringDecoder.decode(""),
                null, null, null, null, null, null, null, 65274, null);
    }

    // Chooses between the holder's tag map and its other map, based on the current key or the main face
    public Map<String, List<AgeingOptionItem>> buildTagGroups(List<PageLayout> faces) {
        AgeListData holder = this.provideCallbackHolder();
        List orderedFaces = null;
        Map tagMap;
        if (holder != null) {
            tagMap = holder.getGroups();
        } else {
            tagMap = null;
        }
        if ((tagMap != null && !tagMap.isEmpty() ? 0 : 1) == 0) {
            AgeListData otherHolder = this.provideCallbackHolder();
            Map otherMap;
            if (otherHolder != null) {
                otherMap = otherHolder.getExtraGroups();
            } else {
                otherMap = null;
            }
            if ((otherMap != null && !otherMap.isEmpty() ? 0 : 1) == 0) {
                AgeListData keyHolder = this.provideCallbackHolder();
                LinkedHashMap<String, List<AgeingOptionItem>> keyTagMap;
                int inTagMap;
                if (keyHolder != null
                        && (keyTagMap = keyHolder.getGroups()) != null
                        && keyTagMap.containsKey(this.currentKey)) {
                    inTagMap = 1;
                } else {
                    inTagMap = 0;
                }
                if (inTagMap != 0) {
                    AgeListData checkHolder = this.provideCallbackHolder();
                    LinkedHashMap<String, List<AgeingOptionItem>> checkOtherMap;
                    int notInOtherMap;
                    if (checkHolder != null
                            && (checkOtherMap = checkHolder.getExtraGroups()) != null
                            && !checkOtherMap.containsKey(this.currentKey)) {
                        notInOtherMap = 1;
                    } else {
                        notInOtherMap = 0;
                    }
                    if (notInOtherMap != 0) {
                        this.useFaceList = true;
                        AgeListData resultHolder = this.provideCallbackHolder();
                        Map groups;
                        if (resultHolder != null) {
                            groups = resultHolder.getGroups();
                            if (groups != null) {
                                return groups;
                            }
                        }
                        groups = MapsKt.emptyMap();
                        return groups;
                    }
                }
                AgeListData tagHolder = this.provideCallbackHolder();
                LinkedHashMap<String, List<AgeingOptionItem>> currentTagMap;
                int notInTagMap;
                if (tagHolder != null
                        && (currentTagMap = tagHolder.getGroups()) != null
                        && !currentTagMap.containsKey(this.currentKey)) {
                    notInTagMap = 1;
                } else {
                    notInTagMap = 0;
                }
                if (notInTagMap != 0) {
                    AgeListData otherKeyHolder = this.provideCallbackHolder();
                    LinkedHashMap<String, List<AgeingOptionItem>> currentOtherMap;
                    int inOtherMap;
                    if (otherKeyHolder != null
                            && (currentOtherMap = otherKeyHolder.getExtraGroups()) != null
                            && currentOtherMap.containsKey(this.currentKey)) {
                        inOtherMap = 1;
                    } else {
                        inOtherMap = 0;
                    }
                    if (inOtherMap != 0) {
                        this.useFaceList = false;
                        AgeListData resultHolder = this.provideCallbackHolder();
                        Map groups;
                        if (resultHolder != null) {
                            groups = resultHolder.getExtraGroups();
                            if (groups != null) {
                                return groups;
                            }
                        }
                        groups = MapsKt.emptyMap();
                        return groups;
                    }
                }
                if (faces != null) {
                    List sortedFaces = CollectionsKt.sortedWith(faces,
                            (first, second) -> compareByAreaInGroups(this, first, second));
                    if (sortedFaces != null) {
                        orderedFaces = kotlin.collections.CollectionsKt.reversed(sortedFaces);
                    }
                }
                this.setSelectedFace((PageLayout) CollectionsKt.getOrNull(orderedFaces
                        == null
                        ? kotlin.collections.CollectionsKt.emptyList()
                        : orderedFaces, 0));
                PageLayout face = this.getSelectedFace();
                Map groups;
                if ((face != null && face.isFront() ? 1 : 0) != 0) {
                    this.useFaceList = true;
                    AgeListData resultHolder = this.provideCallbackHolder();
                    if (resultHolder != null) {
                        groups = resultHolder.getGroups();
                        if (groups != null) {
                            return groups;
                        }
                    }
                    groups = MapsKt.emptyMap();
                } else {
                    this.useFaceList = false;
                    AgeListData resultHolder = this.provideCallbackHolder();
                    if (resultHolder != null) {
                        groups = resultHolder.getExtraGroups();
                        if (groups != null) {
                            return groups;
                        }
                    }
                    groups = MapsKt.emptyMap();
                }
                return groups;
            }
        }
        this.forceReload = true;
        AgeListData fallbackHolder = this.provideCallbackHolder();
        Map fallbackTagMap;
        int hasTags;
        if (fallbackHolder != null
                && (fallbackTagMap = fallbackHolder.getGroups()) != null && !fallbackTagMap.isEmpty()) {
            hasTags = 1;
        } else {
            hasTags = 0;
        }
        Map groups;
        if (hasTags != 0) {
            this.useFaceList = true;
            AgeListData resultHolder = this.provideCallbackHolder();
            if (resultHolder != null) {
                groups = resultHolder.getGroups();
                if (groups != null) {
                    return groups;
                }
            }
            groups = MapsKt.emptyMap();
        } else {
            this.useFaceList = false;
            AgeListData resultHolder = this.provideCallbackHolder();
            if (resultHolder != null) {
                groups = resultHolder.getExtraGroups();
                if (groups != null) {
                    return groups;
                }
            }
            groups = MapsKt.emptyMap();
        }
        return groups;
    }

    public final String getLabelSuffix() {
        return this.labelSuffix;
    }

    public final void updateFaceCount(boolean clamp) {
        if (this.remainingFaces <= 0 && clamp) {
            this.remainingFaces = 0;
        }
        ReaderActions reader = MagicConfig.INSTANCE.getReader();
        if (reader != null) {
            reader.setFaceCount(this.remainingFaces);
        }
    }

    public void trackView(AgeingOptionItem tag, String message, String action) {
        String label = this.getEventPrefix() + StringDecoder.decode("");
        String source = Intrinsics.areEqual(tag != null ? tag.getName() : null,
                StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        String displayName = tag != null ? tag.getName() : null;
        AppEventLogger.track(StringDecoder.decode(""),
                message, label, null, null, null, null, null, displayName, action, source,
                null, null, null, null, null, null, 129272, null);
    }

    public void trackFlowStart() {
        String label = this.getEventPrefix() + StringDecoder.decode("");
        String value = MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        AppEventLogger.track(
                StringDecoder.decode(""),
                label,
                null, null, null, null, null,
                value,
                StringDecoder.decode(""),
                null, null, null,
                3708,
                null
        );
    }

    public final void setTagName(String name) {
        this.tagName = name;
    }

    public void trackError(String label) {
        String value = MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        AppEventLogger.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                label,
                null, null, null, null,
                value,
                StringDecoder.decode(""),
                null, null, null,
                3704,
                null
        );
    }

    public void setFaceShapes(List<PageLayout> faceShapes) {
        this.faceShapes = faceShapes;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final int getLimit() {
        return SettingsKeys.isTablet() ? 1 : SettingsKeys.getMaxCount();
    }

    public final void setAdjusted(boolean value) {
        this.adjusted = value;
    }

    public final boolean isAdjusted() {
        return this.adjusted;
    }

    public final void setLabelSuffix(String value) {
        this.labelSuffix = value;
    }

    public final boolean isForceReload() {
        return this.forceReload;
    }

    public final int getAvailableSlots() {
        this.getCallbackHolderAbs();
        return this.isDeviceOk ? this.getTagItems().size() - 1 : 1;
    }

    public boolean addTag(AgeingOptionItem tag, boolean force) {
        return this.tryAddTagByName(tag, force);
    }

    public final void resetRemaining() {
        this.remainingFaces = this.getIndicatorCount();
    }

    public PageLayout getSelectedFace() {
        return this.selectedFace;
    }

    public int getMaxFacesCount() {
        return this.maxFaces;
    }

    public final Object checkBitmap(Bitmap bitmap, Continuation<? super Boolean> continuation) {
        final class CheckContinuation extends ContinuationImpl {
            public Object owner;
            public int label;
            public Object result;

            public CheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                this.result = value;
                this.label |= 0x80000000;
                return BaseFaceFeatureItem.this.checkBitmap(null, this);
            }
        }
        CheckContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        resume:
        {
            if ((Object) continuation instanceof CheckContinuation) {
                frame = (CheckContinuation) (Object) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CheckContinuation(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        boolean success = true;
        BaseFaceFeatureItem self;
        Exception error;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            self = (BaseFaceFeatureItem) frame.owner;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception caught) {
                error = caught;
                self.trackFailure();
                return Boxing.boxBoolean(false);
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BitmapCheckLambda action = new BitmapCheckLambda(bitmap, null);
                frame.owner = this;
                frame.label = 1;
                result = BuildersKt.withContext(dispatcher, action, frame);
            } catch (Exception caught) {
                self = this;
                self.trackFailure();
                return Boxing.boxBoolean(false);
            }
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }
        try {
            boolean valid = (Boolean) result;
            if (!valid) {
                self.trackFailure();
            } else {
                self.trackSuccess();
            }
            return Boxing.boxBoolean(!valid ? false : success);
        } catch (Exception caught) {
            error = caught;
        }
        self.trackFailure();
        return Boxing.boxBoolean(false);
    }

    public void trackEvent(AgeingOptionItem tag, String message, String action) {
        String label = this.getEventPrefix() + StringDecoder.decode("");
        String source = Intrinsics.areEqual(tag != null ? tag.getName() : null,
                StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.INSTANCE.getSourceName(this.showIndicatorView);
        String displayName = tag != null ? tag.getName() : null;
        AppEventLogger.track(
                StringDecoder.decode(""),
                message,
                label,
                null, null, null, null, null,
                displayName,
                action,
                source,
                null, null, null, null, null, null,
                129272,
                null
        );
    }

    public final String getShowIndicatorView() {
        return this.showIndicatorView;
    }

    public final void setFullMode(boolean value) {
        this.isFullMode = value;
    }

    public void setCallbackHolder(AgeListData holder) {
        this.callbackHolder = holder;
    }

    /** The option chosen (index in the items' list and the option), with the text it is shown with. */
    public int index;
    public AgeingOptionItem selected;
    public String text = "";

    public final int getDefaultIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getText() {
        return this.text;
    }

    public final void bindItem(AgeingOptionItem item, String text) {
        this.selected = item;
        this.text = text;
    }

    /**
     * The list page the item shows (BasePanel): its index among the faces' pages, the count text
     * that moves the fetch offset, the paging direction and order, and the picture it shares.
     */
    public int pageIndex;
    public String countText;
    public boolean reversed;
    public boolean ascending;
    public boolean multiple;
    public String filePath;
    public String fileName;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final PageLayout findPage(int index) {
        return CollectionsKt.getOrNull(this.faceShapes == null ? CollectionsKt.emptyList() : this.faceShapes, index);
    }

    public final String getCountText() {
        return this.countText;
    }

    public final boolean isReversed() {
        return this.reversed;
    }

    public final boolean isAscending() {
        return this.ascending;
    }

    public final boolean isMultiple() {
        return this.multiple;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public abstract boolean isSupported();

    public abstract String getEventPrefix();

    public abstract AgeListData getCallbackHolderAbs();

    public abstract int getIndicatorCount();

    public abstract int getTimeoutSeconds();

    public abstract boolean isFrontCamera();

    public abstract boolean isAutoMode();

    public Object detectFace(Context context, AgeingListItem view,
                             Function1<? super String, Unit> onSuccess,
                             Function2<? super Integer, ? super String, Unit> onError,
                             Continuation<? super Unit> continuation) {
        return detectFaceImpl(this, context, view, onSuccess, onError, continuation);
    }

    public abstract int getRetryCount();

    public final void onSlotChanged(int position) {
    }

    public abstract boolean isCameraReady();

    public Object detectFaceRemote(Context context, AgeingListItem view,
                                   Function1<? super String, Unit> onSuccess,
                                   Function2<? super Integer, ? super String, Unit> onError,
                                   Continuation<? super Unit> continuation) {
        return detectFaceFromUrl(this, context, view, onSuccess, onError, continuation);
    }

    public abstract String displayTag(AgeingListItem view);

    public abstract int getFaceMode();

    public abstract AgeingOptionItem pickTag(List<PageLayout> faces);
}
