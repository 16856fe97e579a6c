/*
 * Declares the application-wide graph, created from a Context, exposing the remote video source,
 * preferences and a builder for activity components.
 */
package app.di;

import android.content.Context;

import app.remote.VideoRemoteSource;
import app.storage.AppSharedPrefStorage;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {
    VideoRemoteSource httpClient();

    AppSharedPrefStorage preferences();

    ActivityComponent.ActivityComponentBuilder activityComponentBuilder();

    interface AppComponentFactory {
        AppComponent create(Context appContext);
    }
}
