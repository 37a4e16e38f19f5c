/*
 * Turns raw touch events into taps, drags and throws on the overlay. ACTION_DOWN records where the
 * finger and the overlay start. ACTION_MOVE starts a drag past the slop, then feeds positions and
 * a velocity. ACTION_UP or ACTION_CANCEL ends the gesture. Position and motion live in the
 * overlay; this listener keeps only per-gesture state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the pet (mode 0): a tap opens or closes the menu, a drag moves her and a release
 * throws her or drops her on the close mark. Mode 1 is the menu: a touch outside closes it.
 */
public final class MenuTouchListener implements View.OnTouchListener {
    public final int mode;
    public final MascotaOverlay overlay;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    private long lastTime;
    private float velocityX;
    private float velocityY;
    private boolean dragging;

    public MenuTouchListener(int mode, MascotaOverlay overlay) {
        this.mode = mode;
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mode == 1) {
            // Only an outside touch is consumed. Other events return false so the menu's own views
            // receive them.
            if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                overlay.hideMenu();
                return true;
            }
            return false;
        }
        // The slop is 8 dp in pixels. At density 2 the finger must move more than 16 px from the
        // down point, so small jitter still counts as a tap.
        float slop = 8f * overlay.density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                // Later positions are this start plus the total finger offset, so the same point
                // of the pet stays under the finger.
                startX = overlay.x;
                startY = overlay.y;
                lastTime = event.getEventTime();
                velocityX = velocityY = 0f;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > slop) {
                    dragging = true;
                    overlay.startDrag();
                }
                if (dragging) {
                    // The 1 ms floor avoids dividing by zero when two moves share a timestamp. For
                    // example, 12 px over 24 ms gives 12 × 16 / 24 = 8 px per frame.
                    long dt = Math.max(1L, event.getEventTime() - lastTime);
                    // px per frame (16 ms), as doFrame moves her.
                    velocityX = (event.getRawX() - lastX) * 16f / dt;
                    velocityY = (event.getRawY() - lastY) * 16f / dt;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    lastTime = event.getEventTime();
                    overlay.dragTo(startX + dx, startY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    overlay.endDrag(velocityX, velocityY);
                } else {
                    // performClick keeps the view's standard click handling, such as accessibility
                    // events, in step with the tap.
                    view.performClick();
                    overlay.onTap();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A cancelled drag is released with zero velocity, so she is not thrown.
                    overlay.endDrag(0f, 0f);
                }
                return true;
            default:
                return false;
        }
    }
}
