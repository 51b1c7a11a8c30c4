package app.launcher;

import android.view.View;

/** Focus of the field or its end icon: the clear icon shows only while the field is active. */
public final class EndIconFocusListener implements View.OnFocusChangeListener {
    public final ClearTextEndIconDelegate delegate;

    public EndIconFocusListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.animateEndIcon(delegate.isEditTextActive());
    }
}
