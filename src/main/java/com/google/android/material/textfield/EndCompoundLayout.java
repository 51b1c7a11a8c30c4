package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.launcher.BaseEndIconDelegate;

/**
 * The end part of a text field (Material's EndCompoundLayout, which the Material version linked
 * here lacks): the edit text with an end icon button that a delegate drives, and an optional
 * suffix text.
 */
public class EndCompoundLayout extends LinearLayout {
    public final EditText editText;
    public final ImageButton endIconView;
    /** The suffix text; while it is set the end icon follows focus instead of text. */
    public CharSequence suffixText;
    public BaseEndIconDelegate delegate;

    public EndCompoundLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        endIconView = new ImageButton(context);
        endIconView.setVisibility(View.GONE);
        addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(endIconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the end icon shows. */
    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Puts the delegate in charge of the end icon: its drawable, click, focus and text handling. */
    public void setEndIconDelegate(BaseEndIconDelegate delegate) {
        // The delegate being replaced hands the icon back shown.
        if (this.delegate != null) this.delegate.onViewAttached();
        this.delegate = delegate;
        endIconView.setImageResource(delegate.getEndIconDrawable());
        endIconView.setContentDescription(getContext().getText(delegate.getEndIconContentDescription()));
        endIconView.setOnClickListener(delegate.getClickListener());
        endIconView.setOnFocusChangeListener(delegate.getFocusChangeListener());
        editText.setOnFocusChangeListener(delegate.getEditTextFocusListener());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                delegate.onTextChanged();
            }
        });
        delegate.setUp();
        delegate.onEditTextAttached(editText);
    }
}
