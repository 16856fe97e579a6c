package app.coroutines.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import core.MainDispatcher;

/**
 * A factory of main dispatchers, found through {@link java.util.ServiceLoader}.
 *
 * @see DispatcherFactory#tryCreateDispatcher
 */
public interface Dispatcher {

    /**
     * A name passed along when creating the dispatcher fails.
     */
    String getName();

    /**
     * The loading priority of this dispatcher. When several dispatchers are found via the service loader,
     * only a dispatcher with the maximum loadPriority is used.
     */
    int getLoadPriority();

    /**
     * Creates the dispatcher; all dispatchers found by the service loader are passed in.
     */
    MainDispatcher createDispatcher(List<? extends Dispatcher> allDispatchers)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
