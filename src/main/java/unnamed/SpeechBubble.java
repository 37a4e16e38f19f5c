package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import expo.modules.clowimascota.MascotaService;

/**
 * The pet's speech bubble: a small overlay window beside the pet holding text or a prompt with
 * buttons. hideTask (TaskRunnable kind 10) calls update(), which takes the bubble down.
 */
public final class SpeechBubble {
    public final MascotaService service;
    public final WindowManager windowManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final float density;
    public final TaskRunnable hideTask;
    /** The view on screen, or null. */
    public View view;
    public boolean visible;

    public SpeechBubble(MascotaService service) {
        this.service = service;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        this.density = service.getResources().getDisplayMetrics().density;
        this.hideTask = new TaskRunnable(10, this);
    }

    /** Dark rounded background; the bubble's text is white. */
    public GradientDrawable getBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6222233);
        background.setCornerRadius(16f * density);
        return background;
    }

    /**
     * Shows content above the pet whose window is at (x, y) and size px wide, or below it when
     * there is no room above, replacing whatever the bubble showed.
     */
    public void show(int x, int y, int size, View content) {
        removeView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int screenWidth = service.getResources().getDisplayMetrics().widthPixels;
        int gap = (int) (6f * density);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Centred on the pet, kept inside the screen.
        params.x = Math.max(0, Math.min(x + size / 2 - width / 2, screenWidth - width));
        params.y = y - height - gap >= 0 ? y - height - gap : y + size + gap;
        windowManager.addView(content, params);
        view = content;
    }

    /** Shows plain text; it hides after durationMillis, or stays until replaced when that is 0. */
    public void showText(int x, int y, int size, String text, long durationMillis) {
        handler.removeCallbacks(hideTask);
        try {
            TextView tv = new TextView(service);
            int horizontal = (int) (14f * density);
            int vertical = (int) (10f * density);
            tv.setPadding(horizontal, vertical, horizontal, vertical);
            tv.setBackground(getBackground());
            tv.setText(text);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(15f);
            tv.setMaxWidth((int) (280f * density));
            show(x, y, size, tv);
            visible = true;
            if (durationMillis > 0) {
                handler.postDelayed(hideTask, durationMillis);
            }
        } catch (Exception ignored) {
        }
    }

    /** The hide task's step. */
    public void update() {
        dismiss();
    }

    public void dismiss() {
        handler.removeCallbacks(hideTask);
        removeView();
        visible = false;
    }

    private void removeView() {
        View current = view;
        view = null;
        if (current != null) {
            try {
                windowManager.removeView(current);
            } catch (Exception ignored) {
            }
        }
    }

    /** A tappable label in the bubble's accent colour that runs action when tapped. */
    public static TextView createButton(SpeechBubble bubble, String label, ClickAction action) {
        TextView button = new TextView(bubble.service);
        button.setText(label);
        button.setTextColor(-19495);
        button.setTextSize(15f);
        int horizontal = (int) (12f * bubble.density);
        int vertical = (int) (6f * bubble.density);
        button.setPadding(horizontal, vertical, horizontal, vertical);
        button.setOnClickListener(v -> action.invoke());
        return button;
    }
}
