package cz.zenrorio.sportnectcities.core.mvvmview;

/**
 * Default {@link StateHolder} holding a {@link DefaultViewState}
 */
public class DefaultStateHolder extends StateHolder<DefaultViewState> {

}
