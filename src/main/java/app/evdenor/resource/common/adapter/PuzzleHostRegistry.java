package app.evdenor.resource.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.platform.content.sink.EventLogger;

public final class PuzzleHostRegistry {

    @Nullable
    public static app.evdenor.resource.common.adapter.PuzzleHostCallback listener;
    @Nullable
    public static EventLogger eventLogger;
    @NonNull
    public static final Companion Companion = new Companion();

    public static final void setListener(@Nullable app.evdenor.resource.common.adapter.PuzzleHostCallback value) {
        listener = value;
    }

    @Nullable
    public static final app.evdenor.resource.common.adapter.PuzzleHostCallback getListener() {
        return listener;
    }

    public static final void setEventLogger(@Nullable EventLogger value) {
        eventLogger = value;
    }

    @Nullable
    public static final EventLogger getEventLogger() {
        return eventLogger;
    }

    public static final class Companion {

        public final void initListener(@Nullable app.evdenor.resource.common.adapter.PuzzleHostCallback value) {
            setListener(value);
        }

        public final void setListener(@Nullable app.evdenor.resource.common.adapter.PuzzleHostCallback value) {
            PuzzleHostRegistry.setListener(value);
        }

        @Nullable
        public final app.evdenor.resource.common.adapter.PuzzleHostCallback getListener() {
            return PuzzleHostRegistry.getListener();
        }

        public final void initEventLogger(@Nullable EventLogger value) {
            setEventLogger(value);
        }

        public final void setEventLogger(@Nullable EventLogger value) {
            PuzzleHostRegistry.setEventLogger(value);
        }

        @Nullable
        public final EventLogger getEventLogger() {
            return PuzzleHostRegistry.getEventLogger();
        }

    }

}
