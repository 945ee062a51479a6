package android.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for the data-binding runtime's TextViewBindingAdapter (com.android.databinding:adapters
 * is not served): only setText, which the binding classes call for android:text.
 */
public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        // Spanned text with the same characters but new spans is skipped here; the library sets
        // it.
        if (!newText.toString().equals(oldText == null ? "" : oldText.toString())) {
            view.setText(text);
        }
    }
}
