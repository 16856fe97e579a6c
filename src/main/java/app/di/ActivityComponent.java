/*
 * Declares the per-activity injector: three inject methods fill the members of one activity type
 * each, and the nested builder takes the activity that the component is built for.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity;
import com.brivetor.cinecalidad.app.ui.main.MainActivity;
import com.brivetor.cinecalidad.app.ui.splash.SplashActivity;

public interface ActivityComponent {
    void injectBaseFragment(BaseFragmentActivity activity);

    void injectSplash(SplashActivity activity);

    void injectMain(MainActivity activity);

    interface ActivityComponentBuilder {
        ActivityComponentBuilder setActivity(AppCompatActivity activity);

        ActivityComponent build();
    }
}
