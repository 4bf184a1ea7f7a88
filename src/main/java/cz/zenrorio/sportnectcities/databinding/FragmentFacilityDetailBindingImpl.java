/*
 * Binds the sport-facility detail layout to an ISportFacility and a SessionStorage. The facility
 * fills the section views: each DataList it returns is unwrapped with getData and handed to the
 * static binder of its section, and two of these lists also decide visibility. The SessionStorage
 * is used only to build the link button's URL through UrlBuilder. Each setter marks its own bit in
 * mDirtyFlags, and executeBindings redoes only the half whose input changed, or both halves after
 * invalidateAll.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebResource;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.widget.ChipsSectionView;
import cz.zenrorio.sportnectcities.core.widget.ContactSectionView;
import cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView;
import cz.zenrorio.sportnectcities.core.widget.LocationsSectionView;
import cz.zenrorio.sportnectcities.core.widget.SportsSectionView;
import cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView;

import java.util.List;

public class FragmentFacilityDetailBindingImpl extends SportFacilityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view (slot 10) and the events frame (slot 11) are found by id, and slots
        // 0 to 9 are tagged views.
        sViewsWithIds.put(cz.sportnect.R.id.nested_scroll_view, 10);
        sViewsWithIds.put(cz.sportnect.R.id.events, 11);
    }
    // views
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView mboundView2;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView mboundView3;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.ChipsSectionView mboundView4;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.ChipsSectionView mboundView5;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.ChipsSectionView mboundView6;
    /**
     * Link button in slot 9: its visibility follows the managers list and its link follows the
     * SessionStorage.
     */
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.LinkButtonView mboundView9;

    public FragmentFacilityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFacilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never schedules work, and only the setters and
        // invalidateAll do.
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.LocationsSectionView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.ContactSectionView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (cz.zenrorio.sportnectcities.core.widget.SportsSectionView) bindings[1]
            );
        this.locationsSection.setTag(null);
        this.contactSection.setTag(null);
        this.mboundView2 = (cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.zenrorio.sportnectcities.core.widget.ChipsSectionView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.zenrorio.sportnectcities.core.widget.ChipsSectionView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cz.zenrorio.sportnectcities.core.widget.ChipsSectionView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (cz.zenrorio.sportnectcities.core.widget.LinkButtonView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        this.sportsSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which matches both the 0x5 and the 0x6 tests
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the SessionStorage and id 45 is the facility, and any other id returns false.
        if (6 == variableId) {
            setFacilityInfo((cz.zenrorio.sportnectcities.core.SessionStorage) variable);
        }
        else if (45 == variableId) {
            setFacility((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacilityInfo(@Nullable cz.zenrorio.sportnectcities.core.SessionStorage FacilityInfo) {
        // The SessionStorage is held in mViewModel and affects only connectUrl.
        this.mViewModel = FacilityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setFacility(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility Facility) {
        this.mSportFacility = Facility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionStorage viewModel = this.mViewModel;
        ISportFacility sportFacility = this.mSportFacility;
        String connectUrl = null;
        String sportFacilityOpeningHoursInfo = null;
        List sportFacilityContactsData = null;
        List sportFacilityLocationsData = null;
        List sportFacilityManagersData = null;
        List sportFacilitySportsData = null;
        List FacilityEquipmentData = null;
        List FacilityFacilitiesData = null;
        List FacilityWebResourcesData = null;
        List FacilityAmenitiesData = null;
        DataList<ApiContact> sportFacilityContacts = null;
        DataList<WebResource> sportFacilityWebResources = null;
        DataList<Location> sportFacilityLocations = null;
        DataList<User> sportFacilityManagers = null;
        DataList<Sport> sportFacilitySports = null;
        DataList<IdEntity> sportFacilityFacilities = null;
        DataList<IdEntity> sportFacilityEquipment = null;
        DataList<IdEntity> sportFacilityAmenities = null;
        int boolSportFacilityManagersNullViewGONEViewVISIBLE = 0;
        int boolFacilityWebResourcesNullViewGONEViewVISIBLE = 0;

        // Runs when the SessionStorage changed or everything was invalidated, and a null viewModel
        // is passed to UrlBuilder as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                connectUrl = UrlBuilder.adminSportVenuesUrl(getRoot().getContext(), viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read sportFacility
                if(sportFacility != null) {
                        // With a null facility every DataList and the opening-hours text stay
                        // null, so every section below receives null.
                        sportFacilityManagers = sportFacility.getManagers();
                        sportFacilityEquipment = sportFacility.getEquipment();
                        sportFacilityFacilities = sportFacility.getFacilities();
                        sportFacilityAmenities = sportFacility.getAmenities();
                        sportFacilitySports = sportFacility.getSports();
                        sportFacilityOpeningHoursInfo = sportFacility.getOpeningHoursInfo();
                        sportFacilityLocations = sportFacility.getLocations();
                        sportFacilityWebResources = sportFacility.getWebResources();
                        sportFacilityContacts = sportFacility.getContacts();
                }


                // Each DataList is unwrapped on its own, and a null list leaves its data null
                // instead of failing.
                if(sportFacilityManagers != null) {
                        sportFacilityManagersData = sportFacilityManagers.getData();
                }
                if(sportFacilityEquipment != null) {
                        FacilityEquipmentData = sportFacilityEquipment.getData();
                }
                if(sportFacilityFacilities != null) {
                        FacilityFacilitiesData = sportFacilityFacilities.getData();
                }
                if(sportFacilityAmenities != null) {
                        FacilityAmenitiesData = sportFacilityAmenities.getData();
                }
                if(sportFacilitySports != null) {
                        sportFacilitySportsData = sportFacilitySports.getData();
                }
                if(sportFacilityLocations != null) {
                        sportFacilityLocationsData = sportFacilityLocations.getData();
                }
                if(sportFacilityWebResources != null) {
                        FacilityWebResourcesData = sportFacilityWebResources.getData();
                }
                if(sportFacilityContacts != null) {
                        sportFacilityContactsData = sportFacilityContacts.getData();
                }
                // Visibility tests only for null, so a managers or web-resources list that is
                // empty but not null still shows its view.
                boolean hasManagers = sportFacilityManagersData != null;
                boolean hasWebResources = FacilityWebResourcesData != null;
                // Bits 0x8/0x10 and 0x20/0x40 record the managers and web-resources outcomes, as
                // listed in the flag map at the end of the class.
                dirtyFlags |= hasManagers ? 0x10L : 0x8L;
                if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= hasWebResources ? 0x40L : 0x20L;
                }
                // Example: a DataList of web resources whose data is null gives GONE for
                // mboundView2, while data that is not null gives VISIBLE.
                boolSportFacilityManagersNullViewGONEViewVISIBLE = hasManagers ? View.VISIBLE : View.GONE;
                boolFacilityWebResourcesNullViewGONEViewVISIBLE = hasWebResources ? View.VISIBLE : View.GONE;
        }
        // All sections are rebound whenever the facility changed, including with null data when
        // the facility is null.
        if ((dirtyFlags & 0x6L) != 0) {
            LocationsSectionView.bindLocations(this.locationsSection, sportFacilityLocationsData);
            ContactSectionView.bindContacts(this.contactSection, sportFacilityContactsData);
            // The visibility of the web-resources section is set before its data is bound to the
            // same view.
            this.mboundView2.setVisibility(boolFacilityWebResourcesNullViewGONEViewVISIBLE);
            WebResourcesSectionView.bindWebResources(this.mboundView2, FacilityWebResourcesData);
            FormattedTextSectionView.bindHtmlText(this.mboundView3, sportFacilityOpeningHoursInfo);
            ChipsSectionView.bindIdEntities(this.mboundView4, FacilityFacilitiesData);
            ChipsSectionView.bindIdEntities(this.mboundView5, FacilityAmenitiesData);
            ChipsSectionView.bindIdEntities(this.mboundView6, FacilityEquipmentData);
            // The link button is shown only when the facility has a managers data list that is not
            // null.
            this.mboundView9.setVisibility(boolSportFacilityManagersNullViewGONEViewVISIBLE);
            SportsSectionView.bindSports(this.sportsSection, sportFacilitySportsData);
        }
        // The link URL is set apart from the facility data, so a SessionStorage change alone
        // updates it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView9.setLink(connectUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sportFacility
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): managers data null
        flag 4 (0x10L): managers data not null
        flag 5 (0x20L): web resources data null
        flag 6 (0x40L): web resources data not null
    flag mapping end*/
}
