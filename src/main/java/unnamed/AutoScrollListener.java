/*
 * Turns touches near a view's edges into per-axis scroll speeds and starts a scroll runner. While
 * enabled, onTouch treats ACTION_DOWN and ACTION_MOVE the same way. It computes a signed speed for
 * each axis with computeScrollDelta and stores both in ScrollState. If the list can still move
 * vertically, it hands this listener to a DelayedRunnable of kind 4, either after the tap timeout
 * or at once. On lift or cancel, advanceScroll either only clears scrolling or records elapsed
 * time and a new velocity. The flags scrolling, isWaiting and isAnimating are the state shared
 * between these steps.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollListener implements View.OnTouchListener {
    /**
     * System tap timeout in milliseconds, read once when the class loads; it becomes delayMillis.
     */
    public static final int TAP_TIMEOUT;
    /**
     * Holds the per-axis deltas written by onTouch and the timing and velocity fields that
     * advanceScroll updates; the constructor seeds lastEventTime with Long.MIN_VALUE and
     * lastFrameTime with -1.
     */
    public final ScrollState scrollState;
    /**
     * Created lazily on the first scroll start and reused after that.
     */
    public DelayedRunnable flingRunnable;
    /**
     * Both handles are the same object passed to the constructor; canScrollFurther reads hostView
     * and onTouch reads listView.
     */
    public final ListViewHandle hostView;
    public final ListViewHandle listView;
    /**
     * Starts false; while false, onTouch returns at once without changing any state.
     */
    public boolean enabled;
    /**
     * Set on each scroll start; it also lets computeEdgeScale count a finger beyond the edge as
     * full intensity.
     */
    public boolean scrolling;
    /**
     * Cleared on ACTION_DOWN and set after each start, so only the first start in a gesture is
     * delayed.
     */
    public boolean isAnimating;
    /**
     * Set on each start; while it is still set, a lift or cancel only clears scrolling.
     */
    public boolean isWaiting;
    public boolean touchDown;
    /**
     * The default AccelerateInterpolator squares its input, so an edge scale of 0.5 becomes 0.25.
     */
    public final AccelerateInterpolator interpolator;
    public final int delayMillis;
    /**
     * Axis arrays use index 0 for horizontal and 1 for vertical, matching the direction argument
     * of computeScrollDelta; this one is the fraction of the view size that forms an edge zone.
     */
    public final float[] edgeRatio;
    /**
     * Upper bound in pixels on an edge zone; Float.MAX_VALUE leaves the ratio uncapped.
     */
    public final float[] maxRatio;
    /**
     * Multiplied by the list size to give the speed at full intensity: 0.001 × 1000 px = 1.
     */
    public final float[] accelScale;
    /**
     * Lower and upper bounds on the magnitude of any nonzero result of computeScrollDelta, so even
     * a light edge touch moves at least minVelocity.
     */
    public final float[] minVelocity;
    public final float[] maxVelocity;
    /**
     * Set to 1 by the constructor: scaling inside the zone, plus full intensity beyond the edge
     * while scrolling.
     */
    public final int edgeType;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }

    public AutoScrollListener(ListViewHandle listViewHandle) {
        ScrollState scrollState = new ScrollState();
        scrollState.lastEventTime = Long.MIN_VALUE;
        scrollState.lastFrameTime = -1L;
        scrollState.startTime = 0L;
        this.scrollState = scrollState;
        this.interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0.0f, 0.0f};
        this.maxRatio = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.accelScale = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = listViewHandle;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds 1575 × density to whole pixels and divides by 1000: at density 2, (int) 3150.5 /
        // 1000 = 3.15; the same steps with 315 give 0.63 for the minimum.
        float velocityAxisValueX = (int) ((1575.0f * density) + 0.5f) / 1000.0f;
        this.maxVelocity[0] = velocityAxisValueX;
        this.maxVelocity[1] = velocityAxisValueX;
        float velocityAxisValueX2 = (int) ((315.0f * density) + 0.5f) / 1000.0f;
        this.minVelocity[0] = velocityAxisValueX2;
        this.minVelocity[1] = velocityAxisValueX2;
        this.edgeType = 1;
        this.maxRatio[0] = Float.MAX_VALUE;
        this.maxRatio[1] = Float.MAX_VALUE;
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        this.accelScale[0] = 0.001f;
        this.accelScale[1] = 0.001f;
        // The start delay equals the tap timeout; a value of 0 or less makes onTouch run the
        // runnable at once.
        this.delayMillis = TAP_TIMEOUT;
        // maxDeltaMillis caps the gap that advanceScroll records; accelMillis is read by
        // ScrollState itself.
        this.scrollState.accelMillis = 500;
        this.scrollState.maxDeltaMillis = 500;
        this.hostView = listViewHandle;
    }

    @Override
    public boolean onTouch(View listView, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            // No break: ACTION_DOWN resets the gesture flags and then runs the MOVE code, so the
            // first touch point also yields deltas.
            case MotionEvent.ACTION_DOWN:
                this.touchDown = true;
                isAnimating = false;
            case MotionEvent.ACTION_MOVE:
                float touchXValue = event.getX();
                // The touched view's size sets the edge zones, while the list handle's size scales
                // the speed.
                float containerWidth = listView.getWidth();
                float listWidth = this.listView.getWidth();
                
                float autoScrollDeltaX = this.computeScrollDelta(touchXValue, containerWidth, listWidth, 0);
                
                float touchYValue = event.getY();
                float containerHeight = listView.getHeight();
                float listHeight = this.listView.getHeight();
                
                float scrollVelocityY = this.computeScrollDelta(touchYValue, containerHeight, listHeight, 1);
                
                this.scrollState.deltaX = autoScrollDeltaX;
                this.scrollState.deltaY = scrollVelocityY;
                // Only deltaY decides whether to start, so a purely horizontal edge touch never
                // starts a scroll; while a scroll runs, later moves only refresh the deltas.
                if (this.scrolling || !this.canScrollFurther()) {
                    break;
                } else {
                    if (this.flingRunnable == null) {
                        this.flingRunnable = new DelayedRunnable(4, this);
                    }
                    
                    this.scrolling = true;
                    this.isWaiting = true;
                    
                    // The first start after ACTION_DOWN is posted after delayMillis on the
                    // animation timeline; a restart within the same gesture, where isAnimating is
                    // already true, runs the runnable at once.
                    if (!this.isAnimating && this.delayMillis > 0) {
                        this.listView.postOnAnimationDelayed(this.flingRunnable, this.delayMillis);
                    } else {
                        this.flingRunnable.run();
                    }
                    
                    this.isAnimating = true;
                    break;
                }
            // UP and CANCEL take the same path.
            case MotionEvent.ACTION_UP:
                this.advanceScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
                this.advanceScroll();
                break;
        }
        // Returns false on every path, so the view still receives every event itself.
        return false;
    }
    
    public void advanceScroll() {
        if (this.isWaiting) {
            this.scrolling = false;
        } else {
            long currentAnimationTime = AnimationUtils.currentAnimationTimeMillis();
            int deltaMillis = (int) (currentAnimationTime - this.scrollState.lastEventTime);
            // With maxDeltaMillis 500, a gap of 800 ms stores 500 and a negative gap stores 0.
            if (deltaMillis > this.scrollState.maxDeltaMillis) {
                deltaMillis = this.scrollState.maxDeltaMillis;
            } else if (deltaMillis < 0) {
                deltaMillis = 0;
            }
            
            this.scrollState.deltaMillis = deltaMillis;
            this.scrollState.velocity = this.scrollState.computeVelocity(currentAnimationTime);
            this.scrollState.lastFrameTime = currentAnimationTime;
        }
    }

    /**
     * Answers for the vertical axis only, from the sign of deltaY and the host list's layout; a
     * zero deltaY or an empty list gives false.
     */
    public boolean canScrollFurther() {
        float deltaY =  this.scrollState.deltaY;
        float absDeltaY =  Math.abs(this.scrollState.deltaY);
        
        int delta;
        if (Float.compare(absDeltaY, 0) == 0) {
            delta = 0;
        } else {
            // Reduces deltaY to +1 or -1, for example -0.63 / 0.63 = -1.
            delta = (int)(deltaY / absDeltaY);
        }
        
        if (delta == 0) {
            return false;
        }
        
        int itemCount = this.hostView.getCount();
        if (itemCount == 0) {
            return false;
        }
        
        int childCount = this.hostView.getChildCount();
        int firstPosition = this.hostView.getFirstVisiblePosition();
        
        if (delta > 0) {
            // With first position 10 and 8 children, the list shows up to position 17; 18 < 50
            // items means more items lie below.
            int lastVisiblePosition = firstPosition + childCount;
            if (lastVisiblePosition < itemCount) {
                return true;
            }
            // When every item is already shown, scrolling toward later items is still possible if
            // the last child's bottom extends past the list's height.
            int bottom = this.hostView.getChildAt(childCount - 1).getBottom();
            if (bottom > this.hostView.getHeight()) {
                return true;
            }
        }
        
        if (delta < 0) {
            if (firstPosition > 0) {
                 return true;
            }
            // At the first item, upward scrolling remains possible only if the first child's top
            // sits above the list's top.
            int top = this.hostView.getChildAt(0).getTop();
            if (top < 0) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Turns a position on one axis into a signed speed: negative near the start edge, positive
     * near the far edge, and zero in the middle band.
     */
    public float computeScrollDelta(float pos, float size, float maxSize, int direction) {
        // The edge zone is edgeRatio times the view size, capped by maxRatio and floored at 0: 0.2
        // × 1000 = 200.
        float threshold = this.edgeRatio[direction] * size;
        if (threshold > maxRatio[direction]) {
            threshold = maxRatio[direction];
        } else if (threshold < 0) {
            threshold = 0;
        }
        
        // Measures closeness to the start edge (pos) and to the far edge (size - pos); in a view
        // smaller than two zones both are nonzero and partly cancel.
        float otherEdge = this.computeEdgeScale(pos, threshold);
        float thisEdge = this.computeEdgeScale(size - pos, threshold);

        // With pos 50 and a zone of 200, the start edge gives 1 − 50/200 = 0.75 and the far edge
        // 0, so the difference is −0.75; squared that is 0.5625, and its sign makes −0.5625.
        float interpDist = thisEdge - otherEdge;
        float edgeIntensity = 0;

        if(interpDist < 0) {
            float scale = -(this.interpolator.getInterpolation(-interpDist));
            if(scale > 1) {
                scale = 1;
            } else if(scale < -1) {
                scale = -1;
            }
            edgeIntensity = scale;
        } else if(interpDist > 0) {
            float scale = this.interpolator.getInterpolation(interpDist);
            if(scale > 1) {
                scale = 1;
            } else if(scale < -1) {
                scale = -1;
            }
            edgeIntensity = scale;
        }

        if (edgeIntensity == 0) {
            return 0;
        }
        
        // Continuing with a 1000 px list at density 2: 0.5625 × 1 is below 0.63, so the magnitude
        // is raised to 0.63 and −0.63 is returned.
        float accel = this.accelScale[direction] * maxSize;
        float minVelocity = this.minVelocity[direction];
        float maxVelocity = this.maxVelocity[direction];
        
        if (edgeIntensity > 0) {
            float scaledVelocity = edgeIntensity * accel;
            float clampedVelocity;
            if (scaledVelocity > maxVelocity) {
                clampedVelocity = maxVelocity;
            } else if (scaledVelocity < minVelocity) {
                clampedVelocity = minVelocity;
            } else {
                clampedVelocity = scaledVelocity;
            }
            return clampedVelocity;
        } else {
            float scaledVelocity = -edgeIntensity * accel;
            float clampedVelocity;
            if (scaledVelocity > maxVelocity) {
                clampedVelocity = maxVelocity;
            } else if (scaledVelocity < minVelocity) {
                clampedVelocity = minVelocity;
            } else {
                clampedVelocity = scaledVelocity;
            }
            return -clampedVelocity;
        }
    }

    /**
     * Gives 0 to 1 for how deep pos lies inside an edge zone of edgeSize; a zero zone returns 0
     * before any division.
     */
    public float computeEdgeScale(float pos, float edgeSize) {
        if (edgeSize == 0) {
            return 0;
        }
        if (edgeType == 0 || edgeType == 1) {
            // For types 0 and 1 the scale falls linearly from 1 at the edge to 0 at the zone
            // boundary: pos 150 in a zone of 200 gives 0.25.
            if (pos < edgeSize) {
                if (pos >= 0.0f) {
                    return 1.0f - (pos / edgeSize);
                }
                // A finger past the edge counts as full intensity only for type 1 while scrolling;
                // in all other cases it gives 0.
                if (scrolling && edgeType == 1) {
                    return 1.0f;
                }
            }
        } else if (edgeType == 2) {
            // Type 2 reacts only beyond the edge and grows with distance: pos −50 in a zone of 200
            // gives 0.25.
            if (pos < 0.0f) {
                return pos / (-edgeSize);
            }
        }
        return 0;
    }

    /**
     * Returns max above the range, min below it, and a otherwise; a NaN input fails both tests and
     * comes back unchanged.
     */
    public static float clamp(float a, float min, float max) {
        if (a > max) {
            return max;
        } else if (a < min) {
            return min;
        }
        return a;
    }
}
