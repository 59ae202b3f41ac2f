package app.camera.base.common.util;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.camera.base.common.pages.fragments.PreviewFragment;
import app.age.list.BlurFragment;
import app.camera.base.common.ui.ChangeListener;
import app.camera.base.common.ui.BlurConfirmPolicy;
import app.camera.base.common.ui.DismissListener;
import app.camera.base.common.ui.BlurPageBuilder;
import app.preview.base.ui.PicturePreviewFragment;
import app.preview.ui.ResultPageFragment;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageFragmentBuilder {
  public boolean isBeta;

  public Function1<? super Boolean, Unit> callback;

  public boolean isCropEnabled;

  public boolean showHint;

  public boolean useSimpleFlow;

  public boolean isSelected;

  public boolean isTemplate;

  public boolean showPreview;

  public int pageIndex;

  public int position;

  public int type;

  public String showIndicatorView;

  public String subtitle;

  public String title;

  public String path;

  public String mode;

  public String hint;

  public String caption;

  public String description;

  public String extra;

  public PageFragmentBuilder() {
    String empty = "";
    this.showIndicatorView = empty;
    this.subtitle = empty;
    this.title = empty;
    this.path = empty;
    this.mode = empty;
    this.hint = empty;
    this.type = 1;
    this.caption = empty;
    this.description = empty;
    this.extra = StringDecoder.decode("");
  }

  // Accessor used by the change listener to reach the callback.
  public static final Function1 getCallback(PageFragmentBuilder instance) {
    return instance.callback;
  }

  public final PicturePreviewFragment buildExitHandler() {
    PicturePreviewFragment exitHandler = new PicturePreviewFragment();
    Pair indicatorPair = TuplesKt.to(StringDecoder.decode(""), this.showIndicatorView);
    Pair titlePair = TuplesKt.to(StringDecoder.decode(""), this.title);
    Pair captionPair = TuplesKt.to(StringDecoder.decode(""), this.caption);
    Pair pathPair = TuplesKt.to(StringDecoder.decode(""), this.path);
    Pair cropPair = TuplesKt.to(StringDecoder.decode(""), this.isCropEnabled);
    Pair hintFlagPair = TuplesKt.to(StringDecoder.decode(""), this.showHint);
    Pair hintPair = TuplesKt.to(StringDecoder.decode(""), this.hint);
    Pair selectedPair = TuplesKt.to(StringDecoder.decode(""), this.isSelected);
    Pair templatePair = TuplesKt.to(StringDecoder.decode(""), this.isTemplate);
    Pair typePair = TuplesKt.to(StringDecoder.decode(""), this.type);
    Pair badgePair = TuplesKt.to(StringDecoder.decode(""), Intrinsics.areEqual(StringDecoder.decode(""), this.subtitle));
    exitHandler.setArguments(BundleKt.bundleOf(indicatorPair, titlePair, captionPair, pathPair, cropPair, hintFlagPair, hintPair, selectedPair, templatePair, typePair, badgePair));
    return exitHandler;
  }

  // Maps path and mode to the effective path; may also update the stored path.
  public final String resolveMode() {
    if (Intrinsics.areEqual(this.path, StringDecoder.decode("")) && Intrinsics.areEqual(StringDecoder.decode(""), this.mode))
      return StringDecoder.decode("");
    if (Intrinsics.areEqual(this.path, StringDecoder.decode("")) && Intrinsics.areEqual(StringDecoder.decode(""), this.mode))
      return StringDecoder.decode("");
    if (Intrinsics.areEqual(this.path, StringDecoder.decode("")) && Intrinsics.areEqual(StringDecoder.decode(""), this.mode))
      return StringDecoder.decode("");
    if (Intrinsics.areEqual(this.path, StringDecoder.decode("")) && Intrinsics.areEqual(StringDecoder.decode(""), this.mode))
      return StringDecoder.decode("");
    if (Intrinsics.areEqual(this.path, StringDecoder.decode("")) && this.type == 2)
      this.path = StringDecoder.decode("");
    return this.path;
  }

  public final boolean isImageLike(String value) {
    return Flags.isEnabled() ? (Intrinsics.areEqual(value, StringDecoder.decode("")) || Intrinsics.areEqual(value, StringDecoder.decode(""))) : (Intrinsics.areEqual(value, StringDecoder.decode("")) || Intrinsics.areEqual(value, StringDecoder.decode("")) || Intrinsics.areEqual(value, StringDecoder.decode("")) || Intrinsics.areEqual(value, StringDecoder.decode("")) || Intrinsics.areEqual(value, StringDecoder.decode("")) || Intrinsics.areEqual(value, StringDecoder.decode("")));
  }

  public final BlurFragment buildBlurFragment() {
    BlurPageBuilder panel = new BlurPageBuilder();
    panel.setPath(this.path);
    DismissListener dismissListener = new DismissListener();
    panel.setListener(dismissListener);
    panel.setChangeListener(new ChangeListener() {
          @Override
          public void onChanged(boolean value) {
            super.onChanged(value);
            Function1<? super Boolean, Unit> resultCallback = PageFragmentBuilder.getCallback(PageFragmentBuilder.this);
            if (resultCallback != null)
              resultCallback.invoke(Boolean.valueOf(value)); 
          }
        });
    panel.setTitleText(BlurConfirmPolicy.of(this.path));
    panel.setHeader(this.caption);
    panel.setCropEnabled(this.isCropEnabled);
    panel.setTitle(this.title);
    panel.setShowHint(this.showHint);
    panel.setBadge(Intrinsics.areEqual(StringDecoder.decode(""), this.subtitle), this.showIndicatorView);
    panel.setSelected(this.isSelected);
    panel.setTemplate(this.isTemplate);
    panel.setCaption(this.hint);
    panel.setType(this.type);
    panel.setDescription(this.description);
    panel.setExtra(this.extra);
    return panel.build();
  }

  public final ResultPageFragment buildResultPage() {
    ResultPageFragment resultPageFragment = new ResultPageFragment();
    Pair indicatorPair = TuplesKt.to(StringDecoder.decode(""), this.showIndicatorView);
    Pair titlePair = TuplesKt.to(StringDecoder.decode(""), this.title);
    Pair captionPair = TuplesKt.to(StringDecoder.decode(""), this.caption);
    Pair pathPair = TuplesKt.to(StringDecoder.decode(""), this.path);
    Pair cropPair = TuplesKt.to(StringDecoder.decode(""), this.isCropEnabled);
    Pair hintFlagPair = TuplesKt.to(StringDecoder.decode(""), this.showHint);
    Pair badgePair = TuplesKt.to(StringDecoder.decode(""), Intrinsics.areEqual(StringDecoder.decode(""), this.subtitle));
    resultPageFragment.setArguments(BundleKt.bundleOf(indicatorPair, titlePair, captionPair, pathPair, cropPair, hintFlagPair, badgePair));
    return resultPageFragment;
  }

  public final PreviewFragment buildPreviewFragment() {
    PreviewFragment previewFragment = new PreviewFragment();
    Pair indicatorPair = TuplesKt.to(StringDecoder.decode(""), this.showIndicatorView);
    Pair subtitlePair = TuplesKt.to(StringDecoder.decode(""), this.subtitle);
    Pair titlePair = TuplesKt.to(StringDecoder.decode(""), this.title);
    Pair captionPair = TuplesKt.to(StringDecoder.decode(""), this.caption);
    Pair pageIndexPair = TuplesKt.to(StringDecoder.decode(""), this.pageIndex);
    Pair previewPair = TuplesKt.to(StringDecoder.decode(""), this.showPreview);
    Pair positionPair = TuplesKt.to(StringDecoder.decode(""), this.position);
    Pair betaPair = TuplesKt.to(StringDecoder.decode(""), this.isBeta);
    previewFragment.setArguments(BundleKt.bundleOf(indicatorPair, subtitlePair, titlePair, captionPair, pageIndexPair, previewPair, positionPair, betaPair));
    return previewFragment;
  }

  public final Fragment getFragment() {
    if (!this.useSimpleFlow)
      return buildPreviewFragment(); 
    this.path = resolveMode();
    if (Intrinsics.areEqual(this.path, StringDecoder.decode("")))
      return buildResultPage(); 
    if (isImageLike(this.path))
      return buildExitHandler(); 
    return buildBlurFragment();
  }

  public final PageFragmentBuilder setBeta(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.isBeta = flag;
    return this;
  }

  public final PageFragmentBuilder setCallback(Function1<? super Boolean, Unit> callback) {
    this.callback = callback;
    return this;
  }

  public final PageFragmentBuilder setCaption(String value) {
    if (value == null)
      value = ""; 
    this.caption = value;
    return this;
  }

  public final PageFragmentBuilder setCropEnabled(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.isCropEnabled = flag;
    return this;
  }

  public final PageFragmentBuilder setDescription(String value) {
    if (value == null)
      value = ""; 
    this.description = value;
    return this;
  }

  public final PageFragmentBuilder setExtra(String value) {
    if (value == null)
      value = ""; 
    this.extra = value;
    return this;
  }

  public final PageFragmentBuilder setHint(String value) {
    if (value == null)
      value = ""; 
    this.hint = value;
    return this;
  }

  public final PageFragmentBuilder setMode(String value) {
    if (value == null)
      value = ""; 
    this.mode = value;
    return this;
  }

  public final PageFragmentBuilder setPageIndex(Integer value) {
    int number;
    if (value != null) {
      number = value.intValue();
    } else {
      number = 0;
    } 
    this.pageIndex = number;
    return this;
  }

  public final PageFragmentBuilder setPath(String value) {
    if (value == null)
      value = ""; 
    this.path = value;
    return this;
  }

  public final PageFragmentBuilder setPosition(Integer value) {
    int number;
    if (value != null) {
      number = value.intValue();
    } else {
      number = 0;
    } 
    this.position = number;
    return this;
  }

  public final PageFragmentBuilder setSelected(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.isSelected = flag;
    return this;
  }

  public final PageFragmentBuilder setShowHint(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.showHint = flag;
    return this;
  }

  public final PageFragmentBuilder setShowIndicator(String value) {
    if (value == null)
      value = ""; 
    this.showIndicatorView = value;
    return this;
  }

  public final PageFragmentBuilder setShowPreview(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.showPreview = flag;
    return this;
  }

  public final PageFragmentBuilder setSubtitle(String value) {
    if (value == null)
      value = ""; 
    this.subtitle = value;
    return this;
  }

  public final PageFragmentBuilder setTemplate(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.isTemplate = flag;
    return this;
  }

  public final PageFragmentBuilder setTitle(String value) {
    if (value == null)
      value = ""; 
    this.title = value;
    return this;
  }

  public final PageFragmentBuilder setType(Integer value) {
    int number;
    if (value != null) {
      number = value.intValue();
    } else {
      number = 0;
    } 
    this.type = number;
    return this;
  }

  public final PageFragmentBuilder setUseSimpleFlow(Boolean value) {
    boolean flag;
    if (value != null) {
      flag = value.booleanValue();
    } else {
      flag = false;
    } 
    this.useSimpleFlow = flag;
    return this;
  }
}
