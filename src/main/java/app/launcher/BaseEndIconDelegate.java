package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.textfield.EndCompoundLayout;

/** Drives a text field's end icon (Material's EndIconDelegate). */
public abstract class BaseEndIconDelegate {
    public final EndCompoundLayout textInputLayout;
    public final EndCompoundLayout endLayout;
    public final ImageButton endIconView;
    public final Context context;

    public BaseEndIconDelegate(EndCompoundLayout layout) {
        this.textInputLayout = layout;
        this.endLayout = layout;
        this.endIconView = layout.endIconView;
        this.context = layout.getContext();
    }

    public abstract View.OnFocusChangeListener getEditTextFocusListener();

    public abstract View.OnClickListener getClickListener();

    public abstract int getEndIconContentDescription();

    public abstract int getEndIconDrawable();

    public abstract View.OnFocusChangeListener getFocusChangeListener();

    public abstract void onFocusChanged(boolean hasFocus);

    public abstract void onTextChanged();

    public abstract void onEditTextAttached(EditText editText);

    public abstract void setUp();

    public abstract void onViewAttached();

    /** Redraws the end icon for its current state (after the text was changed from code). */
    public void refreshEndIconState() {
        endIconView.refreshDrawableState();
    }
}
