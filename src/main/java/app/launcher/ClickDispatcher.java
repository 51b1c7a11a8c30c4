/*
 * One click listener shared by several kinds of view, where the integer type decides how the
 * stored target is cast and what a click does. Some cases launch a coroutine task in the target's
 * scope, others call the target or its callback directly, and one opens a help page in the view's
 * context.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.ui.RecheckTask;

public final class ClickDispatcher implements View.OnClickListener {

  public final int type;
  public final Object target;

  public ClickDispatcher(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    // Type and target must match, because a wrong pairing throws ClassCastException on the click
    // and not at construction.
    switch (type) {
      case 0: {
        SheetController controller = (SheetController) target;
        CoroutineUtils.launch(
            controller.scope,
            null,
            new SheetClickTask(controller, null),
            3);
        return;
      }
      case 1: {
        ((ClickableItem) target).performClick();
        return;
      }
      case 2: {
        PageController page = (PageController) target;
        CoroutineUtils.launch(
            page.scope,
            null,
            new PageClickTask(page, null),
            3);
        return;
      }
      case 3: {
        TextView textView = (TextView) target;
        Context context = textView.getContext();
        // The clicked TextView supplies the context used to open the page.
        HtmlHelper.openUrl(
            context, "https://help.app.example/article/117-pro-subscription-in-india");
        return;
      }
      case 4: {
        ((ButtonRow) target).callback.onResult(null);
        return;
      }
      case 5: {
        ((ActionItem) target).owner.onAction.invoke();
        return;
      }
      case 6: {
        WallpaperCollectionActivity activity = (WallpaperCollectionActivity) target;
        WallpaperCollectionActivity.Companion companion =
            WallpaperCollectionActivity.Companion;
        activity.expandWallpaper();
        return;
      }
      // Any type other than 0 through 6 lands here and expects an AccessDeniedActivity target.
      default: {
        AccessDeniedActivity activity = (AccessDeniedActivity) target;
        AccessDeniedActivity.Companion companion =
            AccessDeniedActivity.Companion;
        CoroutineUtils.launch(
            ErrorReporter2.scopeOf(activity),
            null,
            new RecheckTask(activity, null),
            3);
        return;
      }
    }
  }
}
