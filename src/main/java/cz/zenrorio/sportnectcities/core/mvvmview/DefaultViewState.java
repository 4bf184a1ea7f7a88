package cz.zenrorio.sportnectcities.core.mvvmview;

/**
 * Default {@link ViewState} to use with {@link DefaultStateHolder}
 */
public class DefaultViewState implements ViewState {

}
