package app.launcher;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/** A text field with a submit action: submit hands the field's text, as a string, to onSubmit. */
public final class TextInput {
    public final EditText inputField;
    public final Function1<? super String, ?> onSubmit;

    public TextInput(EditText inputField, Function1<? super String, ?> onSubmit) {
        this.inputField = inputField;
        this.onSubmit = onSubmit;
    }

    public void submit(CharSequence text) {
        this.onSubmit.invoke(text == null ? "" : text.toString());
    }
}
