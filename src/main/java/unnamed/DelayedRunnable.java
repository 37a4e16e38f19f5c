package unnamed;

import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

/** A posted step: kind 0 runs a ClickAction, kind 4 is AutoScrollListener's scroll frame. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            scrollFrame((AutoScrollListener) target);
            return;
        }
        ((ClickAction) target).invoke();
    }

    /**
     * One frame of auto-scroll: (re)starts the ramp when asked, stops when the ramp ended or the
     * list cannot move, cancels the list's own touch once, scrolls by velocity x elapsed time and
     * runs again on the next animation frame.
     */
    private void scrollFrame(AutoScrollListener l) {
        if (!l.scrolling) return;
        ScrollState s = l.scrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        if (l.isWaiting) {
            l.isWaiting = false;
            s.lastEventTime = now;
            s.lastFrameTime = -1L;
            s.startTime = now;
            s.velocity = 0.5f;
        }
        if ((s.lastFrameTime > 0 && now > s.lastFrameTime + s.deltaMillis) || !l.canScrollFurther()) {
            l.scrolling = false;
            return;
        }
        if (l.touchDown) {
            l.touchDown = false;
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            l.listView.onTouchEvent(cancel);
            cancel.recycle();
        }
        float value = s.computeVelocity(now);
        float scale = -4f * value * value + 4f * value;
        long elapsed = now - s.startTime;
        s.startTime = now;
        l.listView.scrollListBy((int) (elapsed * scale * s.deltaY));
        l.listView.postOnAnimation(this);
    }
}
