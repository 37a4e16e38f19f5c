// Stand-in for an obfuscated androidx SoftwareKeyboardControllerCompat.Impl: hide hides and show shows the keyboard for a view.
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftwareKeyboardControllerImpl {
    public final View view;

    public SoftwareKeyboardControllerImpl(View view) {
        this.view = view;
    }

    public void hide() {
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void show() {
        view.requestFocus();
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
