package app.file;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.core.file.ContextProvider.ScoredItem;
import app.base.common.StringDecoder;

public final class Analytics {
    public final List<ScoredItem> items;

    public Analytics(List<ScoredItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.items = list;
    }

    public final List<ScoredItem> getItems() {
        return this.items;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Analytics) {
                if (Intrinsics.areEqual(this.items, ((Analytics) obj).items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.items;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return StringDecoder.decode("") + this.items + StringDecoder.decode("");
    }
}
