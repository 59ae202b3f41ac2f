package app.ads.nativead.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NativeAdContainerConfig {

  public final ViewGroup container;
  public final int width;
  public final int height;
  public final int flags;
  public final int padding;
  public final int bitmapWidth;
  public final int bitmapHeight;
  public final int spacing;
  public final int density;

  // density is not part of the check.
  public boolean isEmpty() {
    // Any zero size, flag, padding or spacing, or a null container, counts as empty. A builder
    // left at defaults therefore always yields an empty checker.
    return container == null
        || width == 0
        || height == 0
        || flags == 0
        || bitmapHeight == 0
        || bitmapWidth == 0
        || padding == 0
        || spacing == 0;
  }

  /**
   * Copies only the fields this class keeps. The layout id, margin, tags and container name are
   * read from the builder but not stored.
   */
  public NativeAdContainerConfig(@NonNull Builder builder) {
    Builder.getLayoutId(builder);
    this.width = Builder.getWidth(builder);
    this.height = Builder.getHeight(builder);
    this.flags = Builder.getFlags(builder);
    Builder.getMargin(builder);
    this.padding = Builder.getPadding(builder);
    this.bitmapWidth = Builder.getBitmapWidth(builder);
    Builder.getTags(builder);
    this.container = Builder.getContainerView(builder);
    Builder.getContainerName(builder);
    this.bitmapHeight = Builder.getBitmapHeight(builder);
    this.spacing = Builder.getSpacing(builder);
    this.density = Builder.getDensity(builder);
  }

  /**
   * Fields are public and set directly. Every int defaults to 0 and the container may be null, so
   * an untouched builder builds an empty checker.
   */
  public static final class Builder {

    public ViewGroup container;

    public int width;
    public int height;
    public int density;

    public int flags;
    public int padding;
    public int spacing;
    public int bitmapWidth;
    public int bitmapHeight;

    public int margin;

    public String containerName;

    /**
     * Always 0, because the only constructor sets it.
     */
    public final int layoutId;

    @NonNull
    public Map<String, Integer> tags = Collections.emptyMap();

    public Builder(ViewGroup container) {
      this.container = container;
      this.layoutId = 0;
      // Replaces the shared empty default map with a mutable one, so each builder gets its own
      // tags map.
      this.tags = new HashMap<>();
    }

    public static int getSpacing(Builder builder) {
      return builder.spacing;
    }

    public static int getHeight(Builder builder) {
      return builder.height;
    }

    public static int getMargin(Builder builder) {
      return builder.margin;
    }

    public static int getFlags(Builder builder) {
      return builder.flags;
    }

    public static int getLayoutId(Builder builder) {
      return builder.layoutId;
    }

    public static ViewGroup getContainerView(Builder builder) {
      return builder.container;
    }

    public static int getDensity(Builder builder) {
      return builder.density;
    }

    public static int getWidth(Builder builder) {
      return builder.width;
    }

    public static int getPadding(Builder builder) {
      return builder.padding;
    }

    public static int getBitmapHeight(Builder builder) {
      return builder.bitmapHeight;
    }

    public static String getContainerName(Builder builder) {
      return builder.containerName;
    }

    public static Map getTags(Builder builder) {
      return builder.tags;
    }

    public static int getBitmapWidth(Builder builder) {
      return builder.bitmapWidth;
    }

    @NonNull
    public final NativeAdContainerConfig build() {
      return new NativeAdContainerConfig(this);
    }
  }
}
