/*
 * Touch listener that passes touches landing outside a dialog's content area to the dialog, so the
 * dialog can handle an outside tap, and leaves touches inside alone. The insets and the touch slop
 * are captured once, at construction.
 */
package app.launcher;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   public final int insetLeft;
   public final int insetTop;
   public final int touchSlop;

   /**
    * The left and top of windowInset shift the content view's parent-relative position into the
    * touched view's coordinates, and the slop is the scaled window touch slop for the dialog's
    * context.
    */
   public DialogOutsideTouchListener(Dialog dialog, Rect windowInset) {
      this.dialog = dialog;
      this.insetLeft = windowInset.left;
      this.insetTop = windowInset.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Bounds are rebuilt on every event from the content view's current position and size, for
      // example inset left 16, content left 8 and width 300 give an x range of 24 to 324.
      View contentView = view.findViewById(android.R.id.content);
      int contentLeft = this.insetLeft + contentView.getLeft();
      float contentRight = contentView.getWidth() + contentLeft;
      int contentTop = this.insetTop + contentView.getTop();
      float contentBottom = contentView.getHeight() + contentTop;
      if (!(new RectF((float)contentLeft, (float)contentTop, contentRight, contentBottom)).contains(event.getX(), event.getY())) {
         // A copy is edited, so the event passed to this listener stays unchanged.
         MotionEvent eventCopy = MotionEvent.obtain(event);
         // An up action (1) becomes ACTION_OUTSIDE (4), but on platforms below 28 the next step
         // overwrites it with ACTION_DOWN (0).
         if (event.getAction() == 1) {
            eventCopy.setAction(4);
         }

         // Older platforms need the event moved outside the window to be treated as an outside touch
         if (Build.VERSION.SDK_INT < 28) {
            eventCopy.setAction(0);
            eventCopy.setLocation((float)-this.touchSlop - 1.0F, (float)-this.touchSlop - 1.0F);
         }

         view.performClick();
         return this.dialog.onTouchEvent(eventCopy);
      } else {
         // Returning false lets an inside touch reach the view's normal handling.
         return false;
      }
   }
}
