package cz.zenrorio.sportnectcities.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;

/**
 * A convenience class to access both the variables and the children with IDs.
 */
public abstract class EventItemBaseBinding extends ViewDataBinding { 


    /**
     * Context is a bindable variable here, so the subclass receives it rather than taking it from
     * the root view.
     */
    @Bindable 
    protected IEvent event;
    @Bindable 
    protected Context context;

    @NonNull 
    public final android.widget.TextView titleText;
    @NonNull 
    public final android.widget.TextView subtitleText;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.SportsStripeView sportsStripe;
    @NonNull 
    public final android.widget.TextView locationText;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.EventListHorizontalCircleButtonsView participantButtons;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView firstImage;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView secondImage;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView thirdImage;
    @NonNull 
    public final android.widget.TextView firstText;
    @NonNull 
    public final android.widget.TextView secondText;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.HtmlTextView descriptionText;
    @NonNull 
    public final android.widget.LinearLayout container;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.DateMonthView dateMonth;


    /**
     * topText, bottomText and view are accepted but never stored, so they cannot be reached
     * through this binding.
     */
    protected EventItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, cz.zenrorio.sportnectcities.core.widget.SportsStripeView sportsStripe, android.widget.RelativeLayout topText, android.widget.TextView locationText, cz.zenrorio.sportnectcities.core.widget.EventListHorizontalCircleButtonsView participantButtons, cz.zenrorio.sportnectcities.core.widget.RemoteImageView firstImage, cz.zenrorio.sportnectcities.core.widget.RemoteImageView secondImage, cz.zenrorio.sportnectcities.core.widget.RemoteImageView thirdImage, android.widget.TextView firstText, android.widget.TextView secondText, cz.zenrorio.sportnectcities.core.widget.HtmlTextView descriptionText, android.widget.RelativeLayout bottomText, android.widget.LinearLayout container, cz.zenrorio.sportnectcities.core.widget.DateMonthView dateMonth, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sportsStripe = sportsStripe;
        this.locationText = locationText;
        this.participantButtons = participantButtons;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.descriptionText = descriptionText;
        this.container = container;
        this.dateMonth = dateMonth;

    }
}
