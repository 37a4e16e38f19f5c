/*
 * Runs a DeliverableMessage through a TaskRunnable and checks that its payload reaches the
 * callback once with both flags set, while a message canceled before the runnable runs is still
 * marked processed but is never handed to the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LibPlayerTest {
    @Test
    public void aMessageIsDeliveredOnceUnlessCanceledFirst() {
        List<Object> got = new ArrayList<>();
        DeliverableMessage sent = new DeliverableMessage((type, payload) -> got.add(payload), 1, "a");
        new TaskRunnable(6, sent).run();
        assertEquals(List.of("a"), got);
        assertTrue(sent.delivered && sent.processed);

        DeliverableMessage dropped = new DeliverableMessage((type, payload) -> got.add(payload), 1, "b");
        // The runnable already holds the message before it is canceled, so cancel must take effect
        // on a message that is already wrapped.
        Runnable posted = new TaskRunnable(6, dropped);
        dropped.cancel();
        posted.run();
        // The shared list still holds only the first payload, so the canceled message added
        // nothing.
        assertEquals(List.of("a"), got);
        assertFalse(dropped.delivered);
        assertTrue(dropped.processed);
    }
}
