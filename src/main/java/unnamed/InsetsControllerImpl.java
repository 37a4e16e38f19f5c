/*
 * Routes show/hide and system-bar appearance requests to a window. In show and hide, type bit 8
 * goes to the software keyboard controller held in callbacks, and all other bits go to the
 * window's WindowInsetsController. The light-bar and swipe-behaviour methods each take one of two
 * paths: with a window they edit the decor view's system UI visibility flags, otherwise they call
 * the WindowInsetsController. clearSystemUiFlags is the shared helper for removing flags on the
 * window path.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends InsetsControllerBase {
    /**
     * Its impl is cast to SoftwareKeyboardControllerImpl whenever bit 8 is requested, so it must
     * hold that type.
     */
    public final SoftwareKeyboardControllerCompat callbacks;
    public final WindowInsetsController insetsController;
    public final Window window;

    public InsetsControllerImpl(Window window, SoftwareKeyboardControllerCompat callbacks) {
        // window.getInsetsController() runs first, so a null window throws before any field is
        // assigned.
        this.insetsController = window.getInsetsController();
        this.callbacks = callbacks;
        this.window = window;
    }

    @Override
    public final void hide(int types) {
        // the IME type goes through the keyboard controller
        if ((types & 8) != 0) {
            ((SoftwareKeyboardControllerImpl) this.callbacks.impl).hide();
        }
        // types & -9 clears only bit 8: types 9 hides the keyboard and passes 1 to the insets
        // controller.
        this.insetsController.hide(types & (-9));
    }

    @Override
    public boolean isAppearanceLightStatusBars() {
        Window window = this.window;
        if (window != null) {
            // Reads the same flag setAppearanceLightStatusBars() sets in each path, so this reports
            // what it last applied.
            return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
        // Reached only without a window; throws NullPointerException when no insets controller is
        // held.
        java.util.Objects.requireNonNull(this.insetsController);
        return (this.insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (window != null) {
            if (light) {
                View decorView = window.getDecorView();
                // Adds only SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and leaves the other visibility flags
                // as they were.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
            }
        }
        if (light) {
            // The second argument is the mask, so only APPEARANCE_LIGHT_NAVIGATION_BARS changes:
            // it is set to itself for light and to 0 otherwise.
            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (window != null) {
            if (light) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            }
        }
        if (light) {
            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public void setShowTransientBarsBySwipe() {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (window != null) {
            window.getDecorView().setTag(356039078, Integer.valueOf(2));
            // SYSTEM_UI_FLAG_IMMERSIVE is cleared before SYSTEM_UI_FLAG_IMMERSIVE_STICKY is added, so
            // this path never leaves both set.
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            return;
        }
        // Without a window, the platform behaviour constant is used instead of the
        // immersive-sticky flag.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public final void show(int types) {
        // the IME type goes through the keyboard controller
        if ((types & 8) != 0) {
            ((SoftwareKeyboardControllerImpl) this.callbacks.impl).show();
        }
        // Same split as hide: bit 8 goes to the keyboard and every other bit goes to the insets
        // controller.
        this.insetsController.show(types & (-9));
    }

    /**
     * Clears only the bits in flags; every other visibility flag is kept.
     */
    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Needs a non-null window. Example: visibility 0x2010 with flags 0x2000 becomes 0x0010.
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }
}
