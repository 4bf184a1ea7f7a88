/*
 * Injection entry points giving a cheer view model and view their dependencies.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

public interface CheerViewComponent {

    void injectViewModel(CheerViewModel cheerViewModel);
    void injectView(CircleCheerButtonView cheerButtonView);

}
