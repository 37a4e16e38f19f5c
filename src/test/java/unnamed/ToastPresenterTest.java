/*
 * Exercises the pet overlay's speech bubble and the prompts ToastPresenter builds when given 0, 1
 * or 2: a confirmation, a cancelable countdown and a choice among options. Paused frames and a
 * main looper moved forward only by pass keep the timing predictable. Buttons are pressed through
 * the shared click helper, and results are read from the bubble's view and visibility.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static expo.modules.clowimascota.MascotaServiceTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import expo.modules.clowimascota.MascotaService;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ToastPresenterTest {
    MascotaOverlay o;
    /**
     * A one-element array lets the lambda count its runs; JUnit makes a new test instance per
     * test, so each count starts at 0.
     */
    final int[] ran = {0};
    final ClickAction action = () -> {
        ran[0]++;
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        // Paused frames and the overlay permission let the service build its overlay without
        // drawing, and time then moves only through pass.
        ShadowChoreographer.setPaused(true);
        ShadowSettings.setCanDrawOverlays(true);
        // The overlay under test is the one owned by the newly created service.
        o = Robolectric.buildService(MascotaService.class).create().get().getMascota();
    }

    static void pass(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void bubbleHidesAfterItsTime() {
        o.showBubble(3000L, "hola");
        assertEquals("hola", ((TextView) o.bubble.view).getText().toString());
        // At 2900 of 3000 ms the bubble is still shown; 200 ms more passes its time, and its view
        // is removed.
        pass(2900);
        assertTrue(o.bubble.visible);
        pass(200);
        assertNull(o.bubble.view);
        o.release(); // a hidden pet says nothing
        // After release, even a bubble with time 0 creates no view.
        o.showBubble(0L, "hola");
        assertNull(o.bubble.view);
    }

    @Test
    public void confirmRunsOnlyOnYes() {
        ToastPresenter confirm = new ToastPresenter(o, 0);
        confirm.invoke("¿Lo hago?", "Sí", action);
        // Pressing the confirm label runs the action once and closes the bubble.
        click(o, "Sí");
        assertEquals(1, ran[0]);
        assertNull(o.bubble.view);
        confirm.invoke("Falta un permiso", "Abrir ajustes", action);
        // With this prompt the decline button reads differently; declining leaves the count at 1
        // and hides the bubble.
        click(o, "Ahora no"); // "No" but for the settings prompt
        assertEquals(1, ran[0]);
        assertFalse(o.bubble.visible);
    }

    @Test
    public void countdownRunsUnlessCancelled() {
        ToastPresenter countdown = new ToastPresenter(o, 1);
        countdown.invoke("Llamo a Ana", 3000L, action);
        // Exactly 3000 ms lets the countdown finish and run the action.
        pass(3000);
        assertEquals(1, ran[0]);
        assertNull(o.bubble.view);

        countdown.invoke("Llamo a Ana", 3000L, action);
        // The cancel label shows the seconds left, 3 at the start.
        click(o, "Cancelar (3)");
        assertEquals("Cancelado.", ((TextView) o.bubble.view).getText().toString());
        // After cancel, the action does not run even when the full time passes, and the cancel
        // message is then removed.
        pass(3000);
        assertEquals(1, ran[0]);
        assertNull(o.bubble.view);
    }

    @Test
    public void optionsHandTheChosenIndex() {
        ToastPresenter options = new ToastPresenter(o, 2);
        int[] chosen = {-1};
        // Receives the chosen option's index boxed as an Object.
        kotlin.jvm.functions.Function1<Object, Unit> pick = i -> {
            chosen[0] = (Integer) i;
            return Unit.INSTANCE;
        };
        options.invoke("¿A cuál?", List.of("Ana", "Beto"), pick);
        click(o, "Beto");
        // The second label maps to index 1.
        assertEquals(1, chosen[0]);
        assertNull(o.bubble.view);
        options.invoke("¿A cuál?", List.of("Ana", "Beto"), pick);
        // Cancel keeps the last chosen index and closes the bubble.
        click(o, "Cancelar");
        assertEquals(1, chosen[0]);
        assertNull(o.bubble.view);
    }
}
