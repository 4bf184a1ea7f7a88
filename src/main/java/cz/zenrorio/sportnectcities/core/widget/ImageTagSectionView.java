/*
 * Shows an event's audience tags as coloured chips in a FlowLayout, using the show/hide flow of
 * ConditionalDataView through shouldShow, setData and the content layout. The "event" binding
 * attribute passes the event to bindData. setData rebuilds the chips: each tag whose id maps to a
 * UserRole of CHILD, ATHLETE or SPECTATOR yields one ImageTagView. Child and athlete chips also
 * carry event details (formatted age, athlete level names) and a click listener when one was
 * registered. Listeners are attached only while chips are built, so they must be set before the
 * event is bound to take effect.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.nex3z.flowlayout.FlowLayout;

import cz.zenrorio.sportnectcities.core.enums.UserRole;
import cz.zenrorio.sportnectcities.core.newapi.domain.AthletesLevel;
import cz.zenrorio.sportnectcities.core.newapi.domain.Tag;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.databinding.FlowBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class ImageTagSectionView extends ConditionalDataView<IEvent> {

    /**
     * This is the event last passed to setData. setChildListener and setAthleteListener read it to
     * decide whether a chip gets a listener.
     */
    private IEvent event;
    private View.OnClickListener athleteClickListener;
    private View.OnClickListener childClickListener;

    public ImageTagSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * contentBinding is inherited. The cast relies on getContentLayoutResource inflating a layout
     * whose binding is FlowBinding.
     */
    private FlowBinding getContentBinding() {
        return (FlowBinding) contentBinding;
    }

    private void addTagView(FlowLayout flowLayout, ImageTagView imageTagView) {
        if (imageTagView != null)
            flowLayout.addView(imageTagView);
    }

    @NonNull
    private ImageTagView createTagView(@DrawableRes int icon, @ColorRes int backgroundColor, @ColorRes int textColor, @StringRes int tag, String attribute) {
        ImageTagView imageTagView = new ImageTagView(getContext());
        imageTagView.setIcon(icon);
        imageTagView.setTagBackgroundColor(backgroundColor);
        imageTagView.setTextColor(textColor);

        String title = getContext().getString(tag);

        if (!TextUtils.isEmpty(attribute)) {
            title += ": " + attribute;
        }

        imageTagView.setTitle(title);
        return imageTagView;
    }

    @BindingAdapter("event")
    public static void bindEvent(ImageTagSectionView view, IEvent imageTag) {
        view.bindData(imageTag);
    }

    public void setOnAthleteTagClickListener(View.OnClickListener l) {
        this.athleteClickListener = l;
    }

    public void setOnChildTagClickListener(View.OnClickListener l) {
        this.childClickListener = l;
    }

    /**
     * The chip gets the child listener only when EventDateFormatter classes the stored event as a
     * children's event and a listener was set. Otherwise no listener is attached here.
     */
    private void setChildListener(ImageTagView athleteTag) {
        if (EventDateFormatter.isForChildrenEvent(event) && childClickListener != null) {
            athleteTag.setOnClickListener(childClickListener);
        }
    }

    private void setAthleteListener(ImageTagView athleteTag) {
        if (EventDateFormatter.isForAthletesEvent(event) && athleteClickListener != null) {
            athleteTag.setOnClickListener(athleteClickListener);
        }
    }

    @Override
    protected boolean shouldShow(IEvent data) {
        // This repeats the guard in setData: a missing event, tag wrapper or tag list, or an empty
        // list, hides the section.
        return data != null && data.getTags() != null && data.getTags().getData() != null && !data.getTags().getData().isEmpty();
    }

    @Override
    protected void setData(IEvent data) {
        // event is stored before the guard, so it always matches the latest call even when nothing
        // is drawn.
        event = data;

        if (data == null || data.getTags() == null || data.getTags().getData() == null || data.getTags().getData().isEmpty()) return;

        List<Tag> tags = data.getTags().getData();

        FlowLayout flowLayout = getContentBinding().flowLayout;
        // Old chips are removed first, so binding again does not add duplicates.
        flowLayout.removeAllViews();

        ImageTagView childTagView = null;
        ImageTagView athleteTagView = null;
        ImageTagView spectatorTagView = null;

        // Each role keeps a single variable, so if a role appears twice, the later tag's chip
        // replaces the earlier one. There is at most one chip per role.
        for (Tag tag : tags) {
            UserRole userRole = UserRole.fromId(tag.getId());

            // Tag ids that UserRole does not recognise produce no chip.
            if (userRole == null) continue;

            switch (userRole) {
                case CHILD:
                    // The age stays empty unless every level of the forChildren chain is present,
                    // which gives a title without a suffix.
                    String formattedAge = "";
                    if (data.getForChildren() != null && data.getForChildren().getData() != null && data.getForChildren().getData().getFormattedAge() != null)
                        formattedAge = data.getForChildren().getData().getFormattedAge();
                    childTagView = createTagView(R.drawable.ic_tag_child, R.color.tag_bg_child, R.color.tag_text_child, R.string.for_children, formattedAge);
                    setChildListener(childTagView);
                    break;
                case ATHLETE:
                    // With no athlete levels, TextUtils.join returns an empty string, so the
                    // athlete chip shows only its title.
                    List<String> levels = new ArrayList<>();
                    if (data.getForAthletes() != null && data.getForAthletes().getData() != null && data.getForAthletes().getData().getAthletesLevel() != null && !data.getForAthletes().getData().getAthletesLevel().isEmpty()) {
                        for (AthletesLevel level : data.getForAthletes().getData().getAthletesLevel()) {
                            levels.add(level.getName());
                        }
                    }
                    athleteTagView = createTagView(R.drawable.ic_tag_athlete, R.color.tag_bg_athlete, R.color.tag_text_athlete, R.string.for_athletes, TextUtils.join(", ", levels.toArray()));
                    setAthleteListener(athleteTagView);
                    break;
                case SPECTATOR:
                    spectatorTagView = createTagView(R.drawable.ic_tag_spectator, R.color.tag_bg_spectator, R.color.tag_text_spectator, R.string.for_spectator, "");
                    break;
            }
        }
        addTagView(flowLayout, null);
        // Chips are added in a fixed order (spectator, child, athlete), whatever order the tags
        // arrive in.
        addTagView(flowLayout, spectatorTagView);
        addTagView(flowLayout, childTagView);
        addTagView(flowLayout, athleteTagView);

    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_image_tag_section;
    }
}
