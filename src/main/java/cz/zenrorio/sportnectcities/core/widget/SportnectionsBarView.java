/*
 * Shows a row of avatars and a label that names the first accepted sportnections, followed by a
 * count of the remaining users. Data binding supplies the list and the users count through two
 * adapters, and each setter stores its value and calls refreshView. refreshView clears the avatar
 * container and then either hides the view or builds the text with getLabel. getLabel also adds
 * the avatars, so names and pictures come from the same pass. The label comes from a styled
 * resource id that is read as a plurals resource, with a plain string as the fallback.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionPreview;
import cz.zenrorio.sportnectcities.core.util.IdListUtils;
import cz.zenrorio.sportnectcities.databinding.HtmlContentBinding;
import cz.sportnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SportnectionsBarView extends HeaderSectionView {

    /**
     * Holds the last list set by binding; until then it is null, and getLabel treats that as
     * having no named users.
     */
    private DataList<SportnectionPreview> sportnections;
    /**
     * Zero means the layout set no label, and refreshView then keeps the whole bar hidden.
     */
    private int labelResource;
    /**
     * Counts all users, including the named ones; addUsersCount changes it relative to its current
     * value.
     */
    private int usersCount;

    public SportnectionsBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("sportnections")
    public static void bindSportnections(SportnectionsBarView view, DataList<SportnectionPreview> sportnections) {
        view.setSportnections(sportnections);
    }

    /**
     * Adds one circular avatar per preview in list order; a preview with a null avatar still gets
     * an empty circle.
     */
    private void addAvatars(List<SportnectionPreview> firstUsers) {
        int margin = (int) getResources().getDimension(R.dimen.margin_avatar);
        for (int i = 0; i < firstUsers.size(); i++) {
            ImageView imageView = createAvatarView();
            // Only the first avatar sits flush with the container edge.
            if (i != 0) {
                ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).setMargins(margin, 0, 0, 0);
            }
            if (firstUsers.get(i).getAvatar() != null) {
                Glide.with(getContext()).load(firstUsers.get(i).getAvatar()).into(imageView);
            }
            getContentBinding().container.addView(imageView);
        }
    }

    /**
     * Builds the number between the names and the label: empty when no other users remain, " + N"
     * after names, and the bare number when there are no names. For example, no names and 5 users
     * give "5".
     */
    private String formatOverflowCount(String maxThreeNames, int overflowCount) {
        // A negative count, which happens when more users are named than usersCount, also yields
        // no number.
        if (overflowCount <= 0) {
            return "";
        }
        if (!TextUtils.isEmpty(maxThreeNames)) {
            return " + " + overflowCount;
        } else {
            return String.valueOf(overflowCount);
        }
    }

    /**
     * Gives margin layout params so that addAvatars can cast them and set a start margin.
     */
    @NonNull
    private CircleImageView createAvatarView() {
        CircleImageView imageView = new CircleImageView(getContext());
        int imageDimen = (int) getResources().getDimension(R.dimen.circle_avatar);
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(imageDimen, imageDimen));
        return imageView;
    }

    @BindingAdapter("usersCount")
    public static void bindUsersCount(SportnectionsBarView view, int usersCount) {
        view.setUsersCount(usersCount);
    }

    private void setUsersCount(int usersCount) {
        this.usersCount = usersCount;
        refreshView();
    }

    /**
     * Reads the label resource from index 0 of the styleable array; the finally block recycles the
     * TypedArray even if the read throws.
     */
    @Override
    protected void initAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initAttributes(attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                cz.zenrorio.sportnectcities.Styleable.SportnectionsBarView, defStyleAttr, 0);
        try {
            labelResource = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * A negative count lowers the total and nothing clamps it; a total of zero hides the view.
     */
    public void addUsersCount(int count) {
        setUsersCount(usersCount + count);
    }

    /**
     * Casts the inherited contentBinding to this layout's binding type to reach the container and
     * htmlText.
     */
    public HtmlContentBinding getContentBinding() {
        return (HtmlContentBinding) contentBinding;
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_sportnections_bar;
    }

    /**
     * Example: with usersCount 5 and two accepted friends, otherUsersCount is 3 and the text is
     * the joined names, then " + 3", a space, and the plural form for 3.
     */
    protected String getLabel() {
        List<SportnectionPreview> firstAcceptedSportnections = null;
        // topAcceptedFriends is called only when the list has data; otherwise no names or avatars
        // appear.
        if (sportnections != null && sportnections.getData() != null && !sportnections.getData().isEmpty()) {
            firstAcceptedSportnections = IdListUtils.topAcceptedFriends(sportnections);
        }

        String label = "";
        int loadedSportnectionsCount = 0;
        if (firstAcceptedSportnections != null && !firstAcceptedSportnections.isEmpty()) {
            label = IdListUtils.joinNamesWithConjunction(firstAcceptedSportnections,
                    getContext().getString(R.string.and));
            loadedSportnectionsCount = firstAcceptedSportnections.size();
            addAvatars(firstAcceptedSportnections);
        }
        String postLabel;
        int otherUsersCount = usersCount - loadedSportnectionsCount;
        String prefix = formatOverflowCount(label, otherUsersCount);

        try {
            // When nobody is left over, the plural is chosen by the full count instead of 0. If
            // the quantity lookup throws, for example because the resource is not a plurals
            // resource, the same id is read as a plain string.
            postLabel = getContext().getResources().getQuantityString(labelResource,  otherUsersCount == 0 ?  usersCount : otherUsersCount);
        } catch (Exception resourceExc) {
            postLabel = getContext().getString(labelResource);
        }
        return label + prefix + " " +  postLabel;
    }

    protected void refreshView() {
        // Clearing the container first stops each refresh from appending a second set of avatars.
        getContentBinding().container.removeAllViews();
        if (usersCount == 0 || labelResource == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        String label = getLabel();
        getContentBinding().htmlText.setHtmlText(label);
    }

    public void setSportnections(DataList<SportnectionPreview> sportnections) {
        this.sportnections = sportnections;
        refreshView();
    }
}
