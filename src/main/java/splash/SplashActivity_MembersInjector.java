/*
 * Sets a SplashActivity's DialogManager through the activity's setter; the private constructor
 * leaves the class with static use only.
 */
package splash;

import com.brivetor.cinecalidad.app.ui.splash.SplashActivity;
import dialog.DialogManager;

/**
 * Dagger members injector of SplashActivity's own @Inject field.
 */
public final class SplashActivity_MembersInjector {
    private SplashActivity_MembersInjector() {
    }

    public static void injectDialogManager(SplashActivity instance, DialogManager dialogManager) {
        instance.setDialogManager(dialogManager);
    }
}
