package unnamed;

import android.view.View;

/** Lays a view out again at its current bounds (TaskRunnable mode 27). */
public class LayoutRequester {
    public final View view;

    public LayoutRequester(View view) {
        this.view = view;
    }

    public void requestLayoutPass() {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
