/*
 * Read-only view of an event, combining settable id and name plus slug from ISlugEntity with the
 * shared entity accessors of ISportnectEntity. Single nested objects come back wrapped in Data and
 * collections in DataList, while dates, fee and several yes/no-like values such as all day or home
 * match are plain strings that callers must parse themselves. This interface declares no setters
 * of its own; the only writes come through inherited members, namely setId, setName and
 * setUserCheers.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Attendance;
import cz.zenrorio.sportnectcities.core.newapi.domain.Competition;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Description;
import cz.zenrorio.sportnectcities.core.newapi.domain.ForAthletes;
import cz.zenrorio.sportnectcities.core.newapi.domain.ForChildren;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.Invitation;
import cz.zenrorio.sportnectcities.core.newapi.domain.Links;
import cz.zenrorio.sportnectcities.core.newapi.domain.Message;
import cz.zenrorio.sportnectcities.core.newapi.domain.Owner;
import cz.zenrorio.sportnectcities.core.newapi.domain.RosterPosition;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionPreview;
import cz.zenrorio.sportnectcities.core.newapi.domain.Tag;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebResource;

public interface IEvent extends ISlugEntity, ISportnectEntity
{
    /**
     * Interface constants are implicitly public static final, so implementers and callers share
     * these two values, 1 and 2, without needing an instance.
     */
    int COMPETITION_MATCH = 1;
    int FRIENDLY_MATCH = 2;

    public String getTicketsSaleUrl();

    Data<AdditionalInfo> getAdditionalInfo();

    public String getAllDay();

    public String getApproxDate();

    DataList<Attendance> getAttendance();

    Integer getAttendeesCount();

    Integer getCheersCount();

    public Data<Competition> getCompetition();

    public Integer getCompetitionId();

    public String getDescription();

    DataList<Description> getDescriptions();

    public String getEndDate();

    public String getFee();

    public String getFeeDescription();

    public Data<ForAthletes> getForAthletes();

    public Data<ForChildren> getForChildren();

    public Data<Image> getHeaderImage();

    public String getHomeMatch();

    DataList<Invitation> getInvitations();

    /**
     * Boxed Boolean, so it may be null, whereas comparable flags such as getHomeMatch and
     * getAllDay are strings.
     */
    Boolean getIsPrivate();

    public String getLink();

    public Links getLinks();

    DataList<Message> getMessages();

    public Integer getMessagesCount();

    public String getNote();

    public String getOpponent();

    public Data<Image> getOpponentLogo();

    public Integer getOrganisedByGroupId();

    public Integer getOrganisedByUserId();

    public Data<Group> getOrganisingGroup();

    /**
     * Returns an IOrganizer directly rather than wrapped in Data, unlike getOrganisingGroup and
     * getOwner.
     */
    public IOrganizer getOrganizer();

    public Data<Owner> getOwner();

    DataList<SportnectionPreview> getPreviewAttendance();

    DataList<SportnectionPreview> getPreviewCheers();

    public String getRepeatKey();

    DataList<RosterPosition> getRosterPositions();

    public Integer getRosterPositionsCount();

    public String getShowOnClubHomepage();

    DataList<Sport> getSports();

    public String getStartDate();

    public Integer getStateId();

    public Integer getSubstitutesCount();

    DataList<Tag> getTags();

    public Data<Group> getTeam();

    public Integer getTeamId();

    public String getTimezone();

    public String getTypeColor();

    public Integer getTypeId();

    public String getTypeName();

    public Integer getVisibilityId();

    public DataList<WebResource> getWebResources();

    public Boolean hasUserStatus();

    public Boolean isUserInvited();

    /**
     * Primitive boolean, so it is always true or false, whereas the neighbouring user checks
     * return nullable Boolean values. ITypeGroup declares the same signature, but IEvent does not
     * extend it.
     */
    public boolean canUserInteract();

    public Boolean isUserOrganiser();
}
