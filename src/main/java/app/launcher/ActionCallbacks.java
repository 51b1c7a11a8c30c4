/*
 * Listener for cancel, dismiss, click, primary, secondary and refresh actions.
 */
package app.launcher;

public interface ActionCallbacks extends BaseCallbacks {
   void onCancel();

   void onDismiss();

   void onClick();

   void onPrimary();

   void onRefresh();

   void onSecondary();
}
