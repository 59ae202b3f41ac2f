/*
 * A FrameLayout that inflates its children and wires a drag view, a top sheet, a placeholder and
 * an element board to one shared GraffitiView that it creates itself. Clicks on IconItemView
 * children are sorted by element type. Most handlers run attachElement, which stores a fresh value
 * on the element, updates the sheet or the board and refreshes the graffiti view, then pass that
 * value to the StatusBarHelper listener. The isSheetShown flag, changed only in toggleSheet, sets
 * whether a long click may start a drag and whether some actions first close the sheet.
 */
package app.camera;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.common.StringDecoder;
import app.camera.ElementInfo;
import app.camera.GraffitiView;
import app.base.core.common.graffiti.element.StatusBarHelper;
import app.camera.util.ClickThrottle;
import app.base.core.dimen.DensityUtils;
import app.graphics.bitmap.ScreenUtils;

public final class ActionSheetLayout extends FrameLayout implements View.OnLongClickListener, View.OnClickListener {
   public StatusBarHelper listener;
   /**
    * Flipped only at the end of toggleSheet. While true, long clicks may start drags, and
    * onSheetAction, onDragAction and canAct close the sheet before doing anything else.
    */
   public boolean isSheetShown;
   /**
    * Holds the last nonzero global top recorded by updateTopOffset. A zero reading leaves it
    * unchanged.
    */
   public int lastTop;
   public GraffitiView graffitiView;
   public ElementDragView dragView;
   public TopSheetView sheetView;
   public View placeholderView;
   public ElementBoardView boardView;
   public TextView labelText;

   /**
    * Order matters: the GraffitiView must exist before initIconSize and before the drag, sheet and
    * board setup calls, which all receive it. The placeholder block reads this.sheetView, so the
    * sheet must be assigned first. Any child missing from the layout leaves its field null, and
    * every later use checks for null.
    */
   public ActionSheetLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(this.getContext()).inflate(R.layout.vs, this);
      this.graffitiView = new GraffitiView(this);
      this.initIconSize();
      ElementDragView drag = (ElementDragView)this.findViewById(R.id.ng);
      if (drag != null) {
         drag.attach(this, this.graffitiView);
      } else {
         drag = null;
      }

      this.dragView = drag;
      TopSheetView sheet = (TopSheetView)this.findViewById(R.id.nh);
      if (sheet != null) {
         sheet.setup(this.graffitiView);
         sheet.setElementClickListener(this);
         sheet.setElementLongClickListener(this);
      } else {
         sheet = null;
      }

      this.sheetView = sheet;
      View placeholder = this.findViewById(R.id.b9t);
      if (placeholder != null) {
         // The placeholder takes the sheet's height, truncated by the int cast (a rect height of
         // 240.7 gives 240). It falls back to 0 when there is no sheet or no rect.
         ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
         TopSheetView currentSheet = this.sheetView;
         RectF topSheetRect;
         int height;
         if (currentSheet != null && (topSheetRect = currentSheet.getTopSheetRectF()) != null) {
            height = (int)topSheetRect.height();
         } else {
            height = 0;
         }
         layoutParams.height = height;
      } else {
         placeholder = null;
      }

      this.placeholderView = placeholder;
      ElementBoardView board = (ElementBoardView)this.findViewById(R.id.ni);
      if (board != null) {
         TopSheetView currentSheet = this.sheetView;
         // The board gets the same sheet rect, or null when there is no sheet.
         board.setup(this.graffitiView, currentSheet != null ? currentSheet.getTopSheetRectF() : null);
         board.setElementClickListener(this);
         board.setElementLongClickListener(this);
      } else {
         board = null;
      }

      this.boardView = board;
      this.labelText = (TextView)this.findViewById(R.id.ayx);
   }

   /**
    * Static accessors used by the anonymous Function0 inside toggleSheet to reach this layout's
    * views.
    */
   public static final TopSheetView sheetViewOf(ActionSheetLayout layout) {
      return layout.sheetView;
   }

   public static final View placeholderViewOf(ActionSheetLayout layout) {
      return layout.placeholderView;
   }

   public static final void hideLabel(ActionSheetLayout layout) {
      View label = layout.labelText;
      if (label != null) {
         label.setVisibility(GONE);
      }

   }

   /**
    * A visible top of 0 is skipped, so neither the graffiti offset nor lastTop is overwritten with
    * zero.
    */
   public static final void updateTopOffset(ActionSheetLayout layout) {
      Rect visibleRect = new Rect();
      layout.getGlobalVisibleRect(visibleRect);
      int top = visibleRect.top;
      if (top != 0) {
         GraffitiView graffiti = layout.graffitiView;
         if (graffiti != null) {
            graffiti.setOffsetTop(top);
         }

         layout.lastTop = visibleRect.top;
      }

   }

   @Override
   public void onClick(View v) {
      // When the throttle refuses the click, nothing runs, not even the graffiti notification
      // below.
      if (!ClickThrottle.allowClick(500L)) {
         return;
      }

      IconItemView item;
      if (v instanceof IconItemView) {
         item = (IconItemView)v;
      } else {
         item = null;
      }

      // Views that are not IconItemView, and items without ElementInfo, are ignored.
      if (item != null) {
         ElementInfo info = item.getElementInfo();
         if (info != null) {
            GraffitiView graffiti = this.graffitiView;
            if (graffiti != null) {
               // mask 6: the flag and the callback take their default values
               GraffitiView.onElementClick$default(graffiti, v, false, null, 6, null);
            }

            // Codes not listed here, such as 20010, get only the graffiti notification above.
            switch(info.getType()) {
            case 20001:
               StatusBarHelper callback = this.listener;
               if (callback != null) {
                  callback.onEdit();
               }
               break;
            case 20002:
               this.toggleSheet();
               break;
            case 20003:
               this.onRemoveElement(info);
               break;
            case 20004:
               this.onDragAction();
               break;
            case 20005:
               this.onResizeElement(info);
               break;
            case 20006:
               this.onMoveElement(info);
               break;
            case 20007:
               this.onFlipElement(info);
               break;
            case 20008:
               this.onToggleElement(info);
               break;
            case 20009:
               this.onSheetAction();
               break;
            case 20011:
               this.onShowElement(info);
               break;
            default:
               break;
            }
         }
      }

   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      GraffitiView graffiti = this.graffitiView;
      if (graffiti != null) {
         graffiti.refresh();
      }

   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      // Posting delays the global-rect read until the main looper runs the message, after
      // inflation has finished, instead of reading it while the view is still being inflated.
      this.post(() -> updateTopOffset(this));
   }

   @Override
   public boolean onLongClick(View v) {
      IconItemView item;
      if (v instanceof IconItemView) {
         item = (IconItemView)v;
      } else {
         item = null;
      }

      // Stays false unless a drag really started. Returning false leaves the long press unconsumed
      // for the platform.
      boolean handled = false;
      if (item != null) {
         ElementInfo info = item.getElementInfo();
         // Dragging needs an open sheet and an unlocked element.
         if (info != null && this.isSheetShown && !info.isLocked()) {
            ElementDragView drag = this.dragView;
            if (drag != null) {
               handled = drag.startDrag((IconItemView)v);
            }
         }
      }

      return handled;
   }

   public final void setElementClickListener(StatusBarHelper listener) {
      this.listener = listener;
   }

   /**
    * Shows the one-time hint first, then reports the element's new value as an addition.
    */
   public final void onShowElement(ElementInfo info) {
      this.showLabelTemporarily();
      int value = this.attachElement(info);
      StatusBarHelper callback = this.listener;
      if (callback != null) {
         callback.onAdded(value);
      }

   }

   /**
    * An open sheet is closed before the listener hears about the tap.
    */
   public final void onSheetAction() {
      if (this.isSheetShown) {
         this.toggleSheet();
      }

      StatusBarHelper callback = this.listener;
      if (callback != null) {
         callback.onSheetTapped();
      }

   }

   public final void initIconSize() {
      // Worked example: a real screen size of 1080 px with 20 dp equal to 60 px gives (1080 - 240)
      // / 5 = 168 px per icon.
      int screenSize = (int)ScreenUtils.getRealScreenSize(this.getContext());
      // the width left after four 20dp gaps, split into five
      float iconSize = (screenSize - DensityUtils.dp2px(this.getContext(), 20.0F) * 4) / 5;
      GraffitiView graffiti = this.graffitiView;
      if (graffiti != null) {
         graffiti.setSize(screenSize, (int)iconSize);
      }

   }

   public final void onMoveElement(ElementInfo info) {
      int value = this.attachElement(info);
      StatusBarHelper callback = this.listener;
      if (callback != null) {
         callback.onMove(value);
      }

   }

   /**
    * Returns the value of the first element whose type matches. It gives 0 when the graffiti view,
    * its element list or a match is missing, so a stored value of 0 cannot be told apart from no
    * match.
    */
   public final int findElementValue(int type) {
      GraffitiView graffiti = this.graffitiView;
      int value = 0;
      if (graffiti != null) {
         Iterable<? extends ElementInfo> elements = graffiti.getElements();
         if (elements != null) {
            ElementInfo found = null;
            Iterator<? extends ElementInfo> iterator = elements.iterator();
            while (iterator.hasNext()) {
               ElementInfo element = iterator.next();
               if (element.getType() == type) {
                  found = element;
                  break;
               }
            }

            if (found != null) {
               value = found.getValue();
            }
            return value;
         }
      }

      return value;
   }

   /**
    * The value from nextValue is written back into info before routing, so the sheet or board sees
    * the new value. Sheet elements go to the top sheet and all others to the board. The same value
    * is returned for the listener callbacks.
    */
   public final int attachElement(ElementInfo info) {
      int value = info.nextValue();
      info.setValue(value);
      if (info.isSheetElement()) {
         TopSheetView sheet = this.sheetView;
         if (sheet != null) {
            sheet.updateElement(info);
         }
      } else {
         ElementBoardView board = this.boardView;
         if (board != null) {
            board.addElement(info);
         }
      }

      GraffitiView graffiti = this.graffitiView;
      if (graffiti != null) {
         graffiti.refresh();
      }

      return value;
   }

   /**
    * The hint shows at most once while the companion flag stays cleared. The flag is cleared right
    * away, so later calls return early, and the label is hidden again after 3000 ms through
    * hideLabel.
    */
   public final void showLabelTemporarily() {
      if (!GraffitiView.Companion.shouldShowHint()) {
         return;
      }

      View label = this.labelText;
      if (label != null) {
         label.setVisibility(VISIBLE);
      }

      GraffitiView.Companion.setHintShown(false);
      this.postDelayed(() -> hideLabel(this), 3000L);
   }

   public final void onDragAction() {
      if (this.isSheetShown) {
         this.toggleSheet();
      }

      StatusBarHelper callback = this.listener;
      if (callback != null) {
         callback.onDrag();
      }

   }

   public final void onFlipElement(ElementInfo info) {
      int value = this.attachElement(info);
      StatusBarHelper callback = this.listener;
      if (callback != null) {
         callback.onFlip(value);
      }

   }

   /**
    * If the sheet is open, this closes it and returns false, so the caller's action is swallowed
    * by that close. It returns true only when the sheet was already closed.
    */
   public final boolean canAct() {
      if (this.isSheetShown) {
         this.toggleSheet();
         return false;
      } else {
         return true;
      }
   }

   public final void onToggleElement(ElementInfo info) {
      int value = this.attachElement(info);
      StatusBarHelper callback = this.listener;
      if (callback != null) {
         // A value of 1 means on; any other value is reported as off.
         callback.onToggleFlip(value == 1);
      }

   }

   public final void onRemoveElement(ElementInfo info) {
      // The value is still advanced and stored, but the removal callback takes no argument.
      this.attachElement(info);
      StatusBarHelper callback = this.listener;
      if (callback != null) {
         callback.onRemoved();
      }

   }

   public final void setSheetVisible(boolean visible) {
      View sheet = this.sheetView;
      if (sheet != null) {
         sheet.setVisibility(visible ? VISIBLE : GONE);
      }

   }

   /**
    * Does nothing, and keeps isSheetShown as it was, unless both the sheet and its rect exist. The
    * listener gets the new state and the integer sheet height before any animation starts.
    */
   public final void toggleSheet() {
      TopSheetView sheet = this.sheetView;
      if (sheet != null) {
         RectF sheetBounds = sheet.getTopSheetRectF();
         if (sheetBounds != null) {
            boolean showing = !this.isSheetShown;
            StatusBarHelper callback = this.listener;
            if (callback != null) {
               callback.onSheetToggle(showing, (int)sheetBounds.height());
            }

            if (showing) {
               ElementBoardView board = this.boardView;
               if (board != null) {
                  // When opening, the sheet and placeholder appear only after the board's entry
                  // animation calls back.
                  board.animateElementIn(sheetBounds.height(), new Function0<Unit>() {
                     @Override
                     public Unit invoke() {
                        this.revealSheet();
                        return Unit.INSTANCE;
                     }

                     private void revealSheet() {
                        TopSheetView topSheet = ActionSheetLayout.sheetViewOf(ActionSheetLayout.this);
                        if (topSheet != null) {
                           topSheet.show();
                        }

                        View placeholder = ActionSheetLayout.placeholderViewOf(ActionSheetLayout.this);
                        if (placeholder != null) {
                           placeholder.setVisibility(VISIBLE);
                        }

                     }
                  });
               }
            } else {
               // When closing, the sheet and placeholder hide at once, and then the board animates
               // out by the sheet height.
               TopSheetView currentSheet = this.sheetView;
               if (currentSheet != null) {
                  currentSheet.hide();
               }

               View placeholder = this.placeholderView;
               if (placeholder != null) {
                  placeholder.setVisibility(GONE);
               }

               ElementBoardView board = this.boardView;
               if (board != null) {
                  board.animateElementOut(sheetBounds.height());
               }
            }

            // Set right away on both paths, without waiting for any animation to finish.
            this.isSheetShown = showing;
         }
      }

   }

   /**
    * The sheet gets moveTo while the board gets moveBy with the same two values.
    */
   public final void moveElements(float toX, float toY) {
      TopSheetView sheet = this.sheetView;
      if (sheet != null) {
         sheet.moveTo(toX, toY);
      }

      ElementBoardView board = this.boardView;
      if (board != null) {
         board.moveBy(toX, toY);
      }

      TextView label = this.labelText;
      if (label != null) {
         // The label runs a 300 ms ObjectAnimator on the property named by the decoded string,
         // going from toX to toY.
         ObjectAnimator.ofFloat(label, StringDecoder.decode("EwVNNBkIBVc="), new float[]{toX, toY}).setDuration(300L).start();
      }

   }

   public final void onResizeElement(ElementInfo info) {
      int value = this.attachElement(info);
      StatusBarHelper callback = this.listener;
      if (callback != null) {
         // Same 1-means-true rule as onToggleElement.
         callback.onScale(value == 1);
      }

   }
}
