package app.launcher;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextViewClassifierHolder {
    public final TextView textView;
    public TextClassifier classifier;

    public TextViewClassifierHolder(TextView textView) {
        textView.getClass();
        this.textView = textView;
    }

    final public static class ClassifierHelper {
        public static TextClassifier resolveTextClassifier(TextView textView) {
            TextClassifier textClassifier;
            TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                textClassifier = textClassificationManager.getTextClassifier();
            } else {
                textClassifier = TextClassifier.NO_OP;
            }

            return textClassifier;
        }
    }
}
