/*
 * Sets up its whole look in the constructor, so it needs no layout file.
 */
package b.b.a.b.d;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading dialog shown while an ad opens: a spinner, built in code, with no title.
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context);
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
