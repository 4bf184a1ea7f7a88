package cz.zenrorio.sportnectcities.core.di;

/**
 * Implemented by objects that take their dependencies from the application component.
 */
public interface ApplicationInjector {

    /**
     * Receives the component so the implementer can pull its own dependencies from it.
     */
    void inject(AppComponent component);
}
