package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the photo screen (fragment_photo): the photo with its watermark views (app
 * logo, entity logo, team images and names, competition, custom text, date and organiser) and the
 * watermark choices below it.
 */
public abstract class EventItemBindingBase extends ViewDataBinding {

    /**
     * Every view is final and non-null, so the layout must contain all of them and a subclass must
     * supply each one.
     */
    @NonNull
    public final android.view.View bottomGradient;
    @NonNull
    public final android.widget.EditText dummyEditText;
    @NonNull
    public final android.widget.EditText eventCustomText;
    @NonNull
    public final android.widget.TextView eventHomeName;
    @NonNull
    public final android.widget.LinearLayout eventInfoLayout;
    @NonNull
    public final android.widget.TextView eventName;
    @NonNull
    public final android.widget.TextView eventOpponentName;
    @NonNull
    public final android.widget.TextView eventOrganised;
    @NonNull
    public final android.widget.TextView eventTime;
    @NonNull
    public final android.widget.ImageView imageAppLogo;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView imageHome;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView imageLogo;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView imageOpponent;
    @NonNull
    public final android.widget.ImageView imagePhoto;
    @NonNull
    public final android.widget.LinearLayout imagesLayout;
    @NonNull
    public final android.widget.RelativeLayout logoLayout;
    @NonNull
    public final android.widget.RelativeLayout matchLayout;
    @NonNull
    public final android.widget.RelativeLayout photoLayout;
    @NonNull
    public final android.widget.TextView photoVs;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.WatermarksListRowView watermarksRowListView;

    /**
     * The view parameters follow the field names in alphabetical order, not the layout order.
     * Several share a type (three RemoteImageCircleView, five TextView, two EditText), so a
     * subclass that passes two of them in swapped order still compiles and binds the wrong views.
     */
    protected EventItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomGradient
        , android.widget.EditText dummyEditText
        , android.widget.EditText eventCustomText
        , android.widget.TextView eventHomeName
        , android.widget.LinearLayout eventInfoLayout
        , android.widget.TextView eventName
        , android.widget.TextView eventOpponentName
        , android.widget.TextView eventOrganised
        , android.widget.TextView eventTime
        , android.widget.ImageView imageAppLogo
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView imageHome
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView imageLogo
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView imageOpponent
        , android.widget.ImageView imagePhoto
        , android.widget.LinearLayout imagesLayout
        , android.widget.RelativeLayout logoLayout
        , android.widget.RelativeLayout matchLayout
        , android.widget.RelativeLayout photoLayout
        , android.widget.TextView photoVs
        , cz.zenrorio.sportnectcities.core.widget.WatermarksListRowView watermarksRowListView
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its tracking of
        // observable fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.dummyEditText = dummyEditText;
        this.eventCustomText = eventCustomText;
        this.eventHomeName = eventHomeName;
        this.eventInfoLayout = eventInfoLayout;
        this.eventName = eventName;
        this.eventOpponentName = eventOpponentName;
        this.eventOrganised = eventOrganised;
        this.eventTime = eventTime;
        this.imageAppLogo = imageAppLogo;
        this.imageHome = imageHome;
        this.imageLogo = imageLogo;
        this.imageOpponent = imageOpponent;
        this.imagePhoto = imagePhoto;
        this.imagesLayout = imagesLayout;
        this.logoLayout = logoLayout;
        this.matchLayout = matchLayout;
        this.photoLayout = photoLayout;
        this.photoVs = photoVs;
        this.watermarksRowListView = watermarksRowListView;
    }
}
