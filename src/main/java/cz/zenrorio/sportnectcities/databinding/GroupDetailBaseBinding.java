/*
 * Abstract binding for a group detail screen. It declares bindable fields for the group, its
 * parent group, the division tree items and a cheering object. It also holds public references to
 * the spinner, container, header, circle buttons, image, location bar and two sportnections bars.
 * Subclasses supply the views through the constructor and implement the setters for group, parent
 * group and division items.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ICheering;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView;

import java.util.List;

/**
 * A convenience class to access both the variables and the children with IDs.
 */
public abstract class GroupDetailBaseBinding extends ViewDataBinding { 


    @Bindable 
    protected IGroup mGroup;
    @Bindable 
    protected IGroup mParentGroup;
    @Bindable 
    protected List<DivisionTreeItem> mDivisionItems;
    @Bindable 
    protected ICheering mCheering;

    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.IdEntitySpinner spinner;
    @NonNull 
    public final android.widget.LinearLayout container;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2 header;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.GroupHorizontalCircleButtonsView groupButtons;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView image;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.LocationBarView locationBar;
    @NonNull 
    public final SportnectionsBarView sportsBarTop;
    @NonNull 
    public final SportnectionsBarView sportsBarBottom;


    /**
     * Views are stored as passed. sportsBarTop and sportsBarBottom share a type, so callers must
     * keep their order.
     */
    protected GroupDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.zenrorio.sportnectcities.core.widget.IdEntitySpinner spinner, android.widget.LinearLayout container, cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2 header, cz.zenrorio.sportnectcities.core.widget.GroupHorizontalCircleButtonsView groupButtons, cz.zenrorio.sportnectcities.core.widget.RemoteImageView image, cz.zenrorio.sportnectcities.core.widget.LocationBarView locationBar, SportnectionsBarView sportsBarTop, SportnectionsBarView sportsBarBottom) {
        super(_bindingComponent, _root, _localFieldCount);

        this.spinner = spinner;
        this.container = container;
        this.header = header;
        this.groupButtons = groupButtons;
        this.image = image;
        this.locationBar = locationBar;
        this.sportsBarTop = sportsBarTop;
        this.sportsBarBottom = sportsBarBottom;

    }

    /**
     * Each setter is annotated to accept null; what a null value shows is left to the subclass.
     */
    public abstract void setGroup(@Nullable IGroup group);

    public abstract void setParentGroup(@Nullable IGroup parentGroup);

    public abstract void setDivisionItems(@Nullable List<DivisionTreeItem> divisionItems);
}
