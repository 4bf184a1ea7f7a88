/*
 * Turns a freshly cropped event photo into the details the photo screen needs, then opens that
 * screen. It reads the entity kept by the base class. It takes team names, competition and
 * organiser from the event's additional info when present, and otherwise falls back to the event
 * name and type name. Every watermark type is offered.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import cz.zenrorio.sportnectcities.core.model2.ActivityInfo;
import cz.zenrorio.sportnectcities.core.enums.WatermarkType;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.photo.PhotoActivity;
import cz.zenrorio.sportnectcities.photo.PhotoFragment;

import java.util.Arrays;
import java.util.List;

public class CircleEventPhotoButtonView extends CirclePhotoButtonView {

    public CircleEventPhotoButtonView(Context context) {
        super(context);
    }

    @Override
    protected void onPhotoCropped(Uri uri, AppCompatActivity activity) {
        // A crop result for any entity that is not an Event is dropped without a response.
        if (entity instanceof Event) {
            Event event = (Event) entity;
            String home = event.getName();
            String opp = "";
            String competition = "";
            String organiser = "";
            AdditionalInfo additionalInfo = null;

            if (event.getAdditionalInfo() != null && event.getAdditionalInfo().getData() != null) {
                additionalInfo = event.getAdditionalInfo().getData();
                competition = additionalInfo.getCompetition();
                // Team names replace the event name only when both home and opponent are present;
                // with just one of them, home stays the event name and opp stays empty.
                if (additionalInfo.getOpponent() != null && additionalInfo.getHome() != null) {
                    home = additionalInfo.getHome().getName();
                    opp = additionalInfo.getOpponent().getName();
                }
            }

            if (additionalInfo != null) {
                // A group path takes precedence over the plain organiser text. It is read through
                // the event again, which yields the same object held in additionalInfo.
                if (event.getAdditionalInfo().getData().getOrganiserGroupPath() != null) {
                    organiser = EventDateFormatter.groupPathText(additionalInfo.getOrganiserGroupPath());
                } else {
                    organiser = additionalInfo.getOrganiser();
                }
            }

            // Only a null competition from the additional info falls back to the type name; the
            // empty default used when there is no additional info stays empty.
            if (competition == null) {
                competition = event.getTypeName();
            }

            List<WatermarkType> watermarks = Arrays.asList(WatermarkType.getAll());

            // event.getId() must not be null here, since toString is called on it directly.
            ActivityInfo activityInfo = new ActivityInfo(event.getHomeImage(), event.getOpponentImage(), home, opp, competition,
                    event.getStartDate(), organiser, PhotoFragment.ShareTarget.forEventOptions(), event.getId().toString(), watermarks);
            PhotoActivity.launch(activity, entity.getName(), uri, activityInfo);
        }
    }
}
