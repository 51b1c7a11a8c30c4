package app.launcher;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.EndCompoundLayout;

import dralalio.launcher.R;

/**
 * The show/hide-password end icon of a text field (Material's PasswordToggleEndIconDelegate): the
 * field starts hidden and each tap on the icon flips it (ClickHandler's default kind).
 */
public final class PasswordToggleDelegate extends BaseEndIconDelegate {
    public EditText editText;
    public final ClickHandler clickListener = new ClickHandler(9, this);

    public PasswordToggleDelegate(EndCompoundLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getEndIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public int getEndIconDrawable() {
        return R.drawable.design_password_eye;
    }

    @Override
    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onTextChanged() {
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.textInputLayout.setEndIconVisible(true);
    }

    @Override
    public void setUp() {
    }

    @Override
    public void onViewAttached() {
        refreshEndIconState();
    }

    /** Shows the icon checked while the password is visible. */
    @Override
    public void refreshEndIconState() {
        boolean visible = this.editText != null
                && !(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        this.endIconView.setSelected(visible);
        super.refreshEndIconState();
    }
}
