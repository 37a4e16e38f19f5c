package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import expo.modules.clowimascota.MascotaService;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds and shows the mascot speech bubble in one of three forms chosen by mode: a message with
 * confirm and dismiss buttons (0), a message with a cancel countdown plus a delayed action
 * scheduled for when it ends (1), or a message with a list of options and a cancel line (any other
 * value). Each form reads position and size from the overlay, cancels the pending hideTask, builds
 * a vertical layout padded by screen density, shows it and marks the bubble visible. Exceptions
 * while building are swallowed and every call returns Unit.
 */
public final class ToastPresenter implements TriFunction {

    /**
     * Selects the form in invoke; 0 and 1 have their own cases and every other value gives the
     * option list.
     */
    public final int mode;
    public final MascotaOverlay overlay;

    public ToastPresenter(MascotaOverlay mascotaOverlay, int mode) {
        this.mode = mode;
        this.overlay = mascotaOverlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(this.mode) {
            case 0: {
                String text = (String)obj;
                String confirmLabel = (String)obj2;
                ClickAction onConfirm = (ClickAction)obj3;
                // getClass() rejects null arguments with NullPointerException before any view is
                // built.
                text.getClass();
                confirmLabel.getClass();
                onConfirm.getClass();
                // The array is read as x, y and size, in that order, and passed unchanged to show.
                int[] positionAndSize = this.overlay.getPositionAndSize();
                SpeechBubble bubble = this.overlay.bubble;
                int posX = positionAndSize[0];
                int posY = positionAndSize[1];
                int size = positionAndSize[2];
                // The dismiss text depends on the confirm label: exactly "Abrir ajustes" gives
                // "Ahora no", any other label gives "No".
                String dismissLabel = confirmLabel.equals("Abrir ajustes") ? "Ahora no" : "No";
                float density = bubble.density;
                TaskRunnable hideTask = bubble.hideTask;
                Handler handler = bubble.handler;
                MascotaService service = bubble.service;
                try {
                    // Cancels any pending hideTask first, so an earlier timer cannot fire on this
                    // new bubble; it is posted again below.
                    handler.removeCallbacks(hideTask);
                    LinearLayout layoutVertical = new LinearLayout(service);
                    layoutVertical.setOrientation(LinearLayout.VERTICAL);
                    // Padding is given in dp and scaled by density: at density 2.0 this is 28 px
                    // on the sides and 20 px top and bottom.
                    int horizontalPadding = (int)(14f * density);
                    int verticalPadding = (int)(10f * density);
                    layoutVertical.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    layoutVertical.setBackground(bubble.getBackground());
                    TextView tv = new TextView(service);
                    tv.setText(text);
                    tv.setTextColor(Color.WHITE);
                    tv.setTextSize(15f);
                    // Caps the message width at 280 dp, for example 840 px at density 3.0.
                    tv.setMaxWidth((int)(280f * density));
                    layoutVertical.addView(tv);
                    LinearLayout btnRow = new LinearLayout(service);
                    btnRow.setOrientation(LinearLayout.HORIZONTAL);
                    // Gravity.END puts the buttons at the trailing edge.
                    btnRow.setGravity(Gravity.END);
                    btnRow.setPadding(0, (int)(density * 6f), 0, 0);
                    // Confirm is added before dismiss, so within the end-aligned row it sits first
                    // and dismiss sits at the trailing edge.
                    btnRow.addView(SpeechBubble.createButton(bubble, confirmLabel, new ArgumentAction(bubble, 11, onConfirm)));
                    btnRow.addView(SpeechBubble.createButton(bubble, dismissLabel, new IndexedAction(27, bubble)));
                    layoutVertical.addView(btnRow);
                    // The visible flag is set only after show returns; if show throws, the flag
                    // keeps its old value.
                    bubble.show(posX, posY, size, layoutVertical);
                    bubble.visible = true;
                    // Re-arms the automatic hide for 120000 ms, two minutes after showing.
                    handler.postDelayed(hideTask, 120000L);
                }
                catch(Exception unused_ex) {
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String)obj;
                // Unboxing throws NullPointerException for a null duration.
                long durationMillis = (Long)obj2;
                ClickAction action = (ClickAction)obj3;
                text.getClass();
                action.getClass();
                int[] positionAndSize = this.overlay.getPositionAndSize();
                SpeechBubble bubble = this.overlay.bubble;
                int posX = positionAndSize[0];
                int posY = positionAndSize[1];
                int size = positionAndSize[2];
                Handler handler = bubble.handler;
                float density = bubble.density;
                MascotaService service = bubble.service;
                // The holder and layoutRef are shared by the delayed action, the tick and the
                // cancel listener, so they exist before the try block; layoutRef is filled once
                // the layout is built.
                CallbackHolder holder = new CallbackHolder();
                ObjectRef layoutRef = new ObjectRef(0);
                // Created before the try so the post after the block and the cancel listener use
                // the same object.
                DelayedAction delayedAction = new DelayedAction(holder, layoutRef, bubble, action, 4);
                try {
                    // Unlike the other forms, this one does not post hideTask again; the
                    // countdown's delayed action is scheduled instead.
                    handler.removeCallbacks(bubble.hideTask);
                    LinearLayout layoutVertical = new LinearLayout(service);
                    layoutVertical.setOrientation(LinearLayout.VERTICAL);
                    int horizontalPadding = (int)(14f * density);
                    int verticalPadding = (int)(10f * density);
                    layoutVertical.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    layoutVertical.setBackground(bubble.getBackground());
                    layoutRef.value = layoutVertical;
                    TextView tv = new TextView(service);
                    tv.setText(text);
                    tv.setTextColor(Color.WHITE);
                    tv.setTextSize(15f);
                    tv.setMaxWidth((int)(280f * density));
                    layoutVertical.addView(tv);
                    LinearLayout btnRow = new LinearLayout(service);
                    btnRow.setOrientation(LinearLayout.HORIZONTAL);
                    btnRow.setGravity(Gravity.END);
                    int rowPadding = (int)(6f * density);
                    btnRow.setPadding(0, rowPadding, 0, 0);
                    // Taken before the bubble is shown and handed to the tick together with the
                    // duration.
                    long startTime = System.currentTimeMillis();
                    TextView countdownText = new TextView(service);
                    // Seconds are rounded up: 2500 ms gives (2500 + 999) / 1000 = 3, and 1 ms
                    // gives 1.
                    countdownText.setText("Cancelar (" + (durationMillis + 999L) / 1000L + ")");
                    countdownText.setTextColor(-19495);
                    countdownText.setTextSize(15f);
                    int buttonPadding = (int)(12f * density);
                    countdownText.setPadding(buttonPadding, rowPadding, buttonPadding, rowPadding);
                    // tickRef is filled only after the tick is built, because the tick receives
                    // tickRef itself.
                    ObjectRef tickRef = new ObjectRef(0);
                    CountdownTick tick = new CountdownTick(holder, durationMillis, startTime, countdownText, bubble, tickRef);
                    tickRef.value = tick;
                    // Clicking the countdown label is the only cancel path built here; the
                    // listener gets the delayed action, the tick reference and the bubble
                    // position.
                    countdownText.setOnClickListener(new CountdownCancelListener(holder, bubble, delayedAction, tickRef, posX, posY, size));
                    btnRow.addView(countdownText);
                    layoutVertical.addView(btnRow);
                    bubble.show(posX, posY, size, layoutVertical);
                    bubble.visible = true;
                    Object tickValue = tickRef.value;
                    // tickRef was set a few lines above, so this check passes unless those lines
                    // are reordered.
                    if(tickValue == null) {
                        TypeMatcher.throwUninitialized("tic");
                        throw null;
                    }

                    // The countdown label is refreshed every 250 ms
                    handler.postDelayed((Runnable)tickValue, 250L);
                }
                catch(Exception unused_ex) {
                }

                // The action runs once the countdown has elapsed, even if the bubble failed to show
                handler.postDelayed(delayedAction, durationMillis);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String)obj;
                List options = (List)obj2;
                Function1 onSelect = (Function1)obj3;
                text.getClass();
                options.getClass();
                onSelect.getClass();
                int[] positionAndSize = this.overlay.getPositionAndSize();
                SpeechBubble bubble = this.overlay.bubble;
                int posX = positionAndSize[0];
                int posY = positionAndSize[1];
                int size = positionAndSize[2];
                float density = bubble.density;
                TaskRunnable hideTask = bubble.hideTask;
                Handler handler = bubble.handler;
                MascotaService service = bubble.service;
                try {
                    handler.removeCallbacks(hideTask);
                    LinearLayout layoutVertical = new LinearLayout(service);
                    layoutVertical.setOrientation(LinearLayout.VERTICAL);
                    int horizontalPadding = (int)(14f * density);
                    int verticalPadding = (int)(10f * density);
                    layoutVertical.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    layoutVertical.setBackground(bubble.getBackground());
                    TextView tv = new TextView(service);
                    tv.setText(text);
                    tv.setTextColor(Color.WHITE);
                    tv.setTextSize(15f);
                    tv.setMaxWidth((int)(280f * density));
                    layoutVertical.addView(tv);
                    // Options are numbered from 0 in list order, and each click listener receives
                    // the bubble, onSelect and that index.
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // Stops the index from wrapping negative after Integer.MAX_VALUE items.
                        if(index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        // Each element must be a String; otherwise ClassCastException is swallowed
                        // below and the bubble is never shown.
                        String label = (String)item;
                        TextView optionText = new TextView(service);
                        optionText.setText(label);
                        optionText.setTextColor(-19495);
                        optionText.setTextSize(15f);
                        int optionPadding = (int)(4f * density);
                        // Options get 8 dp of top padding and 4 dp on the other sides, which
                        // spaces the rows apart.
                        optionText.setPadding(optionPadding, (int)(8f * density), optionPadding, optionPadding);
                        optionText.setOnClickListener(new OptionClickListener(bubble, onSelect, index));
                        layoutVertical.addView(optionText);
                        index = nextIndex;
                    }

                    TextView cancelText = new TextView(service);
                    cancelText.setText("Cancelar");
                    cancelText.setTextColor(Color.WHITE);
                    cancelText.setTextSize(15f);
                    cancelText.setGravity(Gravity.END);
                    int cancelPadding = (int)(4f * density);
                    cancelText.setPadding(cancelPadding, (int)(8f * density), cancelPadding, (int)(2f * density));
                    cancelText.setOnClickListener(new BubbleClickListener(bubble, 1));
                    layoutVertical.addView(cancelText);
                    bubble.show(posX, posY, size, layoutVertical);
                    bubble.visible = true;
                    // Same two-minute automatic hide as the confirm form.
                    handler.postDelayed(hideTask, 120000L);
                }
                catch(Exception unused_ex) {
                }

                return Unit.INSTANCE;
            }
        }
    }
}
