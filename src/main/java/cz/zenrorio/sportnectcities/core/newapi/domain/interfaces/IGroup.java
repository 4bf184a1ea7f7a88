/*
 * Read-only view of a group, merging ISlugEntity, ISportnectEntity and ITypeGroup. Because those
 * declare overlapping getters with matching return types, such as getId, getName, getSlug and
 * getContacts, one implementation satisfies them all. Related groups, members and previews come
 * back as DataList, and single objects as Data.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Description;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.GroupPath;
import cz.zenrorio.sportnectcities.core.newapi.domain.Links;
import cz.zenrorio.sportnectcities.core.newapi.domain.Member;
import cz.zenrorio.sportnectcities.core.newapi.domain.MembershipButtons;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionPreview;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebResource;

public interface IGroup extends ISlugEntity, ISportnectEntity, ITypeGroup
{
    Boolean getAcceptPeople();

    Data<AdditionalInfo> getAdditionalInfo();

    Integer getAgeFrom();

    Integer getAgeTo();

    Integer getCheersCount();

    public Data<Group> getClub();

    public String getDescription();

    DataList<Description> getDescriptions();

    DataList<Group> getDivisions();

    Integer getDivisionsCount();

    public String getFacebook();

    Integer getGenderId();

    DataList<GroupPath> getGroupPath();

    public Integer getGroupTypeId();

    Integer getHotnewsCount();

    public String getInstagram();

    DataList<Member> getInvitedMembers();

    /**
     * Unlike getIsPrivate, this yes/no-like value is a String, so it needs parsing rather than a
     * null check.
     */
    public String getIsOfficial();

    Boolean getIsPrivate();

    public String getLink();

    public Links getLinks();

    /**
     * Returns a String, while getMembersCount returns an Integer. Both exist side by side, so
     * callers must choose the form they need.
     */
    public String getMemberCount();

    public String getMemberCountRange();

    DataList<Member> getMembers();

    Integer getMembersCount();

    Boolean getMembersNeedApproval();

    Data<MembershipButtons> getMembershipButtons();

    DataList<Member> getMembershipRequests();

    DataList<SportnectionPreview> getPreviewCheers();

    DataList<SportnectionPreview> getPreviewMembers();

    Boolean getRecruitsMembers();

    Integer getSportujCity();

    public Boolean getUserHasMembership();

    DataList<WebResource> getWebResources();

    public Boolean isUserInvited();

    public Boolean isUserJoined();
}
