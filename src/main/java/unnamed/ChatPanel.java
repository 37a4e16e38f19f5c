/*
 * Builds and removes the chat overlay window and runs each message round trip. open builds the
 * views and keeps them in fields; send makes the request on overlay.executor and posts the reply
 * back to the main thread. close nulls those fields first, so a reply that arrives after closing
 * finds container null and showMessage adds nothing. onBusy and onActions are replaceable hooks
 * that default to calls on the overlay.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/**
 * Writing to her: a focusable overlay window with the conversation and a text field. A message
 * goes to the panel (MascotaApi.sendChatMessage) in the background; the reply comes back through
 * DispatchRunnable 9, which replaces the "…" line (textView) with it and runs its actions.
 */
public final class ChatPanel {
    public final MascotaOverlay overlay;
    /** The messages. */
    public ViewGroup container;
    /** The "…" line while a reply is pending, or null. */
    public TextView textView;
    /**
     * Set by send. While it is true, the Enviar button ignores taps and leaves the typed text in
     * the field.
     */
    public boolean waiting;
    /** Told true while a reply is pending, false when it came. */
    public Function1<Boolean, Unit> onBusy;
    /** Gets the reply's actions. */
    public Function1<JSONArray, Unit> onActions;
    private View window;
    private ScrollView scroll;
    private EditText input;

    public ChatPanel(MascotaOverlay overlay) {
        this.overlay = overlay;
        // The default busy hook passes 0 and "thinking" while a reply is pending, and 3000 and
        // "happy" once it has come.
        this.onBusy = busy -> {
            overlay.setState(PetState.QUIETA, busy ? 0L : 3000L, busy ? "thinking" : "happy");
            return Unit.INSTANCE;
        };
        this.onActions = actions -> {
            overlay.handleActions(actions);
            return Unit.INSTANCE;
        };
    }

    public boolean isOpen() {
        return window != null;
    }

    public void open() {
        // A second open while the window is showing does nothing, so only one panel exists at a
        // time.
        if (window != null) {
            return;
        }
        // Sizes are dp values times density. At density 2.0 the padding is 20 px, the message list
        // is 520 px high and the window is 640 px wide.
        float density = overlay.density;
        LinearLayout panel = new LinearLayout(overlay.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Uses the same background Drawable object as the overlay's bubble.
        panel.setBackground(overlay.bubble.getBackground());
        int pad = (int) (10f * density);
        panel.setPadding(pad, pad, pad, pad);
        LinearLayout header = new LinearLayout(overlay.context);
        TextView title = new TextView(overlay.context);
        title.setText(overlay.service.getNombre());
        title.setTextColor(Color.WHITE);
        title.setTextSize(17f);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button cerrar = new Button(overlay.context);
        cerrar.setText("✕");
        cerrar.setOnClickListener(v -> close());
        header.addView(cerrar);
        panel.addView(header);
        scroll = new ScrollView(overlay.context);
        LinearLayout messages = new LinearLayout(overlay.context);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        container = messages;
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (260f * density)));
        LinearLayout row = new LinearLayout(overlay.context);
        input = new EditText(overlay.context);
        input.setHint("Escríbele…");
        input.setTextColor(Color.WHITE);
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button enviar = new Button(overlay.context);
        enviar.setText("Enviar");
        enviar.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Empty or whitespace-only text, or a reply still pending, leaves the field unchanged
            // and sends nothing.
            if (!text.isEmpty() && !waiting) {
                input.setText("");
                send(text);
            }
        });
        row.addView(enviar);
        panel.addView(row);
        // FLAG_NOT_FOCUSABLE is not set, so the window can take focus and the EditText gets
        // keyboard input. ADJUST_RESIZE shrinks the window when the keyboard opens.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                (int) (320f * density), WindowManager.LayoutParams.WRAP_CONTENT, overlay.windowType,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // window is set only after addView succeeds, so after a failure isOpen stays false and the
        // error goes only to the log.
        try {
            overlay.windowManager.addView(panel, params);
            window = panel;
        } catch (Exception e) {
            MascotaHelper.appendLog(overlay.context, "no pude abrir el chat: " + e.getMessage());
        }
    }

    public void close() {
        // Fields are cleared before removeView, so later replies see a closed panel.
        View view = window;
        window = null;
        container = null;
        textView = null;
        if (view != null) {
            overlay.windowManager.removeView(view);
        }
    }

    /** Shows the message, then asks the panel; the answer or the error replaces the "…" line. */
    public void send(String text) {
        // The order matters: the user's line goes in before the "…" line, and textView then holds
        // that placeholder for the reply to replace.
        logEvent("tú", text);
        showMessage(text, true);
        waiting = true;
        onBusy.invoke(Boolean.TRUE);
        textView = showMessage("…", false);
        // The network call runs off the main thread. Both outcomes come back as DispatchRunnable
        // mode 9; an error arrives as a ChatReply that carries its message and null actions.
        overlay.executor.execute(() -> {
            try {
                ChatReply reply = MascotaApi.sendChatMessage(overlay.service, text);
                overlay.mainHandler.post(new DispatchRunnable(this, reply.text, reply, 9));
            } catch (Exception e) {
                // An exception with a null message falls back to "No pude contestarte.".
                String message = e.getMessage() == null ? "No pude contestarte." : e.getMessage();
                overlay.mainHandler.post(new DispatchRunnable(this, message, new ChatReply(message, null), 9));
            }
        });
    }

    /** A line of the conversation in the log. */
    public void logEvent(String who, String text) {
        MascotaHelper.appendLog(overlay.context, "chat " + who + ": " + text);
    }

    /** Adds a line (mine on the right) and returns its view; null when the panel is closed. */
    public TextView showMessage(String text, boolean mine) {
        // When the panel is closed this returns null, and send then stores null in textView.
        if (container == null) {
            return null;
        }
        TextView line = new TextView(overlay.context);
        line.setText(text);
        // The user's own lines use the color 0xFFFFD6EC and END gravity; other lines are white
        // with START gravity.
        line.setTextColor(mine ? 0xFFFFD6EC : Color.WHITE);
        line.setTextSize(15f);
        line.setGravity(mine ? Gravity.END : Gravity.START);
        int pad = (int) (4f * overlay.density);
        line.setPadding(pad, pad, pad, pad);
        container.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (scroll != null) {
            // The scroll is posted so that it runs after layout has measured the new line;
            // scrolling at once could stop short of that line.
            scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
        }
        return line;
    }
}
