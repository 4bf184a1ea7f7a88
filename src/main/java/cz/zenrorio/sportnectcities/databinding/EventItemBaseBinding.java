/*
 * Abstract binding for an event list item. It declares a bindable event and context for a subclass
 * to bind from. It also holds public references to the item's texts, remote images, sports stripe,
 * date view, action buttons and opponent container. A subclass passes the views to the
 * constructor, which stores them by position into fields whose names differ from the parameter
 * names.
 */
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


    @Bindable 
    protected IEvent mEvent;
    @Bindable 
    protected Context mContext;

    @NonNull 
    public final android.widget.TextView canceledText;
    @NonNull 
    public final android.widget.TextView groupPathText;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.SportsStripeView sportsStripe;
    @NonNull 
    public final android.widget.TextView homeName;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.EventListHorizontalCircleButtonsView actionButtons;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView coverImage;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView homeLogo;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView opponentLogo;
    @NonNull 
    public final android.widget.TextView startDateTextView;
    @NonNull 
    public final android.widget.TextView competitionTextView;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.HtmlTextView addressHtml;
    @NonNull 
    public final android.widget.LinearLayout opponentContainer;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.DateMonthView dateMonth;


    /**
     * Order matters because views arrive positionally and are renamed on storage: titleText
     * becomes canceledText, subtitleText groupPathText, locationText homeName, and
     * participantButtons actionButtons. A subclass that swaps two views of the same type would
     * still compile.
     */
    protected EventItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, cz.zenrorio.sportnectcities.core.widget.SportsStripeView sportsStripe, android.widget.RelativeLayout topText, android.widget.TextView locationText, cz.zenrorio.sportnectcities.core.widget.EventListHorizontalCircleButtonsView participantButtons, cz.zenrorio.sportnectcities.core.widget.RemoteImageView firstImage, cz.zenrorio.sportnectcities.core.widget.RemoteImageView secondImage, cz.zenrorio.sportnectcities.core.widget.RemoteImageView thirdImage, android.widget.TextView firstText, android.widget.TextView secondText, cz.zenrorio.sportnectcities.core.widget.HtmlTextView descriptionText, android.widget.RelativeLayout bottomText, android.widget.LinearLayout container, cz.zenrorio.sportnectcities.core.widget.DateMonthView dateMonth, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);

        this.canceledText = titleText;
        this.groupPathText = subtitleText;
        this.sportsStripe = sportsStripe;
        this.homeName = locationText;
        this.actionButtons = participantButtons;
        // The order of the three images decides which is the cover and which are the home and
        // opponent logos.
        this.coverImage = firstImage;
        this.homeLogo = secondImage;
        this.opponentLogo = thirdImage;
        // firstText and secondText become the start-date and competition views, and
        // descriptionText becomes addressHtml.
        this.startDateTextView = firstText;
        this.competitionTextView = secondText;
        this.addressHtml = descriptionText;
        // The LinearLayout passed as container is what opponentContainer refers to.
        this.opponentContainer = container;
        this.dateMonth = dateMonth;

    }
}
