package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a horizontal entity slider row: section icon and title, the list in its
 * container, a progress and message view, and the retry controls shown when loading failed.
 */
public abstract class RowEntitySliderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView primaryRetryButton;
    /**
     * progressView is a SpareMessageView, not a ProgressBar.
     */
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SpareMessageView progressView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView retryButton;
    @NonNull
    public final android.widget.LinearLayout retryContainer;
    @NonNull
    public final android.widget.ImageView sectionImage;
    @NonNull
    public final android.widget.TextView sectionTitle;
    @NonNull
    public final android.widget.ImageView spareRetryButton;

    /**
     * Each parameter is stored in its matching field. Subclasses must pass views in exactly this
     * order. Several share a type: two LinearLayouts, and retryButton, sectionImage and
     * spareRetryButton are all ImageViews. A swapped argument would still compile and bind the
     * wrong view.
     */
    protected RowEntitySliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView primaryRetryButton
        , cz.zenrorio.sportnectcities.core.widget.SpareMessageView progressView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView retryButton
        , android.widget.LinearLayout retryContainer
        , android.widget.ImageView sectionImage
        , android.widget.TextView sectionTitle
        , android.widget.ImageView spareRetryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.primaryRetryButton = primaryRetryButton;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.retryContainer = retryContainer;
        this.sectionImage = sectionImage;
        this.sectionTitle = sectionTitle;
        this.spareRetryButton = spareRetryButton;
    }
}
