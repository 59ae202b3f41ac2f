package app.base.core.common.list;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LoadingDialogShowListener {
    void onAttach(@NonNull Context context);

    void onDetach(@NonNull Context context);
}
