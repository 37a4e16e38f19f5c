/*
 * Drives list auto-scrolling, rectangle ordering and window insets control inside Robolectric
 * activities. Touches are sent as synthetic events at x = 100, and time moves only when the main
 * looper is idled for a given span, so the tests decide when scheduled scroll steps run. The
 * ordering and insets cases check sort order and decor view flags directly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibViewsTest {
    // 200 x 400 px, shown in an activity
    private static ListViewHandle list(int items) {
        // setup takes the activity through create, start and resume, so its window can lay out the
        // list.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListViewHandle list = new ListViewHandle(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(items, "row")));
        FrameLayout frame = new FrameLayout(activity);
        // A fixed 200 x 400 size puts y = 395 just 5 px above the bottom edge.
        frame.addView(list, new FrameLayout.LayoutParams(200, 400));
        activity.setContentView(frame);
        // Idling runs the pending layout, so the list has rows and a first visible position before
        // the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f, y, 0));
    }

    @Test
    public void holdingNearTheBottomScrollsUntilRelease() {
        ListViewHandle list = list(200);
        AutoScrollListener scroller = new AutoScrollListener(list);
        scroller.enabled = true;
        list.setOnTouchListener(scroller);
        // y = 395 is inside the bottom edge zone, so scrolling is flagged as started right away.
        touch(list, MotionEvent.ACTION_DOWN, 395f);
        assertTrue(scroller.scrolling);
        assertEquals(0, list.getFirstVisiblePosition()); // waits a tap timeout first
        // 800 ms covers the wait before the first step and several scroll steps after it.
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
        assertTrue(list.getFirstVisiblePosition() > 0);
        touch(list, MotionEvent.ACTION_UP, 395f);
        // After release the speed ramps down over the next second instead of stopping at once.
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertFalse(scroller.scrolling); // ramped down and stopped
    }

    @Test
    public void edgeZonesGiveClampedSignedSpeeds() {
        AutoScrollListener scroller = new AutoScrollListener(list(200));
        // The expected minimum is 315 times the display density, rounded to whole px, divided by
        // 1000.
        float min = (int) (315 * Resources.getSystem().getDisplayMetrics().density + 0.5f) / 1000f;
        // the comment's example: 50 px from the top: -(0.75^2) x 1.0 px/ms
        assertEquals(-0.5625f, scroller.computeScrollDelta(50, 1000, 1000, 1), 1e-6f);
        // 190 px from the top gives a tiny raw speed, which is raised to the minimum while keeping
        // its negative sign.
        assertEquals(-min, scroller.computeScrollDelta(190, 1000, 1000, 1), 1e-6f); // raised to the minimum
        // past the edge counts only once scrolling has started
        assertEquals(0f, scroller.computeScrollDelta(-10, 1000, 1000, 1), 0f);
        scroller.scrolling = true;
        // Once scrolling, a point 10 px past the top edge gives the full -1 px/ms.
        assertEquals(-1f, scroller.computeScrollDelta(-10, 1000, 1000, 1), 1e-6f);
    }

    @Test
    public void aListThatCannotMoveThatWayIsNotScrolled() {
        // Three rows fit within 400 px, so the list cannot scroll in either direction.
        ListViewHandle shortList = list(3); // all rows visible, the first at the top
        AutoScrollListener scroller = new AutoScrollListener(shortList);
        scroller.enabled = true;
        shortList.setOnTouchListener(scroller);
        touch(shortList, MotionEvent.ACTION_DOWN, 395f); // no way down
        // y = 10 is in the top zone, but the first row is already at the top, so neither touch
        // starts scrolling.
        touch(shortList, MotionEvent.ACTION_MOVE, 10f); // no way up
        assertFalse(scroller.scrolling);
    }

    private static NodeInfo node(int left, int top, int right, int bottom) {
        // Each node writes fixed bounds into whatever rect it is given.
        return out -> out.set(left, top, right, bottom);
    }

    @Test
    public void rectsSortTopThenLeftThenBottomThenRight() {
        NodeInfo low = node(0, 50, 10, 60), left = node(0, 0, 10, 10), right = node(20, 0, 30, 10);
        NodeInfo tall = node(0, 0, 10, 20), wide = node(0, 0, 15, 10);
        List<NodeInfo> nodes = new ArrayList<>(Arrays.asList(low, tall, right, wide, left));
        // Keys compare in order top, left, bottom, right: low is last by top 50, right follows the
        // nodes with left 0, tall follows by bottom 20, and left beats wide by right 10 against
        // 15.
        Collections.sort(nodes, new RectOrderComparator(false, new BoundsAdapter() {}));
        assertEquals(Arrays.asList(left, wide, tall, right, low), nodes);
        // reversed: left and right keys flip, top and bottom do not
        Collections.sort(nodes, new RectOrderComparator(true, new BoundsAdapter() {}));
        assertEquals(Arrays.asList(right, wide, left, tall, low), nodes);
    }

    @Test
    public void insetsGoThroughDecorFlagsAndKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        View decor = activity.getWindow().getDecorView();
        // The controller works on the window's decor view and, through the keyboard controllers,
        // on the EditText's input method.
        InsetsControllerImpl insets = new InsetsControllerImpl(activity.getWindow(), new SoftwareKeyboardControllerCompat(new SoftwareKeyboardControllerImpl(field)));

        insets.setAppearanceLightNavigationBars(true);
        insets.setAppearanceLightStatusBars(true);
        assertTrue(insets.isAppearanceLightStatusBars());
        insets.setAppearanceLightStatusBars(false);
        assertFalse(insets.isAppearanceLightStatusBars());
        // Turning status-bar appearance on and then off leaves only the first of the two masked
        // bits, so the navigation setting survives the status change.
        assertEquals(16, decor.getSystemUiVisibility() & (16 | 8192));

        // Bit 2048 is set first, so the check shows that the swipe setting clears it and sets 4096
        // in its place.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 2048);
        insets.setShowTransientBarsBySwipe();
        assertEquals(4096, decor.getSystemUiVisibility() & (2048 | 4096));
        // The chosen behavior is also stored as 2 in a tag on the decor view.
        assertEquals(2, decor.getTag(356039078));

        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Showing and hiding with this type mask turns the soft keyboard on and off, as seen by
        // the shadow input method manager.
        insets.show(8 | 1);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        insets.hide(8 | 1);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
