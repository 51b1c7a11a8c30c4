/*
 * Checks the text typed into a dialog's input field and, if it is accepted, stores it in a shared
 * holder and closes the dialog. invoke takes the dialog as its first argument and the continuation
 * as its third, copies them into a new instance, and runs invokeSuspend on that instance.
 * invokeSuspend finds the input layout and edit text by id and reads the text. It then either sets
 * an error on the layout or publishes the text.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;

import com.google.android.material.textfield.TextInputLayout;

public final class FeedbackSubmitLambda extends SuspendBlock implements TriFunction {
    public final MutableValue<String> result;
    public LauncherDialog dialog;

    public FeedbackSubmitLambda(MutableValue<String> mutableValue, Resumable<? super FeedbackSubmitLambda> continuation) {
        super(3, continuation);
        this.result = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance, so dialog and the continuation belong to that
        // submission only, while result is shared with the creator.
        FeedbackSubmitLambda feedbackSubmitLambda = new FeedbackSubmitLambda(this.result, Resumable.of(obj3));
        feedbackSubmitLambda.dialog = (LauncherDialog) obj;
        return feedbackSubmitLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextInputLayout inputLayout;
        CoroutineLauncher.throwOnFailure(obj);
        View view = dialog.view;
        if (view == null) {
            inputLayout = null;
        } else {
            inputLayout = (TextInputLayout) view.findViewById(R.id.edit_text_input_layout);
        }
        // With no dialog view or no input layout, nothing is checked and result keeps its previous
        // value.
        if (inputLayout == null) {
            return UnitValue.INSTANCE;
        }
        EditText editText = (EditText) inputLayout.findViewById(R.id.edit_text);
        String text = ListFactory.readText(editText);
        if (text.length() == 0) {
            inputLayout.setError("Cannot submit empty message");
            return UnitValue.INSTANCE;
        } else if (text.length() <= 500) {
            // The text is stored before dismiss, so it is already in place when the dialog closes.
            this.result.value = text;
            dialog.dismiss();
            return UnitValue.INSTANCE;
        } else {
            inputLayout.setError("Feedback too long (" + text.length() + "/500)");
            return UnitValue.INSTANCE;
        }
    }
}
