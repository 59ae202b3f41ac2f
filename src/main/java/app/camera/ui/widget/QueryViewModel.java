package app.camera.ui.widget;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import app.camera.GiftActivity;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.base.core.common.analytics.EventReporter;
import app.age.list.AgeBracket;
import app.base.core.common.api.AgeFilter;
import app.age.list.Bounds;
import app.age.list.PageLayout;
import app.age.list.PayloadFactory;
import app.base.core.common.api.TaskResult;
import app.base.core.common.data.local.model.PhotoGroupKeys;
import app.cache.model3.PhotoEntry;
import app.base.core.common.data.local.model.PhotoGroupStore;
import app.base.core.common.network.ApiException;
import app.base.core.common.network.PollResponse;
import app.preview.ui.Region2;

public final class QueryViewModel extends ViewModel {
    public final List<PageLayout> items = new ArrayList<>();

    public List<PhotoEntry> visibleItems = new ArrayList<>();
    public List<PhotoEntry> hiddenItems = new ArrayList<>();

    public MutableLiveData<Pair<String, Integer>> result;
    public final LiveData<Pair<String, Integer>> resultData = result = new MutableLiveData<>();
    public MutableLiveData<Pair<Pair<String, Integer>, List<PhotoEntry>>> grouped;
    public final LiveData<Pair<Pair<String, Integer>, List<PhotoEntry>>> groupedData = grouped = new MutableLiveData<>();

    public MutableLiveData<Boolean> busy;
    public final LiveData<Boolean> busyData = busy = new MutableLiveData<>();
    public long startTime;

    public MutableLiveData<Pair<String, Integer>> counts;
    public final LiveData<Pair<String, Integer>> countsData = counts = new MutableLiveData<>();

    static {
        StringDecoder.decode("");
    }

    public final List<PhotoEntry> getVisible() {
        return visibleItems;
    }

    public final List<PhotoEntry> getHidden() {
        return hiddenItems;
    }

    public final List<PageLayout> getItems() {
        return items;
    }

    public final LiveData<Boolean> getBusy() {
        return busyData;
    }

    public final LiveData<Pair<Pair<String, Integer>, List<PhotoEntry>>> getGrouped() {
        return groupedData;
    }

    public final LiveData<Pair<String, Integer>> getResult() {
        return resultData;
    }

    public final LiveData<Pair<String, Integer>> getCounts() {
        return countsData;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final long getStartTime() {
        return startTime;
    }

    /**
     * Starts {@link #requestCounts}; the result is posted to {@link #getGrouped}.
     */
    public final void launchCountsLoad(String region) {
        final class CountsLaunch extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedData;
            public int label;

            public CountsLaunch(Continuation<? super CountsLaunch> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData data;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(outcome);
                        data = QueryViewModel.this.grouped;
                        this.savedData = data;
                        this.label = 1;
                        outcome = QueryViewModel.this.requestCounts(region, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        data = (MutableLiveData) this.savedData;
                        ResultKt.throwOnFailure(outcome);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(""));
                }
                data.setValue(outcome);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new CountsLaunch((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((CountsLaunch) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CountsLaunch(null));
    }

    /**
     * Starts {@link #resolveUrl}; the result is posted to {@link #getResult}.
     */
    public final void launchResolve(String region) {
        final class ResolveLaunch extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedData;
            public int label;

            public ResolveLaunch(Continuation<? super ResolveLaunch> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData data;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(outcome);
                        data = QueryViewModel.this.result;
                        this.savedData = data;
                        this.label = 1;
                        outcome = QueryViewModel.this.resolveUrl(region, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        data = (MutableLiveData) this.savedData;
                        ResultKt.throwOnFailure(outcome);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(""));
                }
                data.setValue(outcome);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ResolveLaunch((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((ResolveLaunch) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ResolveLaunch(null));
    }

    /**
     * Starts {@link #runSearch}; the result is posted to {@link #getResult}.
     */
    public final void launchSearch(String itemTitle, PhotoEntry photo, boolean withRegions) {
        final class SearchLaunch extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedData;
            public int label;

            public SearchLaunch(Continuation<? super SearchLaunch> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData data;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(outcome);
                        data = QueryViewModel.this.result;
                        this.savedData = data;
                        this.label = 1;
                        outcome = QueryViewModel.this.runSearch(itemTitle, photo, withRegions, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        data = (MutableLiveData) this.savedData;
                        ResultKt.throwOnFailure(outcome);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(""));
                }
                data.setValue(outcome);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SearchLaunch((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((SearchLaunch) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SearchLaunch(null));
    }

    /**
     * Starts {@link #requestGrouped}; the result is posted to {@link #getCounts}.
     */
    public final void launchGrouped(String query, int code) {
        final class GroupedLaunch extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public Object savedData;
            public int label;

            public GroupedLaunch(Continuation<? super GroupedLaunch> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                MutableLiveData data;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(outcome);
                        data = QueryViewModel.this.counts;
                        this.savedData = data;
                        this.label = 1;
                        outcome = QueryViewModel.this.requestGrouped(query, code, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        data = (MutableLiveData) this.savedData;
                        ResultKt.throwOnFailure(outcome);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(""));
                }
                data.setValue(outcome);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new GroupedLaunch((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((GroupedLaunch) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new GroupedLaunch(null));
    }

    /**
     * Polls the task until it has a result: the first check comes after 2.5 s, then the wait
     * shrinks by 0.5 s per attempt down to 1 s, for up to about 30 s in total.
     * Codes 409 and 410 end the polling with an error; running out of time yields code -1.
     */
    public final Object resolveUrl(String region, Continuation<? super Pair<String, Integer>> completion) {
        final class PollRequest extends SuspendLambda implements Function2 {
            public long savedLimit;
            public long savedElapsed;
            public int label;
            public long savedDelay;
            public long savedFloor;
            public long savedStep;

            public PollRequest(Continuation<? super PollRequest> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                long elapsed = 2500L;
                long step;
                long floor;
                long limit;
                long delayMs;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(outcome);
                        limit = 30000L;
                        floor = 1000L;
                        step = 500L;
                        this.savedLimit = 30000L;
                        this.savedFloor = 1000L;
                        this.savedStep = 500L;
                        this.savedElapsed = 2500L;
                        this.savedDelay = 2500L;
                        this.label = 1;
                        if (DelayKt.delay(2500L, this) == suspended) {
                            return suspended;
                        }
                        delayMs = 2500L;
                        break;
                    case 1:
                        delayMs = this.savedDelay;
                        elapsed = this.savedElapsed;
                        step = this.savedStep;
                        floor = this.savedFloor;
                        limit = this.savedLimit;
                        ResultKt.throwOnFailure(outcome);
                        break;
                    case 2:
                        delayMs = this.savedDelay;
                        elapsed = this.savedElapsed;
                        step = this.savedStep;
                        floor = this.savedFloor;
                        limit = this.savedLimit;
                        ResultKt.throwOnFailure(outcome);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(""));
                }

                while (elapsed < limit) {
                    try {
                        PollResponse response = PayloadFactory.INSTANCE.probe(region);
                        if (!response.getItems().isEmpty()) {
                            EventReporter.sendEvent(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            long spent = System.currentTimeMillis() - QueryViewModel.this.getStartTime();
                            AppEventLogger.logEvent(StringDecoder.decode(""), null,
                                    StringDecoder.decode(""), null, null, null, Boxing.boxLong(spent),
                                    null, null, null, null, null, 4026, null);
                            return new Pair<>(((TaskResult) response.getItems().get(0)).getUrl(), Boxing.boxInt(0));
                        }
                    } catch (ApiException e) {
                        String message = e.getErrorMessage();
                        int code = e.getCode();
                        if (code == 0) {
                            code = -1;
                        }

                        if (code == 409 || code == 410) {
                            EventReporter.sendEvent(StringDecoder.decode(""),
                                    StringDecoder.decode(""), String.valueOf(code));
                            long spent = System.currentTimeMillis() - QueryViewModel.this.getStartTime();
                            String codeText = String.valueOf(code);
                            AppEventLogger.logEvent(StringDecoder.decode(""), null,
                                    StringDecoder.decode(""), null, null, null, Boxing.boxLong(spent),
                                    null, null, null, null, codeText, 1978, null);
                            return new Pair<>(message, Boxing.boxInt(code));
                        }
                    }

                    delayMs -= step;
                    if (delayMs < floor) {
                        delayMs = floor;
                    }
                    elapsed += delayMs;
                    this.savedLimit = limit;
                    this.savedFloor = floor;
                    this.savedStep = step;
                    this.savedElapsed = elapsed;
                    this.savedDelay = delayMs;
                    this.label = 2;
                    if (DelayKt.delay(delayMs, this) == suspended) {
                        return suspended;
                    }
                }

                return new Pair<>(null, Boxing.boxInt(-1));
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new PollRequest((Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return invoke((CoroutineScope) scope, (Continuation) continuation);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> continuation) {
                return ((PollRequest) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new PollRequest(null), completion);
    }

    /**
     * Fetches the raw response text for {@code query}; on failure the text is null and the error code is set.
     */
    public final Object requestGrouped(String query, int code, Continuation<? super Pair<String, Integer>> completion) {
        final class RawRequest extends SuspendLambda implements Function2 {
            public int label;

            public RawRequest(Continuation<? super RawRequest> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(outcome);
                QueryViewModel.this.setStartTime(System.currentTimeMillis());

                try {
                    String raw = PayloadFactory.INSTANCE.fetchRaw(code, query, null, true);
                    return new Pair<>(raw, Boxing.boxInt(0));
                } catch (ApiException e) {
                    e.getErrorMessage();
                    int errorCode = e.getCode();
                    if (errorCode == 0) {
                        errorCode = -1;
                    }

                    long now = System.currentTimeMillis();
                    long started = QueryViewModel.this.getStartTime();
                    String codeText = String.valueOf(errorCode);
                    AppEventLogger.logEvent(StringDecoder.decode(""), null,
                            StringDecoder.decode(""), null, null, null, Boxing.boxLong(now - started),
                            null, null, null, null, codeText, 1978, null);
                    return new Pair<>(null, Boxing.boxInt(errorCode));
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RawRequest((Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return invoke((CoroutineScope) scope, (Continuation) continuation);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> continuation) {
                return ((RawRequest) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new RawRequest(null), completion);
    }

    /**
     * Collects a placeholder entry for {@code query} followed by the first entry of every cached group
     * whose key passes the filter.
     */
    public final Object requestCounts(String query,
            Continuation<? super Pair<Pair<String, Integer>, ? extends ArrayList<PhotoEntry>>> completion) {
        final class CountsRequest extends SuspendLambda implements Function2 {
            public int label;

            public CountsRequest(Continuation<? super CountsRequest> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                try {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (this.label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultKt.throwOnFailure(outcome);
                    QueryViewModel.this.setStartTime(System.currentTimeMillis());
                    Ref.ObjectRef entries = new Ref.ObjectRef();
                    entries.element = new ArrayList();
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode(""), query);
                    PhotoEntry placeholder = new PhotoEntry(object, 0, StringDecoder.decode(""), null, 8, null);
                    ((ArrayList) entries.element).add(0, placeholder);

                    try {
                        // lets the ApiException handler below compile
                        if (false) {
                            throw (ApiException) null;
                        }
                        Map<String, List<PhotoEntry>> groups = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.ALL);
                        Map filtered = new LinkedHashMap();
                        Iterator<Map.Entry<String, List<PhotoEntry>>> groupIterator = groups.entrySet().iterator();

                        boolean matches;
                        while (groupIterator.hasNext()) {
                            Map.Entry<String, List<PhotoEntry>> entry = groupIterator.next();
                            if (StringsKt.contains(entry.getKey(), StringDecoder.decode(""), false)
                                    && AgeFilter.rank(entry.getKey()) >= 0) {
                                matches = true;
                            } else {
                                matches = false;
                            }

                            if (matches) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }

                        Iterator filteredIterator = filtered.entrySet().iterator();

                        while (filteredIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) filteredIterator.next();
                            List value = (List) entry.getValue();
                            if (!value.isEmpty()) {
                                ((ArrayList) entries.element).add(value.get(0));
                            }
                        }

                        return new Pair<>(null, entries.element);
                    } catch (ApiException e) {
                        String message = e.getErrorMessage();
                        String text = message;
                        if (message == null) {
                            text = StringDecoder.decode("");
                        }

                        int code = e.getCode();
                        long now = System.currentTimeMillis();
                        long started = QueryViewModel.this.getStartTime();
                        String codeText = String.valueOf(code);

                        AppEventLogger.logEvent(StringDecoder.decode(""), null,
                                StringDecoder.decode(""), null, null, null, Boxing.boxLong(now - started),
                                null, null, null, null, codeText, 1978, null);
                        return new Pair<>(new Pair<>(text, Boxing.boxInt(code)), null);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new CountsRequest((Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return invoke((CoroutineScope) scope, (Continuation) continuation);
            }

            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Pair<Pair<String, Integer>, ? extends ArrayList<PhotoEntry>>> continuation) {
                return ((CountsRequest) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new CountsRequest(null), completion);
    }

    /**
     * Searches with the first loaded page and the given entry. Returns error code 999 while no pages are loaded.
     */
    public final Object runSearch(String itemTitle, PhotoEntry photo, boolean withRegions,
            Continuation<? super Pair<String, Integer>> completion) {
        final class SearchRequest extends SuspendLambda implements Function2 {
            public int label;

            public SearchRequest(Continuation<? super SearchRequest> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(outcome);

                Pair searchResult;
                try {
                    if (QueryViewModel.this.getItems().size() == 0) {
                        return new Pair<>(StringDecoder.decode(""), Boxing.boxInt(999));
                    }

                    QueryViewModel.this.setStartTime(System.currentTimeMillis());
                    List brackets = PayloadFactory.INSTANCE.fetchBrackets(QueryViewModel.this.getItems().get(0).getUrl(),
                            photo.getPath(), photo.getIndex(), photo.getStart(),
                            QueryViewModel.this.buildPayload(photo, withRegions),
                            GiftActivity.util.wrap(itemTitle)).getItems();
                    long now = System.currentTimeMillis();
                    long started = QueryViewModel.this.getStartTime();
                    AppEventLogger.logEvent(StringDecoder.decode(""), null,
                            StringDecoder.decode(""), null, null, null, Boxing.boxLong(now - started),
                            null, null, null, null, null, 4026, null);
                    searchResult = brackets.isEmpty() ? new Pair<>(null, Boxing.boxInt(-1))
                            : new Pair<>(((AgeBracket) brackets.get(0)).getLabel(), Boxing.boxInt(0));
                } catch (ApiException e) {
                    e.getErrorMessage();
                    int code = e.getCode();
                    if (code == 0) {
                        code = -1;
                    }

                    long now = System.currentTimeMillis();
                    long started = QueryViewModel.this.getStartTime();
                    String codeText = String.valueOf(code);
                    AppEventLogger.logEvent(StringDecoder.decode(""), null,
                            StringDecoder.decode(""), null, null, null, Boxing.boxLong(now - started),
                            null, null, null, null, codeText, 1978, null);
                    searchResult = new Pair<>(null, Boxing.boxInt(code));
                }

                return searchResult;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SearchRequest((Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return invoke((CoroutineScope) scope, (Continuation) continuation);
            }

            public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> continuation) {
                return ((SearchRequest) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchRequest(null), completion);
    }

    /**
     * Rebuilds the entry lists, then loads the pages for {@code regionName} and appends them to {@link #getItems}.
     */
    public final Object loadPages(String regionName, String itemTitle, boolean sold,
            Continuation<? super Pair<Pair<String, Integer>, ? extends List<PageLayout>>> completion) {
        final class PagesRequest extends SuspendLambda implements Function2 {
            public int label;

            public PagesRequest(Continuation<? super PagesRequest> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(outcome);
                QueryViewModel.this.updateItems(regionName, sold);

                try {
                    List<PageLayout> pages = PayloadFactory.INSTANCE.fetchPages(regionName, null, true,
                            GiftActivity.util.wrap(itemTitle)).getItems();
                    QueryViewModel.this.getItems().addAll(pages);
                    return new Pair<>(null, QueryViewModel.this.getItems());
                } catch (ApiException e) {
                    String message = e.getErrorMessage();
                    String text = message == null
                            ? StringDecoder.decode("") : message;
                    int code = e.getCode();
                    return new Pair<>(new Pair<>(text, Boxing.boxInt(code)), null);
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new PagesRequest((Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return invoke((CoroutineScope) scope, (Continuation) continuation);
            }

            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Pair<Pair<String, Integer>, ? extends List<PageLayout>>> continuation) {
                return ((PagesRequest) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new PagesRequest(null), completion);
    }

    /**
     * Rebuilds {@link #visibleItems} and {@link #hiddenItems} from the first cached group,
     * each list starting with a placeholder entry for {@code regionName}.
     */
    public final void updateItems(String regionName, boolean sold) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), regionName);
            PhotoEntry placeholder = new PhotoEntry(object, 0, StringDecoder.decode(""), null, 8, null);

            try {
                Map<String, List<PhotoEntry>> groups;
                if (sold) {
                    groups = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.CATEGORY);
                } else {
                    groups = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.SOURCE);
                }

                this.visibleItems.clear();
                this.hiddenItems.clear();
                this.visibleItems.add(0, placeholder);
                this.hiddenItems.add(0, placeholder);
                String firstKey = groups.keySet().iterator().next();

                for (String key : groups.keySet()) {
                    if (Intrinsics.areEqual(key, firstKey)) {
                        List<PhotoEntry> entries = groups.get(key);
                        Intrinsics.checkNotNull(entries);
                        for (PhotoEntry entry : entries) {
                            entry.setChecked(entry.isChecked());
                            if (sold) {
                                this.visibleItems.add(entry);
                                continue;
                            }

                            int status = entry.getStatus();
                            if (status == 0) {
                                this.hiddenItems.add(entry);
                            } else if (status == 1) {
                                this.visibleItems.add(entry);
                            } else {
                                this.visibleItems.add(entry);
                                this.hiddenItems.add(entry);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the JSON array of region keys and page bounds sent with a search.
     */
    public final JSONArray buildPayload(PhotoEntry photo, boolean withRegions) {
        try {
            JSONArray array = new JSONArray();
            if (withRegions) {
                List<PageLayout> pages = this.items;
                List<Region2> regions = photo.getRegions();
                Intrinsics.checkNotNull(regions);
                this.fillArray(array, pages, regions);
            } else {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(""), "");
                object.put(StringDecoder.decode(""), this.items.get(0).getBounds().toJson());
                array.put(object);
            }
            return array;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JSONArray fillArray(JSONArray array, List<PageLayout> pages, List<Region2> regions) throws JSONException {
        Map<String, List<PageLayout>> pageGroups = this.partitionPages(pages);
        Map<String, List<Region2>> regionGroups = this.partitionRegions(regions);
        if (regions.size() == pages.size()) {
            List<PageLayout> lockedPages = pageGroups.get(StringDecoder.decode(""));
            Intrinsics.checkNotNull(lockedPages);
            int lockedCount = lockedPages.size();
            List<Region2> pinnedRegions = regionGroups.get(StringDecoder.decode(""));
            Intrinsics.checkNotNull(pinnedRegions);
            if (lockedCount == pinnedRegions.size()) {
                Iterator<String> keyIterator = regionGroups.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    List<Region2> groupRegions = regionGroups.get(key);
                    Intrinsics.checkNotNull(groupRegions);
                    List<PageLayout> groupPages = pageGroups.get(key);
                    Intrinsics.checkNotNull(groupPages);
                    int count = groupRegions.size();

                    for (int i = 0; i < count; ++i) {
                        Region2 region = groupRegions.get(i);
                        region.component1();
                        String regionKey = region.getKey();
                        PageLayout page = groupPages.get(i);
                        page.component1();
                        Bounds bounds = page.component2();
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(""), regionKey);
                        object.put(StringDecoder.decode(""), bounds.toJson());
                        array.put(object);
                    }
                }

                return array;
            }
        }

        // Sizes differ or the locked/pinned split does not match: pair shuffled regions with pages by index.
        Collections.shuffle(regions);
        Iterator<Region2> regionIterator = regions.iterator();

        for (int i = 0; regionIterator.hasNext(); ++i) {
            Region2 region = regionIterator.next();
            PageLayout page = pages.size() > i ? pages.get(i) : pages.get(new Random().nextInt(pages.size()));
            page.component1();
            Bounds bounds = page.component2();
            JSONObject object = new JSONObject();
            Intrinsics.checkNotNull(region);
            object.put(StringDecoder.decode(""), region.getValue());
            object.put(StringDecoder.decode(""), bounds.toJson());
            array.put(object);
        }

        return array;
    }

    public final Map<String, List<PageLayout>> partitionPages(List<PageLayout> pages) {
        Map<String, List<PageLayout>> groups = new HashMap<>();
        List<PageLayout> locked = new ArrayList<>();
        List<PageLayout> unlocked = new ArrayList<>();
        Iterator<PageLayout> iterator = pages.iterator();

        while (iterator.hasNext()) {
            PageLayout page = iterator.next();
            if (page.isLocked()) {
                locked.add(page);
            } else {
                unlocked.add(page);
            }
        }

        groups.put(StringDecoder.decode(""), locked);
        groups.put(StringDecoder.decode(""), unlocked);
        return groups;
    }

    public final Map<String, List<Region2>> partitionRegions(List<Region2> regions) {
        Map<String, List<Region2>> groups = new HashMap<>();
        List<Region2> pinned = new ArrayList<>();
        List<Region2> unpinned = new ArrayList<>();
        Iterator<Region2> iterator = regions.iterator();

        while (iterator.hasNext()) {
            Region2 region = iterator.next();
            if (region.isPinned()) {
                pinned.add(region);
            } else {
                unpinned.add(region);
            }
        }

        groups.put(StringDecoder.decode(""), pinned);
        groups.put(StringDecoder.decode(""), unpinned);
        return groups;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
