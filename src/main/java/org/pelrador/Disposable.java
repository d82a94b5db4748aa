package org.pelrador;

import java.util.Map;

/**
 * Something that holds native objects and releases them on destroy.
 */
public interface Disposable {
    Companion Companion = new Companion();

    void destroy();

    /** Destroys any number of values: disposables, and the disposables inside lists and maps. */
    final class Companion {
        private Companion() {
        }

        public void destroy(Object... args) {
            for (Object arg : args) {
                if (arg instanceof Disposable) {
                    ((Disposable) arg).destroy();
                } else if (arg instanceof Map) {
                    for (Object element : ((Map<?, ?>) arg).values()) {
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                } else if (arg instanceof Iterable) {
                    for (Object element : (Iterable<?>) arg) {
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                }
            }
        }
    }
}
