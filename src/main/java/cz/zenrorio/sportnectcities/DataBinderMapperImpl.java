package cz.zenrorio.sportnectcities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.databinding.ReasonDialogBindingImpl;
import cz.zenrorio.sportnectcities.databinding.CheeringDivisionsBinding;
import cz.zenrorio.sportnectcities.databinding.CheeringGroupBindingImpl;
import cz.zenrorio.sportnectcities.databinding.MessageDialogBinding;
import cz.zenrorio.sportnectcities.databinding.CalendarDatesBindingImpl;
import cz.zenrorio.sportnectcities.databinding.MessageDialogBindingImpl;
import cz.zenrorio.sportnectcities.databinding.PromoDialogBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SportFacilityBindingImpl;
import cz.zenrorio.sportnectcities.databinding.DialogsListBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ChatBinding;
import cz.zenrorio.sportnectcities.databinding.ClubDetailBinding;
import cz.zenrorio.sportnectcities.databinding.FragmentClubInfoBinding;
import cz.zenrorio.sportnectcities.databinding.ListBinding;
import cz.zenrorio.sportnectcities.databinding.ImageTutorialBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FragmentEventDetailBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FragmentEventInfoBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ForceEmailBindingImpl;
import cz.zenrorio.sportnectcities.databinding.EmailInputBinding;
import cz.zenrorio.sportnectcities.databinding.HomeGridBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FilterListBinding;
import cz.zenrorio.sportnectcities.databinding.FilterActivityBindingImpl;
import cz.zenrorio.sportnectcities.databinding.CalendarBindingImpl;
import cz.zenrorio.sportnectcities.databinding.TabPagerBinding;
import cz.zenrorio.sportnectcities.databinding.FragmentPhotoBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FragmentProfileBinding;
import cz.zenrorio.sportnectcities.databinding.CitySelectDialogBinding;
import cz.zenrorio.sportnectcities.databinding.SportPlaceBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FragmentFacilityDetailBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FragmentTutorialBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ContentSelectorBindingImpl;
import cz.zenrorio.sportnectcities.databinding.UserInfoBinding;
import cz.zenrorio.sportnectcities.databinding.WebViewBinding;
import cz.zenrorio.sportnectcities.databinding.SingleFrameBindingImpl;
import cz.zenrorio.sportnectcities.databinding.UserSearchBinding;
import cz.zenrorio.sportnectcities.databinding.ButtonImageTextBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ActionButtonsBinding;
import cz.zenrorio.sportnectcities.databinding.ImageLabelBinding;
import cz.zenrorio.sportnectcities.databinding.ViewBottomSheetActionListItemBinding;
import cz.zenrorio.sportnectcities.databinding.ButtonLayoutBinding;
import cz.zenrorio.sportnectcities.databinding.ViewCalendarEventItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewEventTypeBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ChatBadgeBinding;
import cz.zenrorio.sportnectcities.databinding.UserCardBindingImpl;
import cz.zenrorio.sportnectcities.databinding.CheckboxItemBinding;
import cz.zenrorio.sportnectcities.databinding.GroupItemBinding;
import cz.zenrorio.sportnectcities.databinding.CheeringBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewChipsSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.IconButtonBindingImpl;
import cz.zenrorio.sportnectcities.databinding.GroupDetailBinding;
import cz.zenrorio.sportnectcities.databinding.ViewContactBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewContactCardBinding;
import cz.zenrorio.sportnectcities.databinding.ViewContactSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewCounterBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewDateRangeBindingImpl;
import cz.zenrorio.sportnectcities.databinding.EventDateBinding;
import cz.zenrorio.sportnectcities.databinding.DateTimeBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewDetailHeaderBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ItemDetailsBinding;
import cz.zenrorio.sportnectcities.databinding.EmptyMessageBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewEventDateAndOrganizerBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewEventListItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewEventListMatchTeamBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewEventTimeSectionBinding;
import cz.zenrorio.sportnectcities.databinding.CardTextBinding;
import cz.zenrorio.sportnectcities.databinding.SectionBinding;
import cz.zenrorio.sportnectcities.databinding.FragmentEventsListBindingImpl;
import cz.zenrorio.sportnectcities.databinding.EventRowBinding;
import cz.zenrorio.sportnectcities.databinding.ViewEventsRowMatchBindingImpl;
import cz.zenrorio.sportnectcities.databinding.PairVisibilityBinding;
import cz.zenrorio.sportnectcities.databinding.FilterBinding;
import cz.zenrorio.sportnectcities.databinding.CheckboxItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FilterIndicatorBinding;
import cz.zenrorio.sportnectcities.databinding.ViewFilterItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SectionLayoutBinding;
import cz.zenrorio.sportnectcities.databinding.ViewFormattedTextSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewFunctionRowListItemBinding;
import cz.zenrorio.sportnectcities.databinding.GradientCellBinding;
import cz.zenrorio.sportnectcities.databinding.AgeRangeBinding;
import cz.zenrorio.sportnectcities.databinding.TextPairBinding;
import cz.zenrorio.sportnectcities.databinding.GroupCoverBinding;
import cz.zenrorio.sportnectcities.databinding.GroupRowBinding;
import cz.zenrorio.sportnectcities.databinding.GroupListItemBinding;
import cz.zenrorio.sportnectcities.databinding.ButtonCardBinding;
import cz.zenrorio.sportnectcities.databinding.SearchButtonBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewHeaderFilterBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewHeaderSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewHorizontalCircleButtonsBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ImageSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewImageTagBinding;
import cz.zenrorio.sportnectcities.databinding.ViewImageTagSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.CheersAttendanceBinding;
import cz.zenrorio.sportnectcities.databinding.MembershipButtonsBinding;
import cz.zenrorio.sportnectcities.databinding.SearchRecordBinding;
import cz.zenrorio.sportnectcities.databinding.ButtonRowBinding;
import cz.zenrorio.sportnectcities.databinding.CountTextBinding;
import cz.zenrorio.sportnectcities.databinding.ProgressBinding;
import cz.zenrorio.sportnectcities.databinding.ListFooterBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ListHeaderBinding;
import cz.zenrorio.sportnectcities.databinding.ContentBinding;
import cz.zenrorio.sportnectcities.databinding.SingleLayoutBinding;
import cz.zenrorio.sportnectcities.databinding.LabeledTextBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ProgressContentBinding;
import cz.zenrorio.sportnectcities.databinding.LocationDetailBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SportFacilityItemBinding;
import cz.zenrorio.sportnectcities.databinding.ViewLocationCardBindingImpl;
import cz.zenrorio.sportnectcities.databinding.EmptyLayoutBinding;
import cz.zenrorio.sportnectcities.databinding.ViewMatchHeaderBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ListContentBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SpinnerItemBinding;
import cz.zenrorio.sportnectcities.databinding.UserItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.NameEntityBinding;
import cz.zenrorio.sportnectcities.databinding.NoteBinding;
import cz.zenrorio.sportnectcities.databinding.NotificationIconBinding;
import cz.zenrorio.sportnectcities.databinding.OrganizerItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.OtherContactBinding;
import cz.zenrorio.sportnectcities.databinding.ViewOtherNotificationListItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.PastEventsBindingImpl;
import cz.zenrorio.sportnectcities.databinding.UserProfileBinding;
import cz.zenrorio.sportnectcities.databinding.RadioItemBinding;
import cz.zenrorio.sportnectcities.databinding.ViewRoleListItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SectionHeaderBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ArrowItemBinding;
import cz.zenrorio.sportnectcities.databinding.FilterItemSearchBindingImpl;
import cz.zenrorio.sportnectcities.databinding.ViewSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SectionWithSelectorBinding;
import cz.zenrorio.sportnectcities.databinding.ButtonBinding;
import cz.zenrorio.sportnectcities.databinding.SportItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FacilityDetailBinding;
import cz.zenrorio.sportnectcities.databinding.UserAvatarItemBinding;
import cz.zenrorio.sportnectcities.databinding.MySportnectionsBindingImpl;
import cz.zenrorio.sportnectcities.databinding.SportsViewBinding;
import cz.zenrorio.sportnectcities.databinding.ViewSportsSectionBindingImpl;
import cz.zenrorio.sportnectcities.databinding.TagBinding;
import cz.zenrorio.sportnectcities.databinding.TicketFeeBindingImpl;
import cz.zenrorio.sportnectcities.databinding.EventTicketBindingImpl;
import cz.zenrorio.sportnectcities.databinding.TypeIndicatorBindingImpl;
import cz.zenrorio.sportnectcities.databinding.GroupItemBindingImpl;
import cz.zenrorio.sportnectcities.databinding.FriendItemBinding;
import cz.zenrorio.sportnectcities.databinding.WatermarkItemBinding;
import cz.zenrorio.sportnectcities.databinding.WatermarksRowBindingImpl;
import cz.zenrorio.sportnectcities.databinding.IconDescriptionBinding;
import cz.zenrorio.sportnectcities.databinding.ViewWebResourcesSectionBindingImpl;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 with no gaps and must stay above 0, because getDataBinder treats 0
   * as not found. The helper method that handles each id is chosen by the id's block of 50, so
   * renumbering an id can move it to a different helper.
   */
  private static final int LAYOUT_DIALOGCANCELATTENDANCE = 1;
  private static final int LAYOUT_DIALOGCHEERDIVISIONS = 2;
  private static final int LAYOUT_DIALOGCHEERGROUP = 3;
  private static final int LAYOUT_DIALOGCONFIRMMESSAGE = 4;
  private static final int LAYOUT_DIALOGDATEFILTER = 5;
  private static final int LAYOUT_DIALOGFULLSCREENCONFIRM = 6;
  private static final int LAYOUT_DIALOGPROMO = 7;
  private static final int LAYOUT_DIALOGSPORTFACILITYRATING = 8;
  private static final int LAYOUT_FRAGMENTCHATDIALOGS = 9;
  private static final int LAYOUT_FRAGMENTCHATMESSAGES = 10;
  private static final int LAYOUT_FRAGMENTCLUBDETAIL = 11;
  private static final int LAYOUT_FRAGMENTCLUBINFO = 12;
  private static final int LAYOUT_FRAGMENTCONTACTLIST = 13;
  private static final int LAYOUT_FRAGMENTCONTENTTUTORIAL = 14;
  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 15;
  private static final int LAYOUT_FRAGMENTEVENTINFO = 16;
  private static final int LAYOUT_FRAGMENTFORCEEMAIL = 17;
  private static final int LAYOUT_FRAGMENTFORGOTTENPASSWORD = 18;
  private static final int LAYOUT_FRAGMENTGUIDE = 19;
  private static final int LAYOUT_FRAGMENTLIST = 20;
  private static final int LAYOUT_FRAGMENTLIST2 = 21;
  private static final int LAYOUT_FRAGMENTMYCALENDAR = 22;
  private static final int LAYOUT_FRAGMENTPAGER = 23;
  private static final int LAYOUT_FRAGMENTPHOTO = 24;
  private static final int LAYOUT_FRAGMENTPROFILE = 25;
  private static final int LAYOUT_FRAGMENTSELECTITEMS = 26;
  private static final int LAYOUT_FRAGMENTSPORTPLACEDETAIL = 27;
  private static final int LAYOUT_FRAGMENTSPORTPLACEINFO = 28;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 29;
  private static final int LAYOUT_FRAGMENTUSERCONTENT = 30;
  private static final int LAYOUT_FRAGMENTUSERINFO = 31;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 32;
  private static final int LAYOUT_LISTITEMEVENTSROWVIEW = 33;
  private static final int LAYOUT_MYSPORTNECTIONSLIST = 34;
  private static final int LAYOUT_VIEWACTIONBUTTON = 35;
  private static final int LAYOUT_VIEWACTIONSECTION = 36;
  private static final int LAYOUT_VIEWATTENDANCESTATE = 37;
  private static final int LAYOUT_VIEWBOTTOMSHEETACTIONLISTITEM = 38;
  private static final int LAYOUT_VIEWBUTTONLOADINGABLE = 39;
  private static final int LAYOUT_VIEWCALENDAREVENTITEM = 40;
  private static final int LAYOUT_VIEWCALENDARLEGEND = 41;
  private static final int LAYOUT_VIEWCHATIMAGE = 42;
  private static final int LAYOUT_VIEWCHATUSERLISTITEM = 43;
  private static final int LAYOUT_VIEWCHECKBOXFILTERITEM = 44;
  private static final int LAYOUT_VIEWCHEERGROUPITEM = 45;
  private static final int LAYOUT_VIEWCHEERING = 46;
  private static final int LAYOUT_VIEWCHIPSSECTION = 47;
  private static final int LAYOUT_VIEWCIRCLEBUTTON = 48;
  private static final int LAYOUT_VIEWCLUBDETAILHEADER = 49;
  private static final int LAYOUT_VIEWCONTACT = 50;
  private static final int LAYOUT_VIEWCONTACTCARD = 51;
  private static final int LAYOUT_VIEWCONTACTSECTION = 52;
  private static final int LAYOUT_VIEWCOUNTER = 53;
  private static final int LAYOUT_VIEWDATEFILTERSECTION = 54;
  private static final int LAYOUT_VIEWDATEMONTH = 55;
  private static final int LAYOUT_VIEWDATETIME = 56;
  private static final int LAYOUT_VIEWDETAILHEADER = 57;
  private static final int LAYOUT_VIEWDETAILHEADER2 = 58;
  private static final int LAYOUT_VIEWEMPTYMESSAGE = 59;
  private static final int LAYOUT_VIEWEVENTDATEANDORGANIZER = 60;
  private static final int LAYOUT_VIEWEVENTDETAILHEADER = 61;
  private static final int LAYOUT_VIEWEVENTLISTITEM = 62;
  private static final int LAYOUT_VIEWEVENTLISTMATCHTEAM = 63;
  private static final int LAYOUT_VIEWEVENTTIMESECTION = 64;
  private static final int LAYOUT_VIEWEVENTSGROUPHEADER = 65;
  private static final int LAYOUT_VIEWEVENTSROW = 66;
  private static final int LAYOUT_VIEWEVENTSROWCONTENT = 67;
  private static final int LAYOUT_VIEWEVENTSROWITEM = 68;
  private static final int LAYOUT_VIEWEVENTSROWMATCH = 69;
  private static final int LAYOUT_VIEWEVENTSROWSEPARATOR = 70;
  private static final int LAYOUT_VIEWFILTER = 71;
  private static final int LAYOUT_VIEWFILTERCHECKBOX = 72;
  private static final int LAYOUT_VIEWFILTERINDICATOR = 73;
  private static final int LAYOUT_VIEWFILTERITEM = 74;
  private static final int LAYOUT_VIEWFILTERSECTION = 75;
  private static final int LAYOUT_VIEWFORMATTEDTEXTSECTION = 76;
  private static final int LAYOUT_VIEWFUNCTIONROWLISTITEM = 77;
  private static final int LAYOUT_VIEWFUTUREEVENTSHEADER = 78;
  private static final int LAYOUT_VIEWGENDERAGE = 79;
  private static final int LAYOUT_VIEWGROUPHEADER = 80;
  private static final int LAYOUT_VIEWGROUPLISTITEM = 81;
  private static final int LAYOUT_VIEWGROUPLISTITEMBOTTOM = 82;
  private static final int LAYOUT_VIEWGROUPROWLISTITEM = 83;
  private static final int LAYOUT_VIEWGUIDEBUTTON = 84;
  private static final int LAYOUT_VIEWGUIDESEARCHBUTTON = 85;
  private static final int LAYOUT_VIEWHEADERFILTER = 86;
  private static final int LAYOUT_VIEWHEADERSECTION = 87;
  private static final int LAYOUT_VIEWHORIZONTALCIRCLEBUTTONS = 88;
  private static final int LAYOUT_VIEWIMAGESECTION = 89;
  private static final int LAYOUT_VIEWIMAGETAG = 90;
  private static final int LAYOUT_VIEWIMAGETAGSECTION = 91;
  private static final int LAYOUT_VIEWINDICATORPANELEVENTROW = 92;
  private static final int LAYOUT_VIEWJOINGROUP = 93;
  private static final int LAYOUT_VIEWLASTSEARCHLISTITEM = 94;
  private static final int LAYOUT_VIEWLINKBUTTON = 95;
  private static final int LAYOUT_VIEWLISTBUTTONSEARCH = 96;
  private static final int LAYOUT_VIEWLISTFOOTER = 97;
  private static final int LAYOUT_VIEWLISTFOOTERITEM = 98;
  private static final int LAYOUT_VIEWLISTHEADER = 99;
  private static final int LAYOUT_VIEWLISTHORIZONTALCIRCLEBUTTONS = 100;
  private static final int LAYOUT_VIEWLISTSPORTNECTIONSHEADER = 101;
  private static final int LAYOUT_VIEWLISTTITLE = 102;
  private static final int LAYOUT_VIEWLOADINGABLE = 103;
  private static final int LAYOUT_VIEWLOCATION = 104;
  private static final int LAYOUT_VIEWLOCATIONBAR = 105;
  private static final int LAYOUT_VIEWLOCATIONCARD = 106;
  private static final int LAYOUT_VIEWLOCATIONSSECTION = 107;
  private static final int LAYOUT_VIEWMATCHHEADER = 108;
  private static final int LAYOUT_VIEWMULTILIST = 109;
  private static final int LAYOUT_VIEWMYCONTENT = 110;
  private static final int LAYOUT_VIEWMYUSERLISTITEM = 111;
  private static final int LAYOUT_VIEWNAMEENTITYFILTERSECTION = 112;
  private static final int LAYOUT_VIEWNOTE = 113;
  private static final int LAYOUT_VIEWNOTIFICATIONIMAGE = 114;
  private static final int LAYOUT_VIEWORGANIZER = 115;
  private static final int LAYOUT_VIEWOTHERCONTACT = 116;
  private static final int LAYOUT_VIEWOTHERNOTIFICATIONLISTITEM = 117;
  private static final int LAYOUT_VIEWPASTEVENTS = 118;
  private static final int LAYOUT_VIEWPROFILEHEADER = 119;
  private static final int LAYOUT_VIEWRADIOBUTTONFILTERITEM = 120;
  private static final int LAYOUT_VIEWROLELISTITEM = 121;
  private static final int LAYOUT_VIEWROWENTITYSLIDER = 122;
  private static final int LAYOUT_VIEWRUNNINGEVENTS = 123;
  private static final int LAYOUT_VIEWSEARCHFILTERITEM = 124;
  private static final int LAYOUT_VIEWSECTION = 125;
  private static final int LAYOUT_VIEWSELECTABLESECTION = 126;
  private static final int LAYOUT_VIEWSHOWMOREBUTTON = 127;
  private static final int LAYOUT_VIEWSPORTCATEGORY = 128;
  private static final int LAYOUT_VIEWSPORTPLACEHEADER = 129;
  private static final int LAYOUT_VIEWSPORTNECTIONLISTITEM = 130;
  private static final int LAYOUT_VIEWSPORTNECTIONSBAR = 131;
  private static final int LAYOUT_VIEWSPORTSIMAGESECTION = 132;
  private static final int LAYOUT_VIEWSPORTSSECTION = 133;
  private static final int LAYOUT_VIEWTAG = 134;
  private static final int LAYOUT_VIEWTICKET = 135;
  private static final int LAYOUT_VIEWTICKETSECTION = 136;
  private static final int LAYOUT_VIEWTYPEINDICATOR = 137;
  private static final int LAYOUT_VIEWUSERCLUBLISTITEM = 138;
  private static final int LAYOUT_VIEWUSERROWLISTITEM = 139;
  private static final int LAYOUT_VIEWWATERMARKLISTROWITEM = 140;
  private static final int LAYOUT_VIEWWATERMARKSLISTROW = 141;
  private static final int LAYOUT_VIEWWEBRESOURCE = 142;
  private static final int LAYOUT_VIEWWEBRESOURCESSECTION = 143;

  /**
   * Maps the R.layout resource ids to the dense internal ids 1..143; the capacity matches the 143
   * entries put in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(143);

  static {
    layoutIds.put(R.layout.dialog_cancel_attendance, LAYOUT_DIALOGCANCELATTENDANCE);
    layoutIds.put(R.layout.dialog_cheer_divisions, LAYOUT_DIALOGCHEERDIVISIONS);
    layoutIds.put(R.layout.dialog_cheer_group, LAYOUT_DIALOGCHEERGROUP);
    layoutIds.put(R.layout.dialog_confirm_message, LAYOUT_DIALOGCONFIRMMESSAGE);
    layoutIds.put(R.layout.dialog_date_filter, LAYOUT_DIALOGDATEFILTER);
    layoutIds.put(R.layout.dialog_fullscreen_confirm, LAYOUT_DIALOGFULLSCREENCONFIRM);
    layoutIds.put(R.layout.dialog_promo, LAYOUT_DIALOGPROMO);
    layoutIds.put(R.layout.dialog_sport_facility_rating, LAYOUT_DIALOGSPORTFACILITYRATING);
    layoutIds.put(R.layout.fragment_chat_dialogs, LAYOUT_FRAGMENTCHATDIALOGS);
    layoutIds.put(R.layout.fragment_chat_messages, LAYOUT_FRAGMENTCHATMESSAGES);
    layoutIds.put(R.layout.fragment_club_detail, LAYOUT_FRAGMENTCLUBDETAIL);
    layoutIds.put(R.layout.fragment_club_info, LAYOUT_FRAGMENTCLUBINFO);
    layoutIds.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    layoutIds.put(R.layout.fragment_content_tutorial, LAYOUT_FRAGMENTCONTENTTUTORIAL);
    layoutIds.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    layoutIds.put(R.layout.fragment_event_info, LAYOUT_FRAGMENTEVENTINFO);
    layoutIds.put(R.layout.fragment_force_email, LAYOUT_FRAGMENTFORCEEMAIL);
    layoutIds.put(R.layout.fragment_forgotten_password, LAYOUT_FRAGMENTFORGOTTENPASSWORD);
    layoutIds.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    layoutIds.put(R.layout.fragment_list2, LAYOUT_FRAGMENTLIST2);
    layoutIds.put(R.layout.fragment_my_calendar, LAYOUT_FRAGMENTMYCALENDAR);
    layoutIds.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    layoutIds.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_select_items, LAYOUT_FRAGMENTSELECTITEMS);
    layoutIds.put(R.layout.fragment_sport_place_detail, LAYOUT_FRAGMENTSPORTPLACEDETAIL);
    layoutIds.put(R.layout.fragment_sport_place_info, LAYOUT_FRAGMENTSPORTPLACEINFO);
    layoutIds.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    layoutIds.put(R.layout.fragment_user_content, LAYOUT_FRAGMENTUSERCONTENT);
    layoutIds.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.list_item_events_row_view, LAYOUT_LISTITEMEVENTSROWVIEW);
    layoutIds.put(R.layout.my_sportnections_list, LAYOUT_MYSPORTNECTIONSLIST);
    layoutIds.put(R.layout.view_action_button, LAYOUT_VIEWACTIONBUTTON);
    layoutIds.put(R.layout.view_action_section, LAYOUT_VIEWACTIONSECTION);
    layoutIds.put(R.layout.view_attendance_state, LAYOUT_VIEWATTENDANCESTATE);
    layoutIds.put(R.layout.view_bottom_sheet_action_list_item, LAYOUT_VIEWBOTTOMSHEETACTIONLISTITEM);
    layoutIds.put(R.layout.view_button_loadingable, LAYOUT_VIEWBUTTONLOADINGABLE);
    layoutIds.put(R.layout.view_calendar_event_item, LAYOUT_VIEWCALENDAREVENTITEM);
    layoutIds.put(R.layout.view_calendar_legend, LAYOUT_VIEWCALENDARLEGEND);
    layoutIds.put(R.layout.view_chat_image, LAYOUT_VIEWCHATIMAGE);
    layoutIds.put(R.layout.view_chat_user_list_item, LAYOUT_VIEWCHATUSERLISTITEM);
    layoutIds.put(R.layout.view_checkbox_filter_item, LAYOUT_VIEWCHECKBOXFILTERITEM);
    layoutIds.put(R.layout.view_cheer_group_item, LAYOUT_VIEWCHEERGROUPITEM);
    layoutIds.put(R.layout.view_cheering, LAYOUT_VIEWCHEERING);
    layoutIds.put(R.layout.view_chips_section, LAYOUT_VIEWCHIPSSECTION);
    layoutIds.put(R.layout.view_circle_button, LAYOUT_VIEWCIRCLEBUTTON);
    layoutIds.put(R.layout.view_club_detail_header, LAYOUT_VIEWCLUBDETAILHEADER);
    layoutIds.put(R.layout.view_contact, LAYOUT_VIEWCONTACT);
    layoutIds.put(R.layout.view_contact_card, LAYOUT_VIEWCONTACTCARD);
    layoutIds.put(R.layout.view_contact_section, LAYOUT_VIEWCONTACTSECTION);
    layoutIds.put(R.layout.view_counter, LAYOUT_VIEWCOUNTER);
    layoutIds.put(R.layout.view_date_filter_section, LAYOUT_VIEWDATEFILTERSECTION);
    layoutIds.put(R.layout.view_date_month, LAYOUT_VIEWDATEMONTH);
    layoutIds.put(R.layout.view_date_time, LAYOUT_VIEWDATETIME);
    layoutIds.put(R.layout.view_detail_header, LAYOUT_VIEWDETAILHEADER);
    layoutIds.put(R.layout.view_detail_header2, LAYOUT_VIEWDETAILHEADER2);
    layoutIds.put(R.layout.view_empty_message, LAYOUT_VIEWEMPTYMESSAGE);
    layoutIds.put(R.layout.view_event_date_and_organizer, LAYOUT_VIEWEVENTDATEANDORGANIZER);
    layoutIds.put(R.layout.view_event_detail_header, LAYOUT_VIEWEVENTDETAILHEADER);
    layoutIds.put(R.layout.view_event_list_item, LAYOUT_VIEWEVENTLISTITEM);
    layoutIds.put(R.layout.view_event_list_match_team, LAYOUT_VIEWEVENTLISTMATCHTEAM);
    layoutIds.put(R.layout.view_event_time_section, LAYOUT_VIEWEVENTTIMESECTION);
    layoutIds.put(R.layout.view_events_group_header, LAYOUT_VIEWEVENTSGROUPHEADER);
    layoutIds.put(R.layout.view_events_row, LAYOUT_VIEWEVENTSROW);
    layoutIds.put(R.layout.view_events_row_content, LAYOUT_VIEWEVENTSROWCONTENT);
    layoutIds.put(R.layout.view_events_row_item, LAYOUT_VIEWEVENTSROWITEM);
    layoutIds.put(R.layout.view_events_row_match, LAYOUT_VIEWEVENTSROWMATCH);
    layoutIds.put(R.layout.view_events_row_separator, LAYOUT_VIEWEVENTSROWSEPARATOR);
    layoutIds.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
    layoutIds.put(R.layout.view_filter_checkbox, LAYOUT_VIEWFILTERCHECKBOX);
    layoutIds.put(R.layout.view_filter_indicator, LAYOUT_VIEWFILTERINDICATOR);
    layoutIds.put(R.layout.view_filter_item, LAYOUT_VIEWFILTERITEM);
    layoutIds.put(R.layout.view_filter_section, LAYOUT_VIEWFILTERSECTION);
    layoutIds.put(R.layout.view_formatted_text_section, LAYOUT_VIEWFORMATTEDTEXTSECTION);
    layoutIds.put(R.layout.view_function_row_list_item, LAYOUT_VIEWFUNCTIONROWLISTITEM);
    layoutIds.put(R.layout.view_future_events_header, LAYOUT_VIEWFUTUREEVENTSHEADER);
    layoutIds.put(R.layout.view_gender_age, LAYOUT_VIEWGENDERAGE);
    layoutIds.put(R.layout.view_group_header, LAYOUT_VIEWGROUPHEADER);
    layoutIds.put(R.layout.view_group_list_item, LAYOUT_VIEWGROUPLISTITEM);
    layoutIds.put(R.layout.view_group_list_item_bottom, LAYOUT_VIEWGROUPLISTITEMBOTTOM);
    layoutIds.put(R.layout.view_group_row_list_item, LAYOUT_VIEWGROUPROWLISTITEM);
    layoutIds.put(R.layout.view_guide_button, LAYOUT_VIEWGUIDEBUTTON);
    layoutIds.put(R.layout.view_guide_search_button, LAYOUT_VIEWGUIDESEARCHBUTTON);
    layoutIds.put(R.layout.view_header_filter, LAYOUT_VIEWHEADERFILTER);
    layoutIds.put(R.layout.view_header_section, LAYOUT_VIEWHEADERSECTION);
    layoutIds.put(R.layout.view_horizontal_circle_buttons, LAYOUT_VIEWHORIZONTALCIRCLEBUTTONS);
    layoutIds.put(R.layout.view_image_section, LAYOUT_VIEWIMAGESECTION);
    layoutIds.put(R.layout.view_image_tag, LAYOUT_VIEWIMAGETAG);
    layoutIds.put(R.layout.view_image_tag_section, LAYOUT_VIEWIMAGETAGSECTION);
    layoutIds.put(R.layout.view_indicator_panel_event_row, LAYOUT_VIEWINDICATORPANELEVENTROW);
    layoutIds.put(R.layout.view_join_group, LAYOUT_VIEWJOINGROUP);
    layoutIds.put(R.layout.view_last_search_list_item, LAYOUT_VIEWLASTSEARCHLISTITEM);
    layoutIds.put(R.layout.view_link_button, LAYOUT_VIEWLINKBUTTON);
    layoutIds.put(R.layout.view_list_button_search, LAYOUT_VIEWLISTBUTTONSEARCH);
    layoutIds.put(R.layout.view_list_footer, LAYOUT_VIEWLISTFOOTER);
    layoutIds.put(R.layout.view_list_footer_item, LAYOUT_VIEWLISTFOOTERITEM);
    layoutIds.put(R.layout.view_list_header, LAYOUT_VIEWLISTHEADER);
    layoutIds.put(R.layout.view_list_horizontal_circle_buttons, LAYOUT_VIEWLISTHORIZONTALCIRCLEBUTTONS);
    layoutIds.put(R.layout.view_list_sportnections_header, LAYOUT_VIEWLISTSPORTNECTIONSHEADER);
    layoutIds.put(R.layout.view_list_title, LAYOUT_VIEWLISTTITLE);
    layoutIds.put(R.layout.view_loadingable, LAYOUT_VIEWLOADINGABLE);
    layoutIds.put(R.layout.view_location, LAYOUT_VIEWLOCATION);
    layoutIds.put(R.layout.view_location_bar, LAYOUT_VIEWLOCATIONBAR);
    layoutIds.put(R.layout.view_location_card, LAYOUT_VIEWLOCATIONCARD);
    layoutIds.put(R.layout.view_locations_section, LAYOUT_VIEWLOCATIONSSECTION);
    layoutIds.put(R.layout.view_match_header, LAYOUT_VIEWMATCHHEADER);
    layoutIds.put(R.layout.view_multi_list, LAYOUT_VIEWMULTILIST);
    layoutIds.put(R.layout.view_my_content, LAYOUT_VIEWMYCONTENT);
    layoutIds.put(R.layout.view_my_user_list_item, LAYOUT_VIEWMYUSERLISTITEM);
    layoutIds.put(R.layout.view_name_entity_filter_section, LAYOUT_VIEWNAMEENTITYFILTERSECTION);
    layoutIds.put(R.layout.view_note, LAYOUT_VIEWNOTE);
    layoutIds.put(R.layout.view_notification_image, LAYOUT_VIEWNOTIFICATIONIMAGE);
    layoutIds.put(R.layout.view_organizer, LAYOUT_VIEWORGANIZER);
    layoutIds.put(R.layout.view_other_contact, LAYOUT_VIEWOTHERCONTACT);
    layoutIds.put(R.layout.view_other_notification_list_item, LAYOUT_VIEWOTHERNOTIFICATIONLISTITEM);
    layoutIds.put(R.layout.view_past_events, LAYOUT_VIEWPASTEVENTS);
    layoutIds.put(R.layout.view_profile_header, LAYOUT_VIEWPROFILEHEADER);
    layoutIds.put(R.layout.view_radio_button_filter_item, LAYOUT_VIEWRADIOBUTTONFILTERITEM);
    layoutIds.put(R.layout.view_role_list_item, LAYOUT_VIEWROLELISTITEM);
    layoutIds.put(R.layout.view_row_entity_slider, LAYOUT_VIEWROWENTITYSLIDER);
    layoutIds.put(R.layout.view_running_events, LAYOUT_VIEWRUNNINGEVENTS);
    layoutIds.put(R.layout.view_search_filter_item, LAYOUT_VIEWSEARCHFILTERITEM);
    layoutIds.put(R.layout.view_section, LAYOUT_VIEWSECTION);
    layoutIds.put(R.layout.view_selectable_section, LAYOUT_VIEWSELECTABLESECTION);
    layoutIds.put(R.layout.view_show_more_button, LAYOUT_VIEWSHOWMOREBUTTON);
    layoutIds.put(R.layout.view_sport_category, LAYOUT_VIEWSPORTCATEGORY);
    layoutIds.put(R.layout.view_sport_place_header, LAYOUT_VIEWSPORTPLACEHEADER);
    layoutIds.put(R.layout.view_sportnection_list_item, LAYOUT_VIEWSPORTNECTIONLISTITEM);
    layoutIds.put(R.layout.view_sportnections_bar, LAYOUT_VIEWSPORTNECTIONSBAR);
    layoutIds.put(R.layout.view_sports_image_section, LAYOUT_VIEWSPORTSIMAGESECTION);
    layoutIds.put(R.layout.view_sports_section, LAYOUT_VIEWSPORTSSECTION);
    layoutIds.put(R.layout.view_tag, LAYOUT_VIEWTAG);
    layoutIds.put(R.layout.view_ticket, LAYOUT_VIEWTICKET);
    layoutIds.put(R.layout.view_ticket_section, LAYOUT_VIEWTICKETSECTION);
    layoutIds.put(R.layout.view_type_indicator, LAYOUT_VIEWTYPEINDICATOR);
    layoutIds.put(R.layout.view_user_club_list_item, LAYOUT_VIEWUSERCLUBLISTITEM);
    layoutIds.put(R.layout.view_user_row_list_item, LAYOUT_VIEWUSERROWLISTITEM);
    layoutIds.put(R.layout.view_watermark_list_row_item, LAYOUT_VIEWWATERMARKLISTROWITEM);
    layoutIds.put(R.layout.view_watermarks_list_row, LAYOUT_VIEWWATERMARKSLISTROW);
    layoutIds.put(R.layout.view_web_resource, LAYOUT_VIEWWEBRESOURCE);
    layoutIds.put(R.layout.view_web_resources_section, LAYOUT_VIEWWEBRESOURCESSECTION);
  }

  /**
   * Handles internal ids 1 to 50. A matching id with an unexpected root tag throws
   * IllegalArgumentException rather than returning null, and an id outside this range falls
   * through to null.
   */
  private final ViewDataBinding bindingForIds1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_DIALOGCANCELATTENDANCE: {
        // The tag must be exactly the layout path plus the "_0" suffix; comparing with the literal
        // first also makes a null tag fail the check instead of throwing NullPointerException.
        if ("layout/dialog_cancel_attendance_0".equals(tag)) {
          return new ReasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHEERDIVISIONS: {
        if ("layout/dialog_cheer_divisions_0".equals(tag)) {
          return new CheeringDivisionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cheer_divisions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHEERGROUP: {
        if ("layout/dialog_cheer_group_0".equals(tag)) {
          return new CheeringGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cheer_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMMESSAGE: {
        if ("layout/dialog_confirm_message_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEFILTER: {
        if ("layout/dialog_date_filter_0".equals(tag)) {
          return new CalendarDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENCONFIRM: {
        if ("layout/dialog_fullscreen_confirm_0".equals(tag)) {
          return new MessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMO: {
        if ("layout/dialog_promo_0".equals(tag)) {
          return new PromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPORTFACILITYRATING: {
        if ("layout/dialog_sport_facility_rating_0".equals(tag)) {
          return new SportFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sport_facility_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATDIALOGS: {
        if ("layout/fragment_chat_dialogs_0".equals(tag)) {
          return new DialogsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_dialogs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMESSAGES: {
        if ("layout/fragment_chat_messages_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBDETAIL: {
        if ("layout/fragment_club_detail_0".equals(tag)) {
          return new ClubDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBINFO: {
        if ("layout/fragment_club_info_0".equals(tag)) {
          return new FragmentClubInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTTUTORIAL: {
        if ("layout/fragment_content_tutorial_0".equals(tag)) {
          return new ImageTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAIL: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTINFO: {
        if ("layout/fragment_event_info_0".equals(tag)) {
          return new FragmentEventInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCEEMAIL: {
        if ("layout/fragment_force_email_0".equals(tag)) {
          return new ForceEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTTENPASSWORD: {
        if ("layout/fragment_forgotten_password_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgotten_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new HomeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST2: {
        if ("layout/fragment_list2_0".equals(tag)) {
          return new FilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCALENDAR: {
        if ("layout/fragment_my_calendar_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGER: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTO: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTITEMS: {
        if ("layout/fragment_select_items_0".equals(tag)) {
          return new CitySelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLACEDETAIL: {
        if ("layout/fragment_sport_place_detail_0".equals(tag)) {
          return new SportPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_place_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLACEINFO: {
        if ("layout/fragment_sport_place_info_0".equals(tag)) {
          return new FragmentFacilityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_place_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCONTENT: {
        if ("layout/fragment_user_content_0".equals(tag)) {
          return new ContentSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEVENTSROWVIEW: {
        if ("layout/list_item_events_row_view_0".equals(tag)) {
          return new SingleFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_events_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSPORTNECTIONSLIST: {
        if ("layout/my_sportnections_list_0".equals(tag)) {
          return new UserSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_sportnections_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONBUTTON: {
        if ("layout/view_action_button_0".equals(tag)) {
          return new ButtonImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONSECTION: {
        if ("layout/view_action_section_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWATTENDANCESTATE: {
        if ("layout/view_attendance_state_0".equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attendance_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETACTIONLISTITEM: {
        if ("layout/view_bottom_sheet_action_list_item_0".equals(tag)) {
          return new ViewBottomSheetActionListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_action_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONLOADINGABLE: {
        if ("layout/view_button_loadingable_0".equals(tag)) {
          return new ButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button_loadingable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDAREVENTITEM: {
        if ("layout/view_calendar_event_item_0".equals(tag)) {
          return new ViewCalendarEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARLEGEND: {
        if ("layout/view_calendar_legend_0".equals(tag)) {
          return new ViewEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATIMAGE: {
        if ("layout/view_chat_image_0".equals(tag)) {
          return new ChatBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATUSERLISTITEM: {
        if ("layout/view_chat_user_list_item_0".equals(tag)) {
          return new UserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_user_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKBOXFILTERITEM: {
        if ("layout/view_checkbox_filter_item_0".equals(tag)) {
          return new CheckboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkbox_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHEERGROUPITEM: {
        if ("layout/view_cheer_group_item_0".equals(tag)) {
          return new GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cheer_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHEERING: {
        if ("layout/view_cheering_0".equals(tag)) {
          return new CheeringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cheering is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHIPSSECTION: {
        if ("layout/view_chips_section_0".equals(tag)) {
          return new ViewChipsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chips_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCIRCLEBUTTON: {
        if ("layout/view_circle_button_0".equals(tag)) {
          return new IconButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_circle_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLUBDETAILHEADER: {
        if ("layout/view_club_detail_header_0".equals(tag)) {
          return new GroupDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_club_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTACT: {
        if ("layout/view_contact_0".equals(tag)) {
          return new ViewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 51 to 100 under the same contract: a wrong tag throws, and an unknown id
   * returns null.
   */
  private final ViewDataBinding bindingForIds51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_VIEWCONTACTCARD: {
        if ("layout/view_contact_card_0".equals(tag)) {
          return new ViewContactCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTACTSECTION: {
        if ("layout/view_contact_section_0".equals(tag)) {
          return new ViewContactSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTER: {
        if ("layout/view_counter_0".equals(tag)) {
          return new ViewCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATEFILTERSECTION: {
        if ("layout/view_date_filter_section_0".equals(tag)) {
          return new ViewDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_filter_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATEMONTH: {
        if ("layout/view_date_month_0".equals(tag)) {
          return new EventDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_month is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATETIME: {
        if ("layout/view_date_time_0".equals(tag)) {
          return new DateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILHEADER: {
        if ("layout/view_detail_header_0".equals(tag)) {
          return new ViewDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILHEADER2: {
        if ("layout/view_detail_header2_0".equals(tag)) {
          return new ItemDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYMESSAGE: {
        if ("layout/view_empty_message_0".equals(tag)) {
          return new EmptyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTDATEANDORGANIZER: {
        if ("layout/view_event_date_and_organizer_0".equals(tag)) {
          return new ViewEventDateAndOrganizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_date_and_organizer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTDETAILHEADER: {
        if ("layout/view_event_detail_header_0".equals(tag)) {
          return new ViewEventDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTLISTITEM: {
        if ("layout/view_event_list_item_0".equals(tag)) {
          return new ViewEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTLISTMATCHTEAM: {
        if ("layout/view_event_list_match_team_0".equals(tag)) {
          return new ViewEventListMatchTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_list_match_team is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTTIMESECTION: {
        if ("layout/view_event_time_section_0".equals(tag)) {
          return new ViewEventTimeSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_time_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTSGROUPHEADER: {
        if ("layout/view_events_group_header_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTSROW: {
        if ("layout/view_events_row_0".equals(tag)) {
          return new SectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTSROWCONTENT: {
        if ("layout/view_events_row_content_0".equals(tag)) {
          return new FragmentEventsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_row_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTSROWITEM: {
        if ("layout/view_events_row_item_0".equals(tag)) {
          return new EventRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTSROWMATCH: {
        if ("layout/view_events_row_match_0".equals(tag)) {
          return new ViewEventsRowMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_row_match is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTSROWSEPARATOR: {
        if ("layout/view_events_row_separator_0".equals(tag)) {
          return new PairVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_row_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTER: {
        if ("layout/view_filter_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERCHECKBOX: {
        if ("layout/view_filter_checkbox_0".equals(tag)) {
          return new CheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERINDICATOR: {
        if ("layout/view_filter_indicator_0".equals(tag)) {
          return new FilterIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERITEM: {
        if ("layout/view_filter_item_0".equals(tag)) {
          return new ViewFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERSECTION: {
        if ("layout/view_filter_section_0".equals(tag)) {
          return new SectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMATTEDTEXTSECTION: {
        if ("layout/view_formatted_text_section_0".equals(tag)) {
          return new ViewFormattedTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_formatted_text_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFUNCTIONROWLISTITEM: {
        if ("layout/view_function_row_list_item_0".equals(tag)) {
          return new ViewFunctionRowListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_function_row_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFUTUREEVENTSHEADER: {
        if ("layout/view_future_events_header_0".equals(tag)) {
          return new GradientCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_future_events_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENDERAGE: {
        if ("layout/view_gender_age_0".equals(tag)) {
          return new AgeRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gender_age is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPHEADER: {
        if ("layout/view_group_header_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPLISTITEM: {
        if ("layout/view_group_list_item_0".equals(tag)) {
          return new GroupCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPLISTITEMBOTTOM: {
        if ("layout/view_group_list_item_bottom_0".equals(tag)) {
          return new GroupRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_list_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPROWLISTITEM: {
        if ("layout/view_group_row_list_item_0".equals(tag)) {
          return new GroupListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_row_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDEBUTTON: {
        if ("layout/view_guide_button_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDESEARCHBUTTON: {
        if ("layout/view_guide_search_button_0".equals(tag)) {
          return new SearchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_search_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERFILTER: {
        if ("layout/view_header_filter_0".equals(tag)) {
          return new ViewHeaderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERSECTION: {
        if ("layout/view_header_section_0".equals(tag)) {
          return new ViewHeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALCIRCLEBUTTONS: {
        if ("layout/view_horizontal_circle_buttons_0".equals(tag)) {
          return new ViewHorizontalCircleButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_circle_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGESECTION: {
        if ("layout/view_image_section_0".equals(tag)) {
          return new ImageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGETAG: {
        if ("layout/view_image_tag_0".equals(tag)) {
          return new ViewImageTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGETAGSECTION: {
        if ("layout/view_image_tag_section_0".equals(tag)) {
          return new ViewImageTagSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_tag_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINDICATORPANELEVENTROW: {
        if ("layout/view_indicator_panel_event_row_0".equals(tag)) {
          return new CheersAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_indicator_panel_event_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOINGROUP: {
        if ("layout/view_join_group_0".equals(tag)) {
          return new MembershipButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_join_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLASTSEARCHLISTITEM: {
        if ("layout/view_last_search_list_item_0".equals(tag)) {
          return new SearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_last_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINKBUTTON: {
        if ("layout/view_link_button_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_link_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTBUTTONSEARCH: {
        if ("layout/view_list_button_search_0".equals(tag)) {
          return new CountTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_button_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTFOOTER: {
        if ("layout/view_list_footer_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTFOOTERITEM: {
        if ("layout/view_list_footer_item_0".equals(tag)) {
          return new ListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTHEADER: {
        if ("layout/view_list_header_0".equals(tag)) {
          return new ListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTHORIZONTALCIRCLEBUTTONS: {
        if ("layout/view_list_horizontal_circle_buttons_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_horizontal_circle_buttons is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 101 to 143, the last and partly filled block, under the same contract.
   */
  private final ViewDataBinding bindingForIds101To143(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_VIEWLISTSPORTNECTIONSHEADER: {
        if ("layout/view_list_sportnections_header_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_sportnections_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTTITLE: {
        if ("layout/view_list_title_0".equals(tag)) {
          return new LabeledTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGABLE: {
        if ("layout/view_loadingable_0".equals(tag)) {
          return new ProgressContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loadingable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATION: {
        if ("layout/view_location_0".equals(tag)) {
          return new LocationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONBAR: {
        if ("layout/view_location_bar_0".equals(tag)) {
          return new SportFacilityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONCARD: {
        if ("layout/view_location_card_0".equals(tag)) {
          return new ViewLocationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONSSECTION: {
        if ("layout/view_locations_section_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_locations_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHHEADER: {
        if ("layout/view_match_header_0".equals(tag)) {
          return new ViewMatchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_match_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMULTILIST: {
        if ("layout/view_multi_list_0".equals(tag)) {
          return new ListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYCONTENT: {
        if ("layout/view_my_content_0".equals(tag)) {
          return new SpinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYUSERLISTITEM: {
        if ("layout/view_my_user_list_item_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_user_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAMEENTITYFILTERSECTION: {
        if ("layout/view_name_entity_filter_section_0".equals(tag)) {
          return new NameEntityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_name_entity_filter_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTE: {
        if ("layout/view_note_0".equals(tag)) {
          return new NoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONIMAGE: {
        if ("layout/view_notification_image_0".equals(tag)) {
          return new NotificationIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORGANIZER: {
        if ("layout/view_organizer_0".equals(tag)) {
          return new OrganizerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_organizer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOTHERCONTACT: {
        if ("layout/view_other_contact_0".equals(tag)) {
          return new OtherContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_other_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOTHERNOTIFICATIONLISTITEM: {
        if ("layout/view_other_notification_list_item_0".equals(tag)) {
          return new ViewOtherNotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_other_notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPASTEVENTS: {
        if ("layout/view_past_events_0".equals(tag)) {
          return new PastEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_past_events is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEHEADER: {
        if ("layout/view_profile_header_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRADIOBUTTONFILTERITEM: {
        if ("layout/view_radio_button_filter_item_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_button_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROLELISTITEM: {
        if ("layout/view_role_list_item_0".equals(tag)) {
          return new ViewRoleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_role_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROWENTITYSLIDER: {
        if ("layout/view_row_entity_slider_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_entity_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRUNNINGEVENTS: {
        if ("layout/view_running_events_0".equals(tag)) {
          return new ArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_running_events is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFILTERITEM: {
        if ("layout/view_search_filter_item_0".equals(tag)) {
          return new FilterItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECTION: {
        if ("layout/view_section_0".equals(tag)) {
          return new ViewSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTABLESECTION: {
        if ("layout/view_selectable_section_0".equals(tag)) {
          return new SectionWithSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selectable_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWMOREBUTTON: {
        if ("layout/view_show_more_button_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_more_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTCATEGORY: {
        if ("layout/view_sport_category_0".equals(tag)) {
          return new SportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTPLACEHEADER: {
        if ("layout/view_sport_place_header_0".equals(tag)) {
          return new FacilityDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_place_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTNECTIONLISTITEM: {
        if ("layout/view_sportnection_list_item_0".equals(tag)) {
          return new UserAvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sportnection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTNECTIONSBAR: {
        if ("layout/view_sportnections_bar_0".equals(tag)) {
          return new MySportnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sportnections_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTSIMAGESECTION: {
        if ("layout/view_sports_image_section_0".equals(tag)) {
          return new SportsViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sports_image_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTSSECTION: {
        if ("layout/view_sports_section_0".equals(tag)) {
          return new ViewSportsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sports_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          return new TagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKET: {
        if ("layout/view_ticket_0".equals(tag)) {
          return new TicketFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSECTION: {
        if ("layout/view_ticket_section_0".equals(tag)) {
          return new EventTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTYPEINDICATOR: {
        if ("layout/view_type_indicator_0".equals(tag)) {
          return new TypeIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_type_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERCLUBLISTITEM: {
        if ("layout/view_user_club_list_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_club_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERROWLISTITEM: {
        if ("layout/view_user_row_list_item_0".equals(tag)) {
          return new FriendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_row_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATERMARKLISTROWITEM: {
        if ("layout/view_watermark_list_row_item_0".equals(tag)) {
          return new WatermarkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watermark_list_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATERMARKSLISTROW: {
        if ("layout/view_watermarks_list_row_0".equals(tag)) {
          return new WatermarksRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watermarks_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBRESOURCE: {
        if ("layout/view_web_resource_0".equals(tag)) {
          return new IconDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_web_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBRESOURCESSECTION: {
        if ("layout/view_web_resources_section_0".equals(tag)) {
          return new ViewWebResourcesSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_web_resources_section is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns the library's base adapter mapper so that layouts and binding ids not listed here can
   * still be resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for an id that has no entry, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This maps the app's R.layout resource id to the dense internal id 1..143 that the switch
    // helpers are keyed on.
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and every internal id starts at 1, so a
    // result of 0 means the layout is not one of this module's and null is returned for another
    // mapper to try.
    if(localizedLayoutId > 0) {
      // Every layout here is resolved by the tag set on its root view, so a root without a tag
      // cannot be matched to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one helper per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingForIds101To143(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a tag string such as "layout/view_tag_0" maps back to its
   * R.layout id, and both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view is present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view overload checks only the tag of the first view and never builds a binding: it
    // throws when that tag is null and otherwise always returns null, because none of these
    // layouts is handled as a merge of several root views.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the binding-variable id to name table. Id 0 is "_all", and the remaining names are in
   * alphabetical order at ids 1..54, which is 55 entries and the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "actionState");
      sKeys.put(3, "actualDivision");
      sKeys.put(4, "address");
      sKeys.put(5, "auth");
      sKeys.put(6, "authManager");
      sKeys.put(7, "authResponse");
      sKeys.put(8, "cheering");
      sKeys.put(9, "competition");
      sKeys.put(10, "contact");
      sKeys.put(11, "context");
      sKeys.put(12, "dataLoading");
      sKeys.put(13, "date");
      sKeys.put(14, "dateFrom");
      sKeys.put(15, "dateTo");
      sKeys.put(16, "day");
      sKeys.put(17, "dialogTitle");
      sKeys.put(18, "divisions");
      sKeys.put(19, "event");
      sKeys.put(20, "events");
      sKeys.put(21, "filterClearText");
      sKeys.put(22, "filterCount");
      sKeys.put(23, "fragment");
      sKeys.put(24, "group");
      sKeys.put(25, "groups");
      sKeys.put(26, "handlers");
      sKeys.put(27, "hasNextEvents");
      sKeys.put(28, "hasPastEvents");
      sKeys.put(29, "image");
      sKeys.put(30, "imageOpponent");
      sKeys.put(31, "isLoading");
      sKeys.put(32, "isRowList");
      sKeys.put(33, "item");
      sKeys.put(34, "listItem");
      sKeys.put(35, "location");
      sKeys.put(36, "match");
      sKeys.put(37, "name");
      sKeys.put(38, "nameOpponent");
      sKeys.put(39, "organizedEvents");
      sKeys.put(40, "organizedPastEvents");
      sKeys.put(41, "organizer");
      sKeys.put(42, "organizerGroupId");
      sKeys.put(43, "organizerText");
      sKeys.put(44, "pastEvents");
      sKeys.put(45, "place");
      sKeys.put(46, "role");
      sKeys.put(47, "showLive");
      sKeys.put(48, "showUserStatus");
      sKeys.put(49, "sportFacility");
      sKeys.put(50, "sportVenue");
      sKeys.put(51, "sports");
      sKeys.put(52, "teamName");
      sKeys.put(53, "time");
      sKeys.put(54, "user");
    }
  }

  /**
   * Holds the tag to R.layout table with 143 entries, one for each key in layoutIds; its strings
   * must match the literals checked in the switch helpers, or getLayoutId and getDataBinder would
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      sKeys.put("layout/dialog_cancel_attendance_0", R.layout.dialog_cancel_attendance);
      sKeys.put("layout/dialog_cheer_divisions_0", R.layout.dialog_cheer_divisions);
      sKeys.put("layout/dialog_cheer_group_0", R.layout.dialog_cheer_group);
      sKeys.put("layout/dialog_confirm_message_0", R.layout.dialog_confirm_message);
      sKeys.put("layout/dialog_date_filter_0", R.layout.dialog_date_filter);
      sKeys.put("layout/dialog_fullscreen_confirm_0", R.layout.dialog_fullscreen_confirm);
      sKeys.put("layout/dialog_promo_0", R.layout.dialog_promo);
      sKeys.put("layout/dialog_sport_facility_rating_0", R.layout.dialog_sport_facility_rating);
      sKeys.put("layout/fragment_chat_dialogs_0", R.layout.fragment_chat_dialogs);
      sKeys.put("layout/fragment_chat_messages_0", R.layout.fragment_chat_messages);
      sKeys.put("layout/fragment_club_detail_0", R.layout.fragment_club_detail);
      sKeys.put("layout/fragment_club_info_0", R.layout.fragment_club_info);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_content_tutorial_0", R.layout.fragment_content_tutorial);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_info_0", R.layout.fragment_event_info);
      sKeys.put("layout/fragment_force_email_0", R.layout.fragment_force_email);
      sKeys.put("layout/fragment_forgotten_password_0", R.layout.fragment_forgotten_password);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_list2_0", R.layout.fragment_list2);
      sKeys.put("layout/fragment_my_calendar_0", R.layout.fragment_my_calendar);
      sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
      sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_select_items_0", R.layout.fragment_select_items);
      sKeys.put("layout/fragment_sport_place_detail_0", R.layout.fragment_sport_place_detail);
      sKeys.put("layout/fragment_sport_place_info_0", R.layout.fragment_sport_place_info);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_user_content_0", R.layout.fragment_user_content);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/list_item_events_row_view_0", R.layout.list_item_events_row_view);
      sKeys.put("layout/my_sportnections_list_0", R.layout.my_sportnections_list);
      sKeys.put("layout/view_action_button_0", R.layout.view_action_button);
      sKeys.put("layout/view_action_section_0", R.layout.view_action_section);
      sKeys.put("layout/view_attendance_state_0", R.layout.view_attendance_state);
      sKeys.put("layout/view_bottom_sheet_action_list_item_0", R.layout.view_bottom_sheet_action_list_item);
      sKeys.put("layout/view_button_loadingable_0", R.layout.view_button_loadingable);
      sKeys.put("layout/view_calendar_event_item_0", R.layout.view_calendar_event_item);
      sKeys.put("layout/view_calendar_legend_0", R.layout.view_calendar_legend);
      sKeys.put("layout/view_chat_image_0", R.layout.view_chat_image);
      sKeys.put("layout/view_chat_user_list_item_0", R.layout.view_chat_user_list_item);
      sKeys.put("layout/view_checkbox_filter_item_0", R.layout.view_checkbox_filter_item);
      sKeys.put("layout/view_cheer_group_item_0", R.layout.view_cheer_group_item);
      sKeys.put("layout/view_cheering_0", R.layout.view_cheering);
      sKeys.put("layout/view_chips_section_0", R.layout.view_chips_section);
      sKeys.put("layout/view_circle_button_0", R.layout.view_circle_button);
      sKeys.put("layout/view_club_detail_header_0", R.layout.view_club_detail_header);
      sKeys.put("layout/view_contact_0", R.layout.view_contact);
      sKeys.put("layout/view_contact_card_0", R.layout.view_contact_card);
      sKeys.put("layout/view_contact_section_0", R.layout.view_contact_section);
      sKeys.put("layout/view_counter_0", R.layout.view_counter);
      sKeys.put("layout/view_date_filter_section_0", R.layout.view_date_filter_section);
      sKeys.put("layout/view_date_month_0", R.layout.view_date_month);
      sKeys.put("layout/view_date_time_0", R.layout.view_date_time);
      sKeys.put("layout/view_detail_header_0", R.layout.view_detail_header);
      sKeys.put("layout/view_detail_header2_0", R.layout.view_detail_header2);
      sKeys.put("layout/view_empty_message_0", R.layout.view_empty_message);
      sKeys.put("layout/view_event_date_and_organizer_0", R.layout.view_event_date_and_organizer);
      sKeys.put("layout/view_event_detail_header_0", R.layout.view_event_detail_header);
      sKeys.put("layout/view_event_list_item_0", R.layout.view_event_list_item);
      sKeys.put("layout/view_event_list_match_team_0", R.layout.view_event_list_match_team);
      sKeys.put("layout/view_event_time_section_0", R.layout.view_event_time_section);
      sKeys.put("layout/view_events_group_header_0", R.layout.view_events_group_header);
      sKeys.put("layout/view_events_row_0", R.layout.view_events_row);
      sKeys.put("layout/view_events_row_content_0", R.layout.view_events_row_content);
      sKeys.put("layout/view_events_row_item_0", R.layout.view_events_row_item);
      sKeys.put("layout/view_events_row_match_0", R.layout.view_events_row_match);
      sKeys.put("layout/view_events_row_separator_0", R.layout.view_events_row_separator);
      sKeys.put("layout/view_filter_0", R.layout.view_filter);
      sKeys.put("layout/view_filter_checkbox_0", R.layout.view_filter_checkbox);
      sKeys.put("layout/view_filter_indicator_0", R.layout.view_filter_indicator);
      sKeys.put("layout/view_filter_item_0", R.layout.view_filter_item);
      sKeys.put("layout/view_filter_section_0", R.layout.view_filter_section);
      sKeys.put("layout/view_formatted_text_section_0", R.layout.view_formatted_text_section);
      sKeys.put("layout/view_function_row_list_item_0", R.layout.view_function_row_list_item);
      sKeys.put("layout/view_future_events_header_0", R.layout.view_future_events_header);
      sKeys.put("layout/view_gender_age_0", R.layout.view_gender_age);
      sKeys.put("layout/view_group_header_0", R.layout.view_group_header);
      sKeys.put("layout/view_group_list_item_0", R.layout.view_group_list_item);
      sKeys.put("layout/view_group_list_item_bottom_0", R.layout.view_group_list_item_bottom);
      sKeys.put("layout/view_group_row_list_item_0", R.layout.view_group_row_list_item);
      sKeys.put("layout/view_guide_button_0", R.layout.view_guide_button);
      sKeys.put("layout/view_guide_search_button_0", R.layout.view_guide_search_button);
      sKeys.put("layout/view_header_filter_0", R.layout.view_header_filter);
      sKeys.put("layout/view_header_section_0", R.layout.view_header_section);
      sKeys.put("layout/view_horizontal_circle_buttons_0", R.layout.view_horizontal_circle_buttons);
      sKeys.put("layout/view_image_section_0", R.layout.view_image_section);
      sKeys.put("layout/view_image_tag_0", R.layout.view_image_tag);
      sKeys.put("layout/view_image_tag_section_0", R.layout.view_image_tag_section);
      sKeys.put("layout/view_indicator_panel_event_row_0", R.layout.view_indicator_panel_event_row);
      sKeys.put("layout/view_join_group_0", R.layout.view_join_group);
      sKeys.put("layout/view_last_search_list_item_0", R.layout.view_last_search_list_item);
      sKeys.put("layout/view_link_button_0", R.layout.view_link_button);
      sKeys.put("layout/view_list_button_search_0", R.layout.view_list_button_search);
      sKeys.put("layout/view_list_footer_0", R.layout.view_list_footer);
      sKeys.put("layout/view_list_footer_item_0", R.layout.view_list_footer_item);
      sKeys.put("layout/view_list_header_0", R.layout.view_list_header);
      sKeys.put("layout/view_list_horizontal_circle_buttons_0", R.layout.view_list_horizontal_circle_buttons);
      sKeys.put("layout/view_list_sportnections_header_0", R.layout.view_list_sportnections_header);
      sKeys.put("layout/view_list_title_0", R.layout.view_list_title);
      sKeys.put("layout/view_loadingable_0", R.layout.view_loadingable);
      sKeys.put("layout/view_location_0", R.layout.view_location);
      sKeys.put("layout/view_location_bar_0", R.layout.view_location_bar);
      sKeys.put("layout/view_location_card_0", R.layout.view_location_card);
      sKeys.put("layout/view_locations_section_0", R.layout.view_locations_section);
      sKeys.put("layout/view_match_header_0", R.layout.view_match_header);
      sKeys.put("layout/view_multi_list_0", R.layout.view_multi_list);
      sKeys.put("layout/view_my_content_0", R.layout.view_my_content);
      sKeys.put("layout/view_my_user_list_item_0", R.layout.view_my_user_list_item);
      sKeys.put("layout/view_name_entity_filter_section_0", R.layout.view_name_entity_filter_section);
      sKeys.put("layout/view_note_0", R.layout.view_note);
      sKeys.put("layout/view_notification_image_0", R.layout.view_notification_image);
      sKeys.put("layout/view_organizer_0", R.layout.view_organizer);
      sKeys.put("layout/view_other_contact_0", R.layout.view_other_contact);
      sKeys.put("layout/view_other_notification_list_item_0", R.layout.view_other_notification_list_item);
      sKeys.put("layout/view_past_events_0", R.layout.view_past_events);
      sKeys.put("layout/view_profile_header_0", R.layout.view_profile_header);
      sKeys.put("layout/view_radio_button_filter_item_0", R.layout.view_radio_button_filter_item);
      sKeys.put("layout/view_role_list_item_0", R.layout.view_role_list_item);
      sKeys.put("layout/view_row_entity_slider_0", R.layout.view_row_entity_slider);
      sKeys.put("layout/view_running_events_0", R.layout.view_running_events);
      sKeys.put("layout/view_search_filter_item_0", R.layout.view_search_filter_item);
      sKeys.put("layout/view_section_0", R.layout.view_section);
      sKeys.put("layout/view_selectable_section_0", R.layout.view_selectable_section);
      sKeys.put("layout/view_show_more_button_0", R.layout.view_show_more_button);
      sKeys.put("layout/view_sport_category_0", R.layout.view_sport_category);
      sKeys.put("layout/view_sport_place_header_0", R.layout.view_sport_place_header);
      sKeys.put("layout/view_sportnection_list_item_0", R.layout.view_sportnection_list_item);
      sKeys.put("layout/view_sportnections_bar_0", R.layout.view_sportnections_bar);
      sKeys.put("layout/view_sports_image_section_0", R.layout.view_sports_image_section);
      sKeys.put("layout/view_sports_section_0", R.layout.view_sports_section);
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
      sKeys.put("layout/view_ticket_0", R.layout.view_ticket);
      sKeys.put("layout/view_ticket_section_0", R.layout.view_ticket_section);
      sKeys.put("layout/view_type_indicator_0", R.layout.view_type_indicator);
      sKeys.put("layout/view_user_club_list_item_0", R.layout.view_user_club_list_item);
      sKeys.put("layout/view_user_row_list_item_0", R.layout.view_user_row_list_item);
      sKeys.put("layout/view_watermark_list_row_item_0", R.layout.view_watermark_list_row_item);
      sKeys.put("layout/view_watermarks_list_row_0", R.layout.view_watermarks_list_row);
      sKeys.put("layout/view_web_resource_0", R.layout.view_web_resource);
      sKeys.put("layout/view_web_resources_section_0", R.layout.view_web_resources_section);
    }
  }
}
