package com.abc.camera.text;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.abc.camera.text.widget.BackgroundedEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

import app.font.ui.FontConfig;
import app.font.ui.FontAdapter;
import app.font.ui.ColorAdapter;
import app.font.ui.SpacingDecoration;
import app.font.ui.TypefaceCache;
import app.font.ui.BitmapHolder;
import app.font.ui.OnColorSelectedListener;
import app.toast2.ToastUtils;
import app.toast2.ImeLeakFixer;
import app.base.common.StringDecoder;
import app.platform.content.sink.EventLogger;
import app.camera.util.ClickThrottle;
import app.graphics.bitmap.ScreenUtils;
import app.model.common.sticker.data.common.TextData;

public final class TextEditorActivity extends AppCompatActivity implements View.OnClickListener, FontAdapter.OnFontSelectedListener, OnColorSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Result extra indicating whether data is new.
     */
    public static final String RESULT_IS_NEW = StringDecoder.decode("");
    /**
     * Extra carrying the text data being edited.
     */
    public static final String EXTRA_DATA;
    /**
     * Extra for maximum allowed text length.
     */
    public static final String EXTRA_MAX_LENGTH;
    /**
     * Extra flag to show/hide color chooser.
     */
    public static final String EXTRA_SHOW_COLOR;
    /**
     * Extra for placeholder hint text.
     */
    public static final String EXTRA_HINT;
    /**
     * Launcher instance for easy start.
     */
    public static final TextEditorLauncher LAUNCHER;

    static {
        StringDecoder.decode("");
        EXTRA_DATA = StringDecoder.decode("");
        EXTRA_MAX_LENGTH = StringDecoder.decode("");
        EXTRA_SHOW_COLOR = StringDecoder.decode("");
        EXTRA_HINT = StringDecoder.decode("");
        LAUNCHER = new TextEditorLauncher(null);
    }

    /**
     * Height of the content area while the keyboard is shown, used to size the font panel.
     */
    public int keyboardHeight;
    /**
     * Text data passed in for editing, if any.
     */
    public TextData textData;
    /**
     * Selected font position.
     */
    public int fontPosition;
    /**
     * Flag indicating if text data is new (first edit).
     */
    public boolean isNew = true;
    /**
     * Source text for logging.
     */
    public String sourceText;
    /**
     * Maximum length for text.
     */
    public int maxLength = 1000;
    /**
     * Show/hide color chooser flag.
     */
    public boolean showColorChooser = true;
    public FontAdapter fontAdapter;
    public ColorAdapter colorAdapter;
    /**
     * Hint text for EditText.
     */
    public String hintText;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View _$_findCachedViewById(int i) {
        Map<Integer, View> viewCache = this.viewCache;
        View view2 = viewCache.get(Integer.valueOf(i));
        if (view2 == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view2;
    }

    /**
     * Marks the keyboard button as selected while the soft keyboard covers more than 200dp.
     */
    public static final void updateKeyboardState(TextEditorActivity textEditorActivity) {
        LinearLayout linearLayout = (LinearLayout) textEditorActivity._$_findCachedViewById(R.id.ll_container);
        if (linearLayout != null) {
            int height = ((LinearLayout) textEditorActivity._$_findCachedViewById(R.id.ll_container)).getRootView().getHeight() - ((LinearLayout) textEditorActivity._$_findCachedViewById(R.id.ll_container)).getHeight();
            if (height > ScreenUtils.dp2px(textEditorActivity, 200.0f)) {
                if (textEditorActivity.keyboardHeight == 0) {
                    textEditorActivity.keyboardHeight = ((FrameLayout) textEditorActivity._$_findCachedViewById(R.id.content_view)).getHeight();
                }
                ((ImageView) textEditorActivity._$_findCachedViewById(R.id.view_keyboard)).setSelected(true);
                ((TextView) textEditorActivity._$_findCachedViewById(R.id.view_text)).setSelected(false);
                return;
            }
            ((ImageView) textEditorActivity._$_findCachedViewById(R.id.view_keyboard)).setSelected(false);
        }
    }

    public static final Unit resetLayout(TextEditorActivity textEditorActivity, Task task) {
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) textEditorActivity._$_findCachedViewById(R.id.content_view)).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(""));
        ((LinearLayout.LayoutParams) layoutParams).weight = 1.0f;
        ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) textEditorActivity._$_findCachedViewById(R.id.bottom_layout)).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams2, StringDecoder.decode(""));
        ((LinearLayout.LayoutParams) layoutParams2).weight = 0.0f;
        ((RecyclerView) textEditorActivity._$_findCachedViewById(R.id.recycler_font)).setVisibility(View.GONE);
        textEditorActivity.getWindow().setSoftInputMode(16);
        return Unit.INSTANCE;
    }

    public static final int getMaxLength(TextEditorActivity textEditorActivity) {
        return textEditorActivity.maxLength;
    }

    /**
     * Cuts the text back to the maximum length and tells the user about the limit.
     */
    public final TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() >= TextEditorActivity.getMaxLength(TextEditorActivity.this)) {
                TextEditorActivity activity = TextEditorActivity.this;
                ToastUtils.show(activity, activity.getString(R.string.square_report_edit_count, Integer.valueOf(TextEditorActivity.getMaxLength(activity))), 0);
                editable.delete(TextEditorActivity.getMaxLength(TextEditorActivity.this), editable.length());
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_editor);
        TextData textData = (TextData) getIntent().getParcelableExtra(EXTRA_DATA);
        this.sourceText = getIntent().getStringExtra(StringDecoder.decode(""));
        this.maxLength = getIntent().getIntExtra(EXTRA_MAX_LENGTH, 1000);
        this.showColorChooser = getIntent().getBooleanExtra(EXTRA_SHOW_COLOR, true);
        this.hintText = getIntent().getStringExtra(EXTRA_HINT);
        bindData(textData);
        setupKeyboardListener();
        setupClickListeners();
        setupColorList();
        setupFontList();
        showKeyboard();
    }

    @Override
    public void onDestroy() {
        ImeLeakFixer.fixLeak(this);
        super.onDestroy();
        TypefaceCache.loader.evictAll();
    }

    @Override
    public void onBackPressed() {
        setResult(0);
        super.onBackPressed();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        TextData originalData = this.textData;
        boolean wasNew = this.isNew;
        bindData(bundle != null ? (TextData) bundle.getParcelable(EXTRA_DATA) : null);
        TextData textData = this.textData;
        this.textData = originalData;
        this.isNew = wasNew;
        if (textData != null) {
            FontAdapter fontAdapter2 = this.fontAdapter;
            if (fontAdapter2 != null) {
                fontAdapter2.setSelectedPosition(textData.getFontIndex());
            }
            RecyclerView.Adapter adapter = this.fontAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ColorAdapter colorAdapter2 = this.colorAdapter;
            if (colorAdapter2 != null) {
                colorAdapter2.setSelectedColor(textData.getColor());
            }
            RecyclerView.Adapter adapter2 = this.colorAdapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable(EXTRA_DATA, buildTextData());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventLogger listener = FontConfig.INSTANCE.getListener();
        if (listener != null) {
            String decode = StringDecoder.decode("");
            String str2 = this.sourceText;
            if (str2 == null) {
                str2 = "";
            }
            listener.logPair(decode, str2);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Integer valueOf = compoundButton != null ? Integer.valueOf(compoundButton.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.color_type) {
            ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setBackgroundVisible(z);
        }
    }

    public final void setupColorList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(0);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_color)).setLayoutManager(manager);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_color)).addItemDecoration(new SpacingDecoration(this));
        this.colorAdapter = new ColorAdapter();
        int[] intArray = getResources().getIntArray(R.array.font_txt_color);
        ColorAdapter colorAdapter2 = this.colorAdapter;
        if (colorAdapter2 != null) {
            List<Integer> list = ArraysKt.toList(intArray);
            Intrinsics.checkNotNull(list, StringDecoder.decode(""));
            colorAdapter2.setItems((ArrayList) list);
        }
        ColorAdapter colorAdapter3 = this.colorAdapter;
        if (colorAdapter3 != null) {
            colorAdapter3.setListener(this);
        }
        ColorAdapter colorAdapter4 = this.colorAdapter;
        if (colorAdapter4 != null) {
            colorAdapter4.setSelectedColor(((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).getCurrentColor());
        }
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_color)).setAdapter(this.colorAdapter);
    }

    public final void bindData(TextData textData2) {
        int i = 0;
        if (textData2 != null) {
            this.textData = textData2;
            this.isNew = false;
            ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setText(textData2.getText());
            ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setColor(textData2.getColor());
            ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setBackgroundVisible(textData2.isBackgroundVisible());
            this.fontPosition = textData2.getFontIndex();
            ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setTypeface(getTypeface(textData2.getFontIndex()));
            ((CheckBox) _$_findCachedViewById(R.id.color_type)).setChecked(textData2.isBackgroundVisible());
        }
        ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).removeTextChangedListener(this.lengthWatcher);
        ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).addTextChangedListener(this.lengthWatcher);
        BackgroundedEditText backgroundedEditText = (BackgroundedEditText) _$_findCachedViewById(R.id.edit_text);
        String str = this.hintText;
        if (str == null) {
            str = "";
        }
        backgroundedEditText.setHint(str);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.color_chooser);
        if (!this.showColorChooser) {
            i = 8;
        }
        linearLayout.setVisibility(i);
    }

    public final TextData buildTextData() {
        return new TextData(String.valueOf(((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).getText()), ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).getCurrentColor(), ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).isBackgroundVisible(), this.fontPosition);
    }

    public final void setupClickListeners() {
        ((ImageView) _$_findCachedViewById(R.id.img_close)).setOnClickListener(this);
        ((ImageView) _$_findCachedViewById(R.id.img_save)).setOnClickListener(this);
        ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setOnClickListener(this);
        ((ImageView) _$_findCachedViewById(R.id.view_keyboard)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.view_text)).setOnClickListener(this);
        ((CheckBox) _$_findCachedViewById(R.id.color_type)).setOnCheckedChangeListener(this);
    }

    public final void showFontPanel() {
        ((TextView) _$_findCachedViewById(R.id.view_text)).setSelected(true);
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) _$_findCachedViewById(R.id.content_view)).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(""));
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams2.weight = 0.0f;
        layoutParams2.height = this.keyboardHeight;
        ViewGroup.LayoutParams layoutParams3 = ((LinearLayout) _$_findCachedViewById(R.id.bottom_layout)).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams3, StringDecoder.decode(""));
        ((LinearLayout.LayoutParams) layoutParams3).weight = 1.0f;
        hideSoftInput();
        getWindow().setSoftInputMode(48);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_font)).setVisibility(View.VISIBLE);
    }

    public final void hideFontPanel() {
        ((TextView) _$_findCachedViewById(R.id.view_text)).setSelected(false);
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) _$_findCachedViewById(R.id.content_view)).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(""));
        ((LinearLayout.LayoutParams) layoutParams).weight = 1.0f;
        ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) _$_findCachedViewById(R.id.bottom_layout)).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams2, StringDecoder.decode(""));
        ((LinearLayout.LayoutParams) layoutParams2).weight = 0.0f;
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_font)).setVisibility(View.GONE);
        getWindow().setSoftInputMode(16);
    }

    public final void showKeyboard() {
        ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).requestFocus();
        Object systemService = getSystemService(StringDecoder.decode(""));
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(""));
        ((InputMethodManager) systemService).showSoftInput((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text), 1);
        this.keyboardHeight = 0;
        // Restore the keyboard layout once the soft input has had time to appear, unless the font
        // panel was opened meanwhile.
        boolean fontPanelShown = ((TextView) _$_findCachedViewById(R.id.view_text)).isSelected();
        Task.delay(500).continueWith(task -> !fontPanelShown && ((TextView) _$_findCachedViewById(R.id.view_text)).isSelected() ? Unit.INSTANCE : resetLayout(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public final void hideKeyboard() {
        hideSoftInput();
    }

    public final void hideSoftInput() {
        Object systemService = getSystemService(StringDecoder.decode(""));
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(""));
        ((InputMethodManager) systemService).hideSoftInputFromWindow(((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).getWindowToken(), 0);
    }

    public final void setupKeyboardListener() {
        ((LinearLayout) _$_findCachedViewById(R.id.ll_container)).getViewTreeObserver().addOnGlobalLayoutListener(() -> updateKeyboardState(this));
    }

    public final void setupFontList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(1);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_font)).setLayoutManager(manager);
        this.fontAdapter = new FontAdapter();
        String[] stringArray = getResources().getStringArray(R.array.fontName);
        FontAdapter fontAdapter2 = this.fontAdapter;
        if (fontAdapter2 != null) {
            List<String> list = ArraysKt.toList(stringArray);
            Intrinsics.checkNotNull(list, StringDecoder.decode(""));
            fontAdapter2.setItems((ArrayList) list);
        }
        FontAdapter fontAdapter3 = this.fontAdapter;
        if (fontAdapter3 != null) {
            fontAdapter3.setListener(this);
        }
        FontAdapter fontAdapter4 = this.fontAdapter;
        if (fontAdapter4 != null) {
            fontAdapter4.setSelectedPosition(this.fontPosition);
        }
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_font)).setAdapter(this.fontAdapter);
    }

    @Override
    public void onColorSelected(int i) {
        ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setColor(i);
    }

    @Override
    public void onFontSelected(Typeface typeface, int i) {
        this.fontPosition = i;
        ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).setTypeface(typeface);
    }

    public final Typeface getTypeface(int i) {
        String[] stringArray = getResources().getStringArray(R.array.fontName);
        if (i >= stringArray.length || i < 0) {
            i = 0;
        }
        return FontAdapter.typefaceHelper.resolveTypeface(this, stringArray[i]);
    }

    @Override
    public void onClick(View view) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.img_close) {
            setResult(0);
            finish();
            EventLogger listener = FontConfig.INSTANCE.getListener();
            if (listener != null) {
                String decode = StringDecoder.decode("");
                String decode2 = StringDecoder.decode("");
                listener.logLabel(decode, decode2, null, this.sourceText);
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.img_save) {
            save();
            EventLogger listener2 = FontConfig.INSTANCE.getListener();
            if (listener2 != null) {
                String decode3 = StringDecoder.decode("");
                String decode4 = StringDecoder.decode("");
                listener2.logLabel(decode3, decode4, null, this.sourceText);
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.edit_text) {
            showKeyboard();
        } else if (valueOf != null && valueOf.intValue() == R.id.view_keyboard) {
            if (((ImageView) _$_findCachedViewById(R.id.view_keyboard)).isSelected()) {
                hideKeyboard();
            } else {
                showKeyboard();
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.view_text) {
            if (((TextView) _$_findCachedViewById(R.id.view_text)).isSelected()) {
                hideFontPanel();
            } else {
                showFontPanel();
            }
        }
    }

    /**
     * Finishes with the edited text; an empty or unchanged text finishes as cancelled.
     */
    public final void save() {
        Editable text = ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).getText();
        Editable text2 = ((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).getText();
        if (TextUtils.isEmpty(text2 != null ? StringsKt.trim(text2) : null) || TextUtils.isEmpty(String.valueOf(text))) {
            setResult(0);
            finish();
            return;
        }
        TextData textData2 = this.textData;
        if (textData2 != null) {
            Intrinsics.checkNotNull(textData2);
            if (Intrinsics.areEqual(textData2, buildTextData())) {
                setResult(0);
                finish();
                return;
            }
        }
        BitmapHolder.INSTANCE.setHelper(buildTextData());
        BitmapHolder.INSTANCE.setBitmap(((BackgroundedEditText) _$_findCachedViewById(R.id.edit_text)).drawToBitmap());
        Intent intent = new Intent();
        intent.putExtra(RESULT_IS_NEW, this.isNew);
        setResult(-1, intent);
        finish();
    }

    public static final class TextEditorLauncher {
        public TextEditorLauncher() {
        }

        public TextEditorLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void startForResult(Activity activity, String str, int i, TextData textData) {
            Intent intent = new Intent(activity, TextEditorActivity.class);
            intent.putExtra(StringDecoder.decode(""), str);
            if (textData != null) {
                intent.putExtra(StringDecoder.decode(""), textData);
            }
            activity.startActivityForResult(intent, i);
        }

        public static void startWithOptions$default(TextEditorLauncher textEditorLauncher, Activity activity, String str, int i, TextData textData, int i2, boolean z, String str2, int i3, Object obj) {
            if ((i3 & 64) != 0) {
                str2 = null;
            }
            textEditorLauncher.startWithOptions(activity, str, i, textData, i2, z, str2);
        }

        public final void startWithOptions(Activity activity, String str, int i, TextData textData, int i2, boolean z, String str2) {
            Intent intent = new Intent(activity, TextEditorActivity.class);
            intent.putExtra(StringDecoder.decode(""), str);
            if (textData != null) {
                intent.putExtra(StringDecoder.decode(""), textData);
            }
            intent.putExtra(StringDecoder.decode(""), i2);
            intent.putExtra(StringDecoder.decode(""), z);
            intent.putExtra(StringDecoder.decode(""), str2);
            activity.startActivityForResult(intent, i);
        }
    }
}
