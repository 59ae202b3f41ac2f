package com.ss.android.downloadlib.handler2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.dialog.AlertDialogBuilder;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.jump.Logger2;
import com.ss.android.socialbase.appdownloader.dialog.AppDialog;
import com.ss.android.socialbase.appdownloader.dialog.AppDialogBuilder;

import app.base.common.StringDecoder;

class DialogBuilder implements AppDialogBuilder {

    private final Context context;
    private final DownloadUiFactory factory;
    private AlertDialogBuilder builder;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnCancelListener cancelListener;

    public DialogBuilder(DownloadUiFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
        builder = new AlertDialogBuilder(this.context);
    }

    private DialogInterface.OnClickListener getPositiveListener() {
        return positiveListener;
    }

    private DialogInterface.OnClickListener getNegativeListener() {
        return negativeListener;
    }

    private DialogInterface.OnCancelListener getCancelListener() {
        return cancelListener;
    }

    @Override
    public AppDialogBuilder setTitle(int resId) {
        builder.setTitle(context.getResources().getString(resId));
        return this;
    }

    @Override
    public AppDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButtonText(context.getResources().getString(resId));
        this.negativeListener = listener;
        return this;
    }

    @Override
    public AppDialogBuilder setMessage(String s) {
        builder.setMessage(s);
        return this;
    }

    @Override
    public AppDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButtonText(context.getResources().getString(resId));
        this.positiveListener = listener;
        return this;
    }

    @Override
    public AppDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    @Override
    public AppDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    @Override
    public AppDialog show() {

        builder.setButtonClickListener(new AlertDialogBuilder.OnButtonClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                if (getPositiveListener() != null) {
                    getPositiveListener().onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                if (getNegativeListener() != null) {
                    getNegativeListener().onClick(dialog, Dialog.BUTTON_NEGATIVE);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                if (getCancelListener() != null) {
                    getCancelListener().onCancel(dialog);
                }
            }
        });
        Logger2.log(DownloadUiFactory.getTag(), StringDecoder.decode(""), null);
        builder.setType(3);
        Dialog dialog = AdDownloadManager.getDialogProvider().showDialog(builder.build());
        return new DownloadUiFactory.DialogWrapper(dialog);
    }

}
