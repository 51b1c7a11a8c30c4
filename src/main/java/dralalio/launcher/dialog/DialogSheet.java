package dralalio.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.launcher.PurchaseController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A dialog built step by step: title, message, optional content view and buttons. It may be shown
 * first and filled afterwards; each step updates the shown dialog. A button runs its action with
 * the dialog and the clicked view, then dismisses the dialog.
 */
public class DialogSheet extends ActionDialog {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final FrameLayout contentFrame;
    public final LinearLayout buttonBar;
    public final List<Button> buttons = new ArrayList<>();
    public boolean cancelable = true;
    public Function0<?> onDismiss;

    public DialogSheet(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        contentFrame = new FrameLayout(context);
        buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(contentFrame);
        root.addView(buttonBar);
    }

    public final void setTitle(int titleRes) {
        setTitle(context.getText(titleRes));
    }

    public final void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public final void setMessage(CharSequence message, boolean linksClickable) {
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (linksClickable) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void setContentView(View view) {
        contentFrame.removeAllViews();
        if (view != null) {
            contentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final Button addButton(int textRes, Function3 action) {
        return addButton(context.getText(textRes), action);
    }

    public final Button addButton(CharSequence text, final Function3 action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (action != null) {
                runAction(action, v);
            }
            dismiss();
        });
        buttons.add(button);
        buttonBar.addView(button);
        return button;
    }

    /**
     * Runs a button action of the form (dialog, view, continuation); the actions of this project
     * complete without suspending.
     */
    public final Object runAction(Function3 action, View view) {
        return action.invoke(this, view, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    /**
     * Shows the purchase options of the Pro upgrade in the sheet.
     */
    public final void setAppOptions(PurchaseController purchaseController, boolean compact) {
        Button button = new Button(context);
        purchaseController.bindButton(button, null);
        buttons.add(button);
        buttonBar.addView(button);
    }

    public final void setOnDismiss(Function0<?> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(d -> {
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            });
        }
        dialog.show();
    }

    /**
     * The helper calls with default arguments; mask bits mark the arguments left at their default.
     */
    public static final class Helpers {
        private Helpers() {
        }

        public static void setMessage(DialogSheet sheet, CharSequence message, boolean linksClickable, boolean selectable, int mask) {
            sheet.setMessage(message, linksClickable);
            sheet.messageView.setTextIsSelectable(selectable);
        }

        public static void setMessageRes(DialogSheet sheet, int messageRes, boolean linksClickable, int mask) {
            sheet.setMessage(sheet.context.getText(messageRes), linksClickable);
        }

        public static Button addButton(DialogSheet sheet, int textRes, boolean primary, boolean keepOpen, final Function3 action, int mask) {
            if (!keepOpen) {
                return sheet.addButton(textRes, action);
            }
            Button button = new Button(sheet.context);
            button.setText(textRes);
            button.setOnClickListener(v -> {
                if (action != null) {
                    sheet.runAction(action, v);
                }
            });
            sheet.buttons.add(button);
            sheet.buttonBar.addView(button);
            return button;
        }
    }
}
