/*
 * Shows a horizontal strip of category labels above a horizontal RecyclerView of templates and
 * keeps the two in step. loadTemplates fetches categories in the background for currentKey. On the
 * UI thread, buildCategoryViews then filters them, flattens their templates into templates and
 * adds one clickable label per kept category, so category index i matches label child i. Tapping a
 * label jumps the list to that category, and scrolling the list by hand moves the highlight to the
 * category of the first visible item, unless autoScroll has been cleared for a programmatic
 * scroll. Choices reach the host through templateListener, and exceptionLayout mirrors the
 * loading, empty, error and content states.
 */
package app.camera;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bramerel.edit.free.widget.CustomLayoutManager;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.base.common.StringDecoder;
import app.base.core.common.bean.entity.res.data.AppContextHolder2;
import app.config.flags.Flags;
import app.base.core.common.feature.template.guide.GuideHelper;
import app.camera.StickerHost;
import app.base.core.common.feature.template.view.ui.TemplateHandleListener;
import app.net.client.PageResult;
import app.base.core.common.remote.data.repo.Loader;
import app.base.core.common.util.StringUtils;
import app.base.core.core.UserStatus;
import app.toast2.ToastUtils;
import app.util.dimen.Dp;
import app.resource.database.ResourceLockHelper;
import app.model.label.LabelRecord;
import app.resource.core.core.core.repo.ResourceFreeChecker;
import app.ui.core.ResultKt;

// Custom view that lets users pick a template by category
// and swipe through the thumbnails in a horizontal list.
public class TemplateChooserView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
   public ExceptionLayout exceptionLayout;
   public TemplateHandleListener templateListener;

   public LinearLayout categoryLayout;
   public HorizontalScrollView categoryScroll;
   public RecyclerView templateList;
   public TextView randomButton;

   /**
    * Categories from the last load; buildCategoryViews removes every entry that ends up without a
    * label, so indexes here line up with the children of categoryLayout.
    */
   public List<LabelRecord> categories;
   /**
    * Flat list of the shown templates in category order, rebuilt on each load and handed to
    * adapter, so adapter positions index into it.
    */
   public List<AppContextHolder2> templates;
   /**
    * Key passed to Loader on load; setCurrentTemplate sets it to the template's resource id, or
    * back to the decoded default when the template is null.
    */
   public String currentKey;
   public AppContextHolder2 currentTemplate;
   public StickerHost adapter = null;
   public int randomAttempts = 0;

   /**
    * Index of the highlighted label, written by highlightCategory and the scroll listener; the
    * listener compares against it so the strip only moves when the category changes.
    */
   public int selectedCategoryIndex = 0;
   /**
    * While false, the scroll listener leaves the category highlight alone; it is cleared before
    * programmatic jumps and set again once the list reports dragging or idle.
    */
   public boolean autoScroll = true;
   /**
    * Set when a load yields no categories or fails; getGuideTargetView then returns null and
    * updateLayoutState reports an error.
    */
   public boolean unavailable;
   public boolean simplePlay = false;
   public ResultKt cancelListener = null;
   public boolean emotionEnabled = false;
   /**
    * Set by enableAutoSelect, and selectFirstAvailable acts only while it is set;
    * scrollToCurrentTemplate clears it under the same condition selectFirstAvailable uses to pick
    * a template.
    */
   public boolean pendingAutoSelect = false;

   // Decoded once at class load; the result is not kept.
   static {
      StringDecoder.decode("NQ9UJQEAHlwZBBIebzwIFiZYLAIUHg==");
   }

   public TemplateChooserView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.unavailable = false;
      this.currentKey = StringDecoder.decode("UQ==");
      this.initView(context);
   }

   /**
    * Parses the emotion filter flag into category ids. Text containing the decoded separator is
    * split on it, blank items are skipped and each item is trimmed; text without it is parsed
    * whole. An empty flag, or any item that is not a number, yields an empty list, which turns
    * emotion filtering off in buildCategoryViews.
    */
   private List<Long> getEmotionFilterIds() {
      String filterIds = Flags.getEmotionFilter().trim();
      if (TextUtils.isEmpty(filterIds)) {
         return new ArrayList();
      } else {
         try {
            List<Long> ids = new ArrayList();
            if (filterIds.contains(StringDecoder.decode("TQ=="))) {
               String[] items = filterIds.split(StringDecoder.decode("TQ=="));
               int itemCount = items.length;

               for(int index = 0; index < itemCount; ++index) {
                  String item = items[index];
                  if (!TextUtils.isEmpty(item)) {
                     ids.add(Long.parseLong(item.trim()));
                  }
               }
            } else {
               ids.add(Long.parseLong(filterIds));
            }

            return ids;
         } catch (NumberFormatException e) {
            return new ArrayList();
         }
      }
   }

   /**
    * Highlights the category at position and scrolls the label strip by the summed widths of the
    * labels before it; labels 80, 60 and 70 pixels wide give scrollX 140 for position 2. A
    * position of -1 passes the bounds check, clears every highlight and scrolls to 0. Widths read
    * 0 before layout, so the strip then stays at 0.
    */
   private void setGroupScrollToPosition(int position) {
      if (this.categoryLayout != null && this.categoryLayout.getChildCount() > position) {
         this.highlightCategory(position < 0 ? null : this.categories.get(position).getLabel());

         int w = 0;

         for(int i = 0; i < position; ++i) {
            w += this.categoryLayout.getChildAt(i).getWidth();
         }

         this.categoryScroll.scrollTo(w, 0);
      }
   }

   /**
    * Selects through the listener and scrolls to the template at position; used by the random
    * button and auto-select. Out-of-range positions, including the -1 the random search can
    * return, only show a toast.
    */
   private void setTemplatePosition(int position) {
      if (position >= 0 && position < this.templates.size()) {
         AppContextHolder2 template = this.templates.get(position);
         // The locked flag is only set here, never cleared: a template already locked is not
         // rechecked, an unlocked one is checked against ResourceLockHelper.
         if (!template.isLocked()) {
            template.setLocked(ResourceLockHelper.isResourceLocked(template.getResourceId()));
         }

         // The listener hears of the choice at once, while the list and strip follow after 100 ms
         // and then 200 ms more, so the smooth scroll is measured after the jump to position.
         this.templateListener.onTemplateSelected(template);
         long startTime = System.currentTimeMillis();
         this.postDelayed(() -> {
            // Keeps the scroll listener from moving the category highlight while this programmatic
            // scroll runs.
            this.autoScroll = false;
            this.templateList.scrollToPosition(position);
            this.adapter.setSelectedPosition(position);
            int categoryIndex = this.getCategoryIndex(template);
            this.postDelayed(() -> {
               System.currentTimeMillis();
               int scrollX = this.calculateScrollOffset(position);
               System.currentTimeMillis();
               this.templateList.smoothScrollBy(scrollX, 0);
               System.currentTimeMillis();
               this.setGroupScrollToPosition(categoryIndex);
               System.currentTimeMillis();
            }, 200L);
            System.currentTimeMillis();
         }, 100L);
      } else {
         ToastUtils.show(this.getContext(), R.string.aki);
      }
   }

   /**
    * Distance from the current scroll offset to the start of item position, taking each item as 72
    * units passed through StringUtils.toPixels. If that gives 144 pixels, position 3 at offset 100
    * yields 3*144-100 = 332, and a negative result scrolls left.
    */
   public final int calculateScrollOffset(int position) {
      return (int)((float)position * StringUtils.toPixels(this.getContext(), 72.0F)) - this.templateList.computeHorizontalScrollOffset();
   }

   @Override
   public void onClick(View v) {
      this.autoScroll = false;
      String groupKey = v.getTag().toString();
      this.highlightCategory(groupKey);
      this.scrollToTemplate(groupKey);
   }

   public void setCancelListener(ResultKt listener) {
      this.cancelListener = listener;
   }

   public void setCurrentTemplate(AppContextHolder2 template) {
      this.currentTemplate = template;
      if (template != null) {
         this.currentKey = template.getResourceId();
      } else {
         this.currentKey = StringDecoder.decode("UQ==");
      }

      // Does nothing until templates has been loaded, so loadTemplates repeats the scroll once
      // data arrives.
      this.scrollToCurrentTemplate();
   }

   public void setEmotion(boolean enable) {
      this.emotionEnabled = enable;
   }

   public void setExceptionLayout(ExceptionLayout layout) {
      this.exceptionLayout = layout;
   }

   public void setOnTemplateHandleListener(TemplateHandleListener listener) {
      this.templateListener = listener;
   }

   public void setSimplePlay(boolean on) {
      this.simplePlay = on;
      if (this.adapter != null) {
         this.adapter.setSimplePlay(on);
      }

   }

   /**
    * Counts categories, not templates; loadTemplates uses it to decide whether the load came back
    * empty.
    */
   public int getDataCount() {
      return this.categories == null ? 0 : this.categories.size();
   }

   public RecyclerView getGuideTargetView() {
      return this.unavailable ? null : this.templateList;
   }

   public AppContextHolder2 getCurrentTemplate() {
      return this.currentTemplate;
   }

   /**
    * Colours the label whose tag equals groupKey with R.color.cq and every other label with the
    * second colour, recording the match in selectedCategoryIndex. With no match, as for null, all
    * labels get the second colour and the index is kept. Every child must be a TextView with a
    * tag.
    */
   public final void highlightCategory(String groupKey) {
      for(int i = 0; i < this.categoryLayout.getChildCount(); ++i) {
         String tag = this.categoryLayout.getChildAt(i).getTag().toString();
         TextView item = (TextView)this.categoryLayout.getChildAt(i);
         if (tag.equals(groupKey)) {
            this.selectedCategoryIndex = i;
            item.setTextColor(ContextCompat.getColor(this.getContext(), R.color.cq));
         } else {
            item.setTextColor(ContextCompat.getColor(this.getContext(), 2131099811));
         }
      }

   }

   /**
    * Error wins over content, content needs a non-empty templates list, and anything else is
    * reported as empty; without an exceptionLayout nothing happens.
    */
   public void updateLayoutState() {
      if (this.exceptionLayout != null) {
         if (this.unavailable) {
            this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
         } else if (this.templates != null && this.templates.size() != 0) {
            this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
         } else {
            this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
         }
      }
   }

   /**
    * The search and the scrolling both run on the UI thread. If the
    * current template is not in the list, index stays -1.
    */
   public final void scrollToCurrentTemplate() {
      if (this.templates != null && this.templates.size() > 0) {
         Task.call(() -> {
            int index = -1;
            if (this.currentTemplate != null) {
               for(int i = 0; i < this.templates.size(); ++i) {
                  // Matches by equals, whereas getCategoryIndex and findTemplateIndex match by
                  // resource id.
                  if (this.currentTemplate.equals(this.templates.get(i))) {
                     index = i;
                     break;
                  }
               }
            }

            int parentPosition = this.getCategoryIndex(this.currentTemplate);
            return new Integer[]{index, parentPosition};
         }, Task.UI_THREAD_EXECUTOR).continueWith((t) -> {
            Integer[] result = (Integer[])t.getResult();
            if (result.length < 2) {
               return null;
            } else {
               // Jumps first, then after 200 ms smooth-scrolls by the remaining offset and moves
               // the category strip.
               this.templateList.scrollToPosition(result[0]);
               this.adapter.setSelectedPosition(result[0]);
               this.postDelayed(() -> {
                  int realOffset = this.calculateScrollOffset(result[0]);
                  this.templateList.smoothScrollBy(realOffset, 0);
                  this.setGroupScrollToPosition(result[1]);
                  boolean found = UserStatus.isCompromised() || (this.currentTemplate != null && this.currentTemplate.isLocked());
                  if (this.pendingAutoSelect && found) {
                     this.pendingAutoSelect = false;
                  }

                  // The guide is shown at most once per listener given to setCancelListener, and
                  // only while the view has data; the listener is cleared even when no guide was
                  // shown.
                  if (this.cancelListener != null) {
                     RecyclerView targetView = this.getGuideTargetView();
                     if (targetView != null) {
                        GuideHelper.showGuide(this.getContext(), targetView, null, this.cancelListener, 256, 0);
                     }

                     this.cancelListener = null;
                  }

               }, 200L);
               return null;
            }
         }, Task.UI_THREAD_EXECUTOR);
      }
   }

   /**
    * Called once from the constructor, so adapter and the child views exist before any setter or
    * load uses them.
    */
   public final void initView(Context context) {
      inflate(context, R.layout.a1u, this);
      this.randomButton = this.findViewById(R.id.b42);
      this.templateList = this.findViewById(R.id.ant);
      this.categoryLayout = this.findViewById(R.id.tn);
      this.categoryScroll = this.findViewById(R.id.asq);
      this.randomButton.setOnClickListener((v) -> {
         if (this.templateListener != null) {
            if (this.templates != null) {
               if (this.templates.size() >= 1) {
                  Random random = new Random();
                  // Each background task counts its own attempts.
                  Task.callInBackground(() -> {
                     int attempts = 0;
                     while(true) {
                        int index;
                        if (attempts >= 5) {
                           index = -1;
                        } else {
                           ++attempts;
                           index = random.nextInt(this.templates.size());
                           AppContextHolder2 template = this.templates.get(index);
                           if (!template.isLocked() && ResourceFreeChecker.Companion.isFree(template.getResourceId())) {
                              continue;
                           }
                        }

                        return index;
                     }
                  }).continueWith((t) -> {
                     this.setTemplatePosition((Integer)t.getResult());
                     return null;
                  }, Task.UI_THREAD_EXECUTOR);
               }
            }
         }
      });
      CustomLayoutManager templateLayoutManager = new CustomLayoutManager(context);
      templateLayoutManager.setAutoMeasureEnabled(true);
      this.templateList.setLayoutManager(templateLayoutManager);
      // Taps inside the adapter notify the listener with the same lock refresh as
      // setTemplatePosition, but without any scrolling.
      this.adapter = new StickerHost(this.getContext(), position -> {
         if (this.templates != null && this.templateListener != null) {
            AppContextHolder2 template = this.templates.get(position);
            if (!template.isLocked()) {
               template.setLocked(ResourceLockHelper.isResourceLocked(template.getResourceId()));
            }

            this.templateListener.onTemplateSelected(template);
         }
         return null;
      });
      this.adapter.setSimplePlay(this.simplePlay);
      this.templateList.setAdapter(this.adapter);
      this.templateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 1 and 0 are RecyclerView's dragging and idle states, so a touch drag or a finished
            // scroll turns category tracking back on.
            if (newState == 1 || newState == 0) {
               TemplateChooserView.this.autoScroll = true;
            }

         }

         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
               LinearLayoutManager layoutManager = (LinearLayoutManager)manager;
               int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
               if (firstVisibleItemPosition < 0) {
                  return;
               }

               // Maps the first visible template to its category, and the strip only moves when
               // that category differs from the highlighted one.
               int groupIndex = TemplateChooserView.this.getCategoryIndex(TemplateChooserView.this.templates.get(firstVisibleItemPosition));
               if (TemplateChooserView.this.selectedCategoryIndex != groupIndex && TemplateChooserView.this.autoScroll) {
                  TemplateChooserView.this.setGroupScrollToPosition(groupIndex);
                  TemplateChooserView.this.selectedCategoryIndex = groupIndex;
               }
            }

         }
      });
   }

   /**
    * Picks the first template in list order that is locked, or the first of all when
    * UserStatus.isCompromised returns true, and selects it through setTemplatePosition. Nothing
    * happens without the pending flag, a loaded list and a qualifying template, and the flag is
    * left set either way.
    */
   public final void selectFirstAvailable() {
      if (!pendingAutoSelect) {
         return;
      }

      if (templates == null) {
         return;
      }

      AppContextHolder2 bestChoice = null;
      int indexPick = -1;
      for (int i = 0; i < templates.size(); i++) {
         AppContextHolder2 candidate = templates.get(i);
         boolean eligible = candidate.isLocked() || UserStatus.isCompromised();
         if (eligible) {
            bestChoice = candidate;
            indexPick = i;
            break;
         }
      }

      if (bestChoice == null) {
         return;
      }

      if (indexPick > -1) {
         setTemplatePosition(indexPick);
      }
   }

   public void enableAutoSelect() {
      pendingAutoSelect = true;
   }

   /**
    * Returns the flat-list index of the first template in the category with this label that is
    * neither type 3 nor type 4. Every missing input or failed match falls back to 0.
    */
   public int findTemplateIndex(String groupKey) {
      // Only the first category whose label matches is searched; the loop stops there even when
      // none of its templates qualifies.
      if (this.categories == null) {
         return 0;
      } else if (this.templates == null) {
         return 0;
      } else if (TextUtils.isEmpty(groupKey)) {
         return 0;
      } else {
         AppContextHolder2 firstTemplate = null;

         for(int i = 0; i < this.categories.size(); ++i) {
            if (groupKey.equals(this.categories.get(i).getLabel())) {
               List<AppContextHolder2> categoryTemplates = this.categories.get(i).getTemplates();
               if (categoryTemplates == null || categoryTemplates.size() < 1) {
                  return 0;
               }

               Iterator iterator = categoryTemplates.iterator();

               while(iterator.hasNext()) {
                  AppContextHolder2 candidate = (AppContextHolder2)iterator.next();
                  if (candidate != null && candidate.getType() != 3 && candidate.getType() != 4) {
                     firstTemplate = candidate;
                     break;
                  }
               }
               break;
            }
         }

         if (firstTemplate == null) {
            return 0;
         } else {
            // The chosen template is found in the flat list by resource id. If the first two
            // categories contribute 4 and 3 templates and it is the first of the third, the result
            // is 7.
            for(int index = 0; index < this.templates.size(); ++index) {
               AppContextHolder2 template = this.templates.get(index);
               if (firstTemplate.getResourceId().equals(template.getResourceId())) {
                  return index;
               }
            }

            return 0;
         }
      }
   }

   /**
    * Jumps to the category's first eligible template, then after 200 ms smooth-scrolls by the
    * offset calculateScrollOffset computes for it.
    */
   public final void scrollToTemplate(String groupKey) {
      int index = this.findTemplateIndex(groupKey);
      this.templateList.scrollToPosition(index);
      this.postDelayed(() -> {
         int scrollOffset = this.calculateScrollOffset(index);
         this.templateList.smoothScrollBy(scrollOffset, 0);
      }, 200L);
   }

   /**
    * exceptionLayout must be set before calling, since the loading state, and the failure branch
    * below, use it without a null check.
    */
   public void loadTemplates() {
      this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
      Task.callInBackground(() -> {
         try {
            // Any exception from the fetch becomes a null result, which is then handled like a
            // page with no categories.
            return Loader.Companion.fetch(this.currentKey);
         } catch (Exception e) {
            return null;
         }
      }).continueWith((t) -> {
         if (!t.isCancelled() && !t.isFaulted()) {
            PageResult result = (PageResult)t.getResult();
            this.categories = result != null ? result.getItems() : null;
            this.templates = new ArrayList();
            if (this.getDataCount() == 0) {
               this.unavailable = true;
               if (this.exceptionLayout != null) {
                  this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
               }

               this.setVisibility(View.GONE);
            } else {
               this.setVisibility(View.VISIBLE);
               this.randomButton.setVisibility(VISIBLE);
               if (this.exceptionLayout != null) {
                  this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
               }

               this.buildCategoryViews();
               this.adapter.setTemplates(this.templates);
               // Without a current template an auto-select is tried; otherwise the list scrolls to
               // the current template.
               if (this.currentTemplate == null) {
                  this.selectFirstAvailable();
               } else {
                  this.scrollToCurrentTemplate();
               }
            }
         } else {
            // Reached when the task was cancelled or faulted.
            this.unavailable = true;
            this.exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
            this.setVisibility(View.GONE);
         }

         return null;
      }, Task.UI_THREAD_EXECUTOR);
   }

   /**
    * Returns the index of the first category holding a template with the same resource id, 0 when
    * none does and -1 when template or categories is null. An unmatched template therefore maps to
    * the first category in setGroupScrollToPosition.
    */
   public final int getCategoryIndex(AppContextHolder2 template) {
      if (template != null && this.categories != null) {
         for(int i = 0; i < this.categories.size(); ++i) {
            if (this.categories.get(i) != null) {
               List<AppContextHolder2> templates = this.categories.get(i).getTemplates();
               if (templates != null && templates.size() != 0) {
                  Iterator iterator = templates.iterator();

                  while(iterator.hasNext()) {
                     AppContextHolder2 groupTemplate = (AppContextHolder2)iterator.next();
                     if (groupTemplate.getResourceId().equals(template.getResourceId())) {
                        return i;
                     }
                  }
               }
            }
         }

         return 0;
      } else {
         return -1;
      }
   }

   /**
    * Rebuilds templates and the label strip from categories. Through the iterator it removes null
    * categories, categories without a template list, categories outside an active emotion filter
    * and categories left empty once type 3 templates are dropped.
    */
   public final void buildCategoryViews() {
      this.templates = new ArrayList();
      this.categoryLayout.removeAllViews();
      Iterator iter = this.categories.iterator();
      boolean emotionFilterMode = false;
      List<Long> emotionIds = this.getEmotionFilterIds();
      // Emotion filtering applies only when it is enabled, the flag parses to ids and at least one
      // category id is among them; otherwise every category passes.
      if (this.emotionEnabled && this.categories.size() > 0 && emotionIds.size() > 0) {
         Iterator categoryIterator = this.categories.iterator();

         while(categoryIterator.hasNext()) {
            LabelRecord group = (LabelRecord)categoryIterator.next();
            if (emotionIds.contains(group.getId())) {
               emotionFilterMode = true;
               break;
            }
         }
      }

      while(true) {
         while(true) {
            while(true) {
               if (!iter.hasNext()) {
                  // Ends by highlighting the label that matches the decoded key (none if no label
                  // matches), handing the list to adapter and jumping to its start.
                  this.highlightCategory(StringDecoder.decode("LhhQMgQPC1U="));
                  this.adapter.setTemplates(this.templates);
                  this.templateList.scrollToPosition(0);
                  return;
               }

               LabelRecord group = (LabelRecord)iter.next();
               if (group != null && group.getTemplates() != null) {
                  if (!emotionFilterMode || emotionIds.contains(group.getId())) {
                     List<AppContextHolder2> filteredTemplates = new ArrayList();
                     Iterator templateIterator = group.getTemplates().iterator();

                     while(templateIterator.hasNext()) {
                        AppContextHolder2 t = (AppContextHolder2)templateIterator.next();
                        // Type 3 templates never count toward keeping a category.
                        if (t.getType() != 3) {
                           filteredTemplates.add(t);
                        }
                     }

                     if (filteredTemplates.size() > 0) {
                        templateIterator = filteredTemplates.iterator();

                        while(templateIterator.hasNext()) {
                           AppContextHolder2 t = (AppContextHolder2)templateIterator.next();
                           // Type 4 templates keep their category and its label, but they are left
                           // out of templates, so a category with only type 4 items gets a label
                           // and no list entries.
                           if (t.getType() != 4) {
                              this.templates.add(t);
                           }
                        }

                        TextView textView = new TextView(this.getContext());
                        textView.setText(group.getLabel());
                        textView.setClickable(true);
                        textView.setOnClickListener(this);
                        textView.setTag(group.getLabel());
                        textView.setTextSize(2, 12.0F);
                        textView.setPadding(Dp.dp(12), 0, Dp.dp(12), 0);
                        // Labels are appended in category order, which keeps label child i paired
                        // with categories entry i.
                        this.categoryLayout.addView(textView);
                     } else {
                        iter.remove();
                     }
                  } else {
                     iter.remove();
                  }
               } else {
                  iter.remove();
               }
            }
         }
      }
   }

   /**
    * The seek bar callbacks do nothing.
    */
   @Override
   public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {}

   @Override
   public void onStartTrackingTouch(SeekBar bar) {}

   @Override
   public void onStopTrackingTouch(SeekBar bar) {}
}
