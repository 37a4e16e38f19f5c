/*
 * The overlay is itself a Choreographer frame callback: each doFrame advances the PetState
 * machine, moves the window through applyPosition and posts itself again until release. Touch
 * calls (onTap, startDrag, dragTo, endDrag) open the menu, drag the pet or throw it, and the
 * ticker receiver puts it to sleep and wakes it with the screen. release and onResume take the
 * window off the screen and put it back, while the service keeps running. Pose clips are looked up
 * by action in a JSON map of URLs, downloaded on the single-thread executor and cached. Results
 * from background work return through mainHandler before they touch views or state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import expo.modules.clowimascota.MascotaService;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pet on screen: a round framed image in its own overlay window. Each frame it moves and
 * rests by its PetState; touch, the screen going off and on, voice and chat events change it.
 * MascotaService builds the views and the window, this class runs them.
 */
public final class MascotaOverlay implements Choreographer.FrameCallback {
    /** Walking speed in dp per frame, throw gravity in dp per frame squared. */
    public static final float WALK_DP = 0.8f;
    /**
     * Both constants are multiplied by density, so at density 2 a walking frame moves 1.6 px.
     */
    public static final float GRAVITY_DP = 0.6f;

    public final MascotaService service;
    public final Context context;
    public final AppSettings settings;
    /**
     * Brings results from the executor back to the main thread, where views and pet state are
     * changed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One background thread, so clip downloads and call-token requests run one at a time, in the
     * order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final WindowManager windowManager;
    public final float density;
    /** Size in px at 100 %. */
    public final int baseSize;
    /**
     * The window type shared by the pet, close-mark and menu windows, chosen by API level in the
     * constructor.
     */
    public final int windowType;
    public final SpeechBubble bubble;
    public final TiltSensor tilt;
    /**
     * Drawables by action name. The cache is cleared whenever the clips JSON changes, so clips
     * from an older map are not shown again.
     */
    public final Map<String, Drawable> drawablesCache = new HashMap<>();
    public final Random random = new Random();

    public FrameLayout root;
    public ImageView image;
    public Drawable frameBackground;
    public Drawable imageBackground;
    /**
     * Starts at 100, which matches sizePx = baseSize, so loadPreferences only resizes when the
     * stored percent differs.
     */
    public int sizePercent = 100;
    public int sizePx;
    public WindowManager.LayoutParams windowParams;
    public float x;
    public float y;
    /**
     * The largest x and y that keep the window fully on screen; updateScreenBounds sets them, and
     * every move clamps to them.
     */
    public float maxX;
    public float maxY;
    /**
     * Throw velocity in px per frame, used while the state is VUELA.
     */
    public float vx;
    public float vy;
    /** -1 walks left, 1 right. */
    public int direction = -1;

    /** True while ticker is registered. */
    public boolean pendingRestart;
    /** Hidden: the window is off screen but the service (and maybe the listener) goes on. */
    public boolean released;
    public boolean musicPending;
    public String musicHint = "";
    /**
     * From the movimiento preference; when false, random walks and tilt sliding stop.
     */
    public boolean moving = true;
    /**
     * From the tranquilo preference; when true, a timed-out rest never turns into a walk.
     */
    public boolean quiet;
    /**
     * Kept by ticker; a timed sleep ends only while this is true.
     */
    public boolean screenOn = true;

    public SpeechCommandDetector voiceListener;
    /**
     * Non-null while a voice call is open. It blocks random walks, sleeping when the screen goes
     * off, and a second startCall.
     */
    public Closeable voiceSession;
    public PetState state = PetState.QUIETA;
    /** When the current state ends (0: it lasts until changed). */
    public long stateUntil;
    /**
     * When a timed sleep ends. At 0, the sleep ends only when the screen comes back on.
     */
    public long sleepUntil;
    public String currentAction = "";
    /**
     * The pose for rest states: escuchando during a call, idle otherwise.
     */
    public String idlePose = "idle";
    /**
     * Action name to clip URL, read from the clips preference.
     */
    public JSONObject clips = new JSONObject();

    private ChatPanel chatPanel;
    private View menu;
    private View closeButton;
    /**
     * Fixed in the constructor: 56 dp square, bottom centre, 48 dp up, not touchable.
     * isOverCloseButton reads its size and offset.
     */
    private final WindowManager.LayoutParams closeParams;

    /** Sleeps when the screen goes off, wakes when it comes back on. */
    public final BroadcastReceiver ticker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            // Any other action is treated as the screen coming on.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenOn = false;
                hideMenu();
                // During a call the pet stays awake with the screen off.
                if (voiceSession == null) {
                    setState(PetState.DUERME, 0L, "dormida_bucle");
                }
            } else {
                screenOn = true;
                // Only an untimed sleep ends here; a timed one ends in doFrame once sleepUntil
                // passes.
                if (state == PetState.DUERME && sleepUntil == 0L) {
                    setState(PetState.QUIETA, 2000L, "despierta");
                }
            }
        }
    };

    public MascotaOverlay(MascotaService service, AppSettings settings) {
        this.service = service;
        // The service is also the Context used for preferences, views and system services.
        this.context = service;
        this.settings = settings;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        this.density = service.getResources().getDisplayMetrics().density;
        // 84 dp; at density 2 that is 168 px.
        this.baseSize = (int) (84f * density);
        this.sizePx = baseSize;
        // TYPE_APPLICATION_OVERLAY from API 26 on; older versions use TYPE_PHONE.
        this.windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        this.bubble = new SpeechBubble(service);
        this.tilt = new TiltSensor(service);
        // Starts at once, so doFrame can read tilt.x for sliding from the first frame.
        tilt.start();
        this.closeParams = new WindowManager.LayoutParams((int) (56f * density), (int) (56f * density), windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        closeParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        closeParams.y = (int) (48f * density);
    }

    /** Drag limits: the window stays fully on screen. */
    public void updateScreenBounds() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        maxX = Math.max(0, dm.widthPixels - sizePx);
        // Leaves 24 dp free at the bottom. Example: height 2000 px, size 168 and density 2 give
        // maxY 1784.
        maxY = Math.max(0, dm.heightPixels - sizePx - (int) (24f * density));
        // Clamping here pulls the window back inside the new limits after a size change.
        x = Math.max(0f, Math.min(x, maxX));
        y = Math.max(0f, Math.min(y, maxY));
        applyPosition();
    }

    /** Reads size, movement, quiet flag, pose clips and the listening mode. */
    public void loadPreferences() {
        android.content.SharedPreferences prefs = MascotaHelper.prefs(context);
        // Clamped to 60–160 %. Example: baseSize 168 px at 150 % gives sizePx 252.
        int percent = Math.max(60, Math.min(160, prefs.getInt("tamano", 100)));
        if (percent != sizePercent) {
            sizePercent = percent;
            sizePx = (int) (baseSize * percent / 100f);
            // Before windowParams exists only sizePx changes; afterwards the window is resized and
            // kept on screen.
            if (windowParams != null) {
                windowParams.width = sizePx;
                windowParams.height = sizePx;
                updateScreenBounds();
            }
        }
        moving = prefs.getBoolean("movimiento", true);
        quiet = prefs.getBoolean("tranquilo", false);
        String clipsText = prefs.getString("clips", "{}");
        // Compared with the current JSON's text, so an unchanged setting keeps the cached
        // drawables.
        if (!clipsText.equals(clips.toString())) {
            try {
                clips = new JSONObject(clipsText);
            } catch (Exception e) {
                // With unreadable text there are no clips, so setPose finds no URL and leaves the
                // image as it is.
                clips = new JSONObject();
            }
            drawablesCache.clear();
            // Shows the current pose again from the new clips.
            if (image != null && !currentAction.isEmpty()) {
                setPose(currentAction);
            }
        }
        // Turning movement off stops a walk that is in progress at once.
        if (!moving && state == PetState.CAMINA) {
            setState(PetState.QUIETA, 0L, idlePose);
        }
        // Runs on every load; each call returns early when the listener is already in the wanted
        // state.
        if (isVoiceAlwaysOn()) {
            startListening();
        } else {
            stopListening();
        }
        refreshNotification();
    }

    private void refreshNotification() {
        try {
            service.actualizarNotificacion();
        } catch (Exception ignored) {
        }
    }

    /** "siempre" listening needs the voice model on the phone. */
    public boolean isVoiceAlwaysOn() {
        // Needs the escucha preference (default toque) to be siempre and the file listo to exist
        // in filesDir/vosk-es.
        return "siempre".equals(MascotaHelper.prefs(context).getString("escucha", "toque"))
                && new File(new File(context.getFilesDir(), "vosk-es"), "listo").exists();
    }

    /** Starts the name listener (TaskRunnable 23 runs it) unless it already runs. */
    public void startListening() {
        if (voiceListener != null) {
            return;
        }
        SpeechCommandDetector detector = new SpeechCommandDetector(service, new PetCallback(this), new MascotaEventHandler(this, 0));
        // running is set before the thread starts; stopListening clears it and interrupts the
        // worker.
        detector.running = true;
        detector.worker = new Thread(new TaskRunnable(23, detector), "clowi-oido");
        // Set before the worker starts, so a second call returns early instead of starting another
        // detector.
        voiceListener = detector;
        service.setEscuchando(true);
        detector.worker.start();
    }

    public void stopListening() {
        SpeechCommandDetector detector = voiceListener;
        // Cleared first, so startListening can later build a fresh detector while the old one
        // winds down.
        voiceListener = null;
        if (detector == null) {
            return;
        }
        detector.running = false;
        if (detector.worker != null) {
            detector.worker.interrupt();
            detector.worker = null;
        }
        service.setEscuchando(false);
    }

    /** Sets the state for durationMillis (0: until changed) and shows its pose. */
    public void setState(PetState newState, long durationMillis, String pose) {
        state = newState;
        // Example: 2000 ms at time T gives stateUntil T+2000, after which doFrame picks the next
        // state.
        stateUntil = durationMillis > 0 ? System.currentTimeMillis() + durationMillis : 0L;
        setPose(pose);
    }

    /** Shows the pose's clip: from the cache, or downloaded once in the background (DispatchRunnable 26). */
    public void setPose(String action) {
        // Recorded even before the image exists, so the pose can be shown once views are set.
        currentAction = action;
        if (image == null) {
            return;
        }
        Drawable drawable = drawablesCache.get(action);
        if (drawable != null) {
            image.setImageDrawable(drawable);
            // Animated clips restart each time they are shown.
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            return;
        }
        String url = clips.optString(action, "");
        // With no clip for the action, the cached idle drawable is shown, or else idle's URL is
        // downloaded under the name idle.
        if (url.isEmpty()) {
            Drawable idle = drawablesCache.get("idle");
            if (idle != null) {
                image.setImageDrawable(idle);
                return;
            }
            url = clips.optString("idle", "");
            action = "idle";
        }
        if (!url.isEmpty()) {
            // The download runs on the executor thread, off the main thread, under the action name
            // set above.
            executor.execute(new DispatchRunnable(this, action, url, 26));
        }
    }

    /** One frame: ends timed states, walks, falls, slides with the tilt, then asks for the next frame. */
    @Override
    public void doFrame(long frameTimeNanos) {
        // A released pet returns without reposting, which ends the frame loop until onResume posts
        // it again.
        if (released) {
            return;
        }
        long now = System.currentTimeMillis();
        if (state == PetState.DUERME) {
            // A timed sleep ends only with the screen on; with the screen off it keeps waiting.
            if (sleepUntil > 0 && now >= sleepUntil && screenOn) {
                sleepUntil = 0L;
                setState(PetState.QUIETA, 2000L, "despierta");
            }
        } else if (stateUntil > 0 && now >= stateUntil && state != PetState.ARRASTRE && state != PetState.VUELA) {
            // When nothing blocks it, there is one chance in three of walking for 3–7 s in a
            // random direction; otherwise the pet rests for 4–10 s.
            if (moving && !quiet && voiceSession == null && menu == null && random.nextInt(3) == 0) {
                direction = random.nextBoolean() ? 1 : -1;
                setState(PetState.CAMINA, 3000L + random.nextInt(4000), "camina");
            } else {
                setState(PetState.QUIETA, 4000L + random.nextInt(6000), idlePose);
            }
        } else if (stateUntil == 0 && state == PetState.QUIETA && voiceSession == null && !bubble.visible) {
            stateUntil = now + 4000L + random.nextInt(6000);
        }
        if (state == PetState.CAMINA) {
            x += direction * WALK_DP * density;
            // At an edge she turns around and x is clamped back inside the screen.
            if (x <= 0f || x >= maxX) {
                direction = -direction;
                x = Math.max(0f, Math.min(x, maxX));
            }
            if (image != null) {
                // A scaleX of -1 mirrors the image while she walks left.
                image.setScaleX(direction);
            }
            applyPosition();
        } else if (state == PetState.VUELA) {
            // Each frame adds 0.6 dp to vy, and vx loses 2 %.
            vy += GRAVITY_DP * density;
            x += vx;
            y += vy;
            vx *= 0.98f;
            if (x <= 0f || x >= maxX) {
                // The side walls reflect vx at half speed.
                vx = -vx * 0.5f;
                x = Math.max(0f, Math.min(x, maxX));
            }
            if (y < 0f) {
                y = 0f;
                // The top edge reflects vy at half speed.
                vy = -vy * 0.5f;
            } else if (y >= maxY) {
                y = maxY;
                vy = -vy * 0.4f;
                // Example at density 2: a floor hit at vy 7 gives -2.8, which is under 4 px, so
                // she lands and rests.
                if (Math.abs(vy) < 2f * density) {
                    vx = 0f;
                    vy = 0f;
                    setState(PetState.QUIETA, 1500L, "aterriza");
                }
            }
            applyPosition();
        } else if (state == PetState.QUIETA && moving && Math.abs(tilt.x) > 4f) {
            float slid = Math.max(0f, Math.min(x - tilt.x * density * 0.5f, maxX));
            if (slid != x) {
                x = slid;
                applyPosition();
            }
        }
        // Reposted every frame, so doFrame runs once per display frame while not released.
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** Moves the window to (x, y). */
    public void applyPosition() {
        // Before the window is set up, the position is kept only in x and y.
        if (windowParams == null || root == null) {
            return;
        }
        windowParams.x = (int) x;
        windowParams.y = (int) y;
        // Any failure to update the window is ignored; x and y keep the new position.
        try {
            windowManager.updateViewLayout(root, windowParams);
        } catch (Exception ignored) {
        }
    }

    /** x, y and size of the pet's window, for the bubble. */
    public int[] getPositionAndSize() {
        return new int[]{(int) x, (int) y, sizePx};
    }

    public void showBubble(long durationMillis, String text) {
        // Nothing is shown while the pet is hidden, or for null or empty text.
        if (released || text == null || text.isEmpty()) {
            return;
        }
        int[] p = getPositionAndSize();
        bubble.showText(p[0], p[1], p[2], text, durationMillis);
    }

    // --- touch (MenuTouchListener) ---

    public void onTap() {
        // Clearing sleepUntil makes any sleep untimed, so only the screen coming on wakes her.
        sleepUntil = 0L;
        if (menu != null) {
            hideMenu();
        } else {
            showMenu();
        }
    }

    public void startDrag() {
        hideMenu();
        bubble.dismiss();
        // ARRASTRE has no timeout, so doFrame leaves the position to dragTo until endDrag.
        setState(PetState.ARRASTRE, 0L, "arrastre");
        // The close mark appears only during a drag.
        showCloseButton();
    }

    public void dragTo(float newX, float newY) {
        x = Math.max(0f, Math.min(newX, maxX));
        y = Math.max(0f, Math.min(newY, maxY));
        applyPosition();
    }

    /** Dropped on the close mark: hidden when she still listens for her name, else turned off. */
    public void endDrag(float velocityX, float velocityY) {
        // Read before hideCloseButton, because isOverCloseButton returns false once closeButton is
        // null.
        boolean onClose = isOverCloseButton();
        hideCloseButton();
        if (onClose) {
            // release keeps the service and listener running; stopMascota sets encendida to false
            // and stops the service.
            if (isVoiceAlwaysOn()) {
                MascotaHelper.appendLog(context, "la escondiste en el tache; sigue atenta a su nombre");
                release();
            } else {
                MascotaHelper.appendLog(context, "la llevaste al tache");
                MascotaHelper.stopMascota(context);
            }
            return;
        }
        // The release velocity becomes the throw; doFrame applies gravity and bounces until she
        // lands.
        vx = velocityX;
        vy = velocityY;
        setState(PetState.VUELA, 0L, "vuela");
    }

    public boolean isOverCloseButton() {
        if (closeButton == null) {
            return false;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float cx = dm.widthPixels / 2f;
        // The mark's centre; closeParams.y counts up from the bottom because of BOTTOM gravity.
        float cy = dm.heightPixels - closeParams.y - closeParams.height / 2f;
        float px = x + sizePx / 2f;
        float py = y + sizePx / 2f;
        // Centre distance under the pet's radius plus the mark width. Example: sizePx 168 and a
        // 112 px mark give 196 px.
        return Math.hypot(px - cx, py - cy) < sizePx / 2f + closeParams.width;
    }

    public void showCloseButton() {
        // At most one mark is shown at a time.
        if (closeButton != null) {
            return;
        }
        TextView mark = new TextView(context);
        mark.setText("✕");
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(22f);
        mark.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xCC222233);
        mark.setBackground(circle);
        try {
            windowManager.addView(mark, closeParams);
            // Set only when addView succeeds, so a failed add leaves isOverCloseButton false.
            closeButton = mark;
        } catch (Exception ignored) {
        }
    }

    public void hideCloseButton() {
        View view = closeButton;
        // Cleared before removal, so the mark counts as gone even when removeView fails.
        closeButton = null;
        removeQuietly(view);
    }

    private void removeQuietly(View view) {
        if (view != null) {
            try {
                windowManager.removeView(view);
            } catch (Exception ignored) {
            }
        }
    }

    /** The tap menu beside the pet: talk, write, hide. */
    public void showMenu() {
        // Any open menu is removed first, so at most one exists.
        hideMenu();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(bubble.getBackground());
        int pad = (int) (8f * density);
        list.setPadding(pad, pad, pad, pad);
        addMenuItem(list, "Hablarle", this::solicitarRespuesta);
        addMenuItem(list, "Escribirle", this::solicitarChat);
        // The label is chosen when the menu is built, but the listening check runs again on click:
        // hide when listening is always on, else turn the pet off.
        addMenuItem(list, isVoiceAlwaysOn() ? "Esconder" : "Apagar", () -> {
            if (isVoiceAlwaysOn()) {
                release();
            } else {
                MascotaHelper.stopMascota(context);
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // 140 dp left of the pet, never past the left edge.
        params.x = (int) Math.max(0f, x - 140f * density);
        params.y = (int) y;
        list.setOnTouchListener(new MenuTouchListener(1, this));
        try {
            windowManager.addView(list, params);
            // Set only when addView succeeds, so isMenuShown stays false after a failed add.
            menu = list;
        } catch (Exception ignored) {
        }
    }

    private void addMenuItem(LinearLayout list, String label, Runnable action) {
        TextView item = new TextView(context);
        item.setText(label);
        item.setTextColor(Color.WHITE);
        item.setTextSize(16f);
        int pad = (int) (10f * density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(v -> {
            // The menu closes before the action runs.
            hideMenu();
            action.run();
        });
        list.addView(item);
    }

    public void hideMenu() {
        View view = menu;
        menu = null;
        removeQuietly(view);
    }

    public boolean isMenuShown() {
        return menu != null;
    }

    // --- hide and return ---

    /** Takes the pet off the screen; the service stays (listening for her name). */
    public void release() {
        // Repeated calls do nothing.
        if (released) {
            return;
        }
        // Set first, so doFrame stops reposting on its next frame.
        released = true;
        hideMenu();
        hideCloseButton();
        bubble.dismiss();
        if (chatPanel != null) {
            chatPanel.close();
        }
        try {
            // Only the pet window goes; the service, executor and any listener stay.
            windowManager.removeView(root);
        } catch (Exception ignored) {
        }
        refreshNotification();
    }

    /** Puts a hidden pet back on the screen with a greeting. */
    public void onResume() {
        // Returns for a pet that is not hidden, so solicitarRespuesta and solicitarChat can call
        // it unconditionally.
        if (!released) {
            return;
        }
        released = false;
        try {
            // Puts back the same root and windowParams used before release.
            windowManager.addView(root, windowParams);
        } catch (Exception ignored) {
        }
        setState(PetState.QUIETA, 2500L, "saludo");
        Choreographer.getInstance().removeFrameCallback(this); // one still pending would double her pace
        Choreographer.getInstance().postFrameCallback(this);
        refreshNotification();
    }

    // --- chat and voice ---

    public ChatPanel getChatPanel() {
        if (chatPanel == null) {
            // Made on first use and kept; release closes it but keeps the instance.
            chatPanel = new ChatPanel(this);
        }
        return chatPanel;
    }

    /** HABLAR: back on screen and into a voice call. */
    public void solicitarRespuesta() {
        onResume();
        // Clears a timed sleep; startCall's setState then leaves it, unless a call is already
        // open.
        sleepUntil = 0L;
        startCall();
    }

    /** CHAT: back on screen with the chat panel open. */
    public void solicitarChat() {
        onResume();
        getChatPanel().open();
    }

    /**
     * Asks the panel for a call token in the background. A failure goes to DispatchRunnable 28
     * (error bubble, listening off); with the token the call is open until hangUp. Meanwhile "voz"
     * in the listener's recentWords keeps it off the microphone (TaskRunnable 23).
     */
    public void startCall() {
        // At most one call is open at a time.
        if (voiceSession != null) {
            return;
        }
        if (voiceListener != null) {
            voiceListener.recentWords.add("voz");
        }
        service.setActiva(true);
        // An untimed thinking pose while the token is fetched.
        setState(PetState.QUIETA, 0L, "thinking");
        executor.execute(() -> {
            try {
                // Runs on the executor thread, after any download that is already queued.
                JSONObject token = MascotaApi.requestCallToken(service);
                mainHandler.post(() -> {
                    // Session and view changes happen on the main thread.
                    voiceSession = new VoiceSession(this, token);
                    MascotaHelper.appendLog(context, "llamada conectada (" + token.optString("modelo", "voz") + ")");
                    idlePose = "escuchando";
                    setState(PetState.QUIETA, 0L, "escuchando");
                    showBubble(0L, "Te escucho…");
                });
            } catch (Exception e) {
                mainHandler.post(new DispatchRunnable(service, this, e, 28));
            }
        });
    }

    /** Ends the call (if any), says text and goes back to resting. */
    public void hangUp(String text) {
        Closeable session = voiceSession;
        // Cleared before closing, so the call is over for this class even if close throws.
        voiceSession = null;
        if (session != null) {
            try {
                session.close();
            } catch (Exception ignored) {
            }
        }
        if (voiceListener != null) {
            // Gives the microphone back to the listener.
            voiceListener.recentWords.remove("voz");
        }
        musicPending = false;
        service.setActiva(false);
        idlePose = "idle";
        showBubble(3000L, text);
        // A 2 s rest in idle; doFrame then picks the next state.
        setState(PetState.QUIETA, 2000L, "idle");
    }

    /** A small jump; kind 1 is the laugh's. */
    public void startTrick(int kind) {
        vx = 0f;
        // A negative vy jumps up, 10 dp per frame for the laugh and 14 dp otherwise. At density 2,
        // vy -20 peaks after about 17 frames.
        vy = -(kind == 1 ? 10f : 14f) * density;
        setState(PetState.VUELA, 0L, kind == 1 ? "happy" : "salta");
    }

    /** Runs the assistant actions of a reply (AssistantActions.handleAction), each on its own. */
    public void handleActions(JSONArray actions) {
        for (int i = 0; i < actions.length(); i++) {
            JSONObject action = actions.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (action == null) {
                continue;
            }
            try {
                // A failure is logged with the action's tipo, and the remaining actions still run.
                AssistantActions.handleAction(service, action, new MascotaEventHandler(this, 3), new ToastPresenter(this, 0),
                        new VoiceRecordCallback(this), new ToastPresenter(this, 1), new ToastPresenter(this, 2));
            } catch (Exception e) {
                MascotaHelper.appendLog(context, "no pude hacer «" + action.optString("tipo") + "»: " + e.getMessage());
            }
        }
    }
}
