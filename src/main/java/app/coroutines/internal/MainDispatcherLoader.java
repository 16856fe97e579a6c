/*
 * Picks and builds the main dispatcher once, during class initialization, and stores it in
 * mainDispatcher. loadMainDispatcher collects every Dispatcher factory that ServiceLoader finds
 * with Dispatcher's class loader. It keeps the one with the highest load priority and has
 * DispatcherFactory.tryCreateDispatcher build it, passing the whole list along.
 */
package app.coroutines.internal;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import core.MainDispatcher;
import kotlin.sequences.SequencesKt;

/**
 * Loads the main dispatcher through the service loader, using the factory with the
 * highest load priority.
 */
public final class MainDispatcherLoader {

    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    public static final MainDispatcher mainDispatcher;

    static {
        SystemProps.systemProp("kotlinx.coroutines.fast.service.loader", true);
        mainDispatcher = INSTANCE.loadMainDispatcher();
    }

    public final MainDispatcher loadMainDispatcher() {
        try {
            List<Dispatcher> factories =
                    SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(
                            Dispatcher.class,
                            Dispatcher.class.getClassLoader()).iterator()));
            // Linear max scan: a later factory replaces the current best only on a strictly
            // greater priority, so ties keep the earliest found; for example, priorities 1, 3, 3
            // pick the second factory.
            Object best;
            Iterator<Dispatcher> iterator = factories.iterator();
            if (iterator.hasNext()) {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int loadPriority = ((Dispatcher) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int candidatePriority = ((Dispatcher) candidate).getLoadPriority();
                        if (loadPriority < candidatePriority) {
                            best = candidate;
                            loadPriority = candidatePriority;
                        }
                    } while (iterator.hasNext());
                }
            } else {
                best = null;
            }
            final Dispatcher dispatcher = (Dispatcher) best;
            if (dispatcher != null) {
                MainDispatcher created = DispatcherFactory.tryCreateDispatcher(dispatcher, factories);
                if (created != null) {
                    return created;
                }
            }
            // Mask 3 nulls both arguments, so with no factories found or a null result, the
            // missing-dispatcher IllegalStateException is thrown.
            return DispatcherFactory.createMissingDispatcherWithDefaults$default(null, null, 3, null);
        } catch (Throwable t) {
            // Mask 2 keeps the caught throwable, including one thrown by the calls above, and
            // rethrows it.
            return DispatcherFactory.createMissingDispatcherWithDefaults$default(t, null, 2, null);
        }
    }
}
