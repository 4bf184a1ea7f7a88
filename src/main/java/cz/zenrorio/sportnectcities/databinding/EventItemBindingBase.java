package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the event photo card (photo, match or logo header, event texts and
 * watermarks). No screen reads its views yet, so the views are accepted but not kept.
 */
public abstract class EventItemBindingBase extends ViewDataBinding {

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
        super(_bindingComponent, _root, _localFieldCount);
    }
}
