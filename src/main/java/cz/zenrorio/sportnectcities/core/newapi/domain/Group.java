/*
 * Jackson-mapped model of a group from the API, exposed through the IGroup and IOrganizer
 * interfaces. Most members bind one JSON key each, with nested objects wrapped in Data for one
 * value or DataList for a list. A few methods derive answers from those wrappers: whether the
 * user's relation allows interaction, the image path, the parent club's name, whether child links
 * exist, and a share string. The cheer flag is shared state: setCheers recomputes it and
 * setUserCheers overwrites it, so the last call wins. Keys that bind to no field go into an
 * extra-properties map.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Null-valued properties are skipped when writing. The listed keys come first in this order, and
 * unlisted keys such as images, previewCheers and previewMembers follow them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "slug",
    "description",
    "member_count",
    "member_count_range",
    "members_count",
    "age_from",
    "age_to",
    "divisions_count",
    "group_type_id",
    "group_type",
    "gender_id",
    "is_official",
    "sportuj_city",
    "facebook",
    "instagram",
    "hotnews_count",
    "accept_people",
    "members_need_approval",
    "link",
    "club",
    "image",
    "user_has_membership",
    "recruits_members",
    "cheers_count",
    "isPrivate",
    "locations",
    "sports",
    "contacts",
    "cheers",
    "managers",
    "members",
    "invitedMembers",
    "membershipRequests",
    "divisions",
    "descriptions",
    "groupPath",
    "webResources",
    "userRelation",
    "membershipButtons",
    "links",
    "additionalInfo"
})
public class Group implements IGroup, IOrganizer {

    @JsonProperty("accept_people")
    private Boolean acceptPeople;
    // Arrives wrapped in Data; callers unwrap it with getData, as the derived getters below do for
    // image, club and userRelation.
    @JsonProperty("additionalInfo")
    private Data<AdditionalInfo> additionalInfo;
    @JsonProperty("age_from")
    private Integer ageFrom;
    @JsonProperty("age_to")
    private Integer ageTo;
    // Assigning through setCheers also updates isUserCheers.
    @JsonProperty("cheers")
    private DataList<Cheering> cheers;
    @JsonProperty("cheers_count")
    private Integer cheersCount;
    // Parent club, itself a Group inside a Data wrapper; getParentName reads its name.
    @JsonProperty("club")
    private Data<Group> club;
    @JsonProperty("contacts")
    private DataList<ApiContact> contacts;
    @JsonProperty("description")
    private String description;
    @JsonProperty("descriptions")
    private DataList<Description> descriptions;
    // Nested Group objects of this same class, read recursively by Jackson from the JSON.
    @JsonProperty("divisions")
    private DataList<Group> divisions;
    @JsonProperty("divisions_count")
    private Integer divisionsCount;
    @JsonProperty("facebook")
    private String facebook;
    @JsonProperty("gender_id")
    private Integer genderId;
    // The JSON key id is stored here and exposed through getId and setId.
    @JsonProperty("id")
    private Integer groupId;
    @JsonProperty("groupPath")
    private DataList<GroupPath> groupPath;
    @JsonProperty("group_type")
    private String groupType;
    @JsonProperty("group_type_id")
    private Integer groupTypeId;
    @JsonProperty("hotnews_count")
    private Integer hotnewsCount;
    // getImageUrl reads the path from this wrapper only.
    @JsonProperty("image")
    private Data<Image> image;
    @JsonProperty("images")
    private Images images;
    @JsonProperty("instagram")
    private String instagram;
    @JsonProperty("invitedMembers")
    private DataList<Member> invitedMembers;
    @JsonProperty("is_official")
    private String isOfficial;
    @JsonProperty("isPrivate")
    private Boolean isPrivate;
    @JsonProperty("link")
    private String link;
    // hasChildren tests only this object's children collection, not divisions or divisionsCount.
    @JsonProperty("links")
    private Links links;
    @JsonProperty("locations")
    private DataList<Location> locations;
    @JsonProperty("managers")
    private DataList<User> managers;
    @JsonProperty("member_count")
    private String memberCount;
    @JsonProperty("members_count")
    private String memberCountRange;
    @JsonProperty("members")
    private DataList<Member> members;
    @JsonProperty("member_count_range")
    private Integer membersCount;
    @JsonProperty("members_need_approval")
    private Boolean membersNeedApproval;
    @JsonProperty("membershipButtons")
    private Data<MembershipButtons> membershipButtons;
    @JsonProperty("membershipRequests")
    private DataList<Member> membershipRequests;
    @JsonProperty("name")
    private String name;
    @JsonProperty("previewCheers")
    private DataList<SportnectionPreview> previewCheers;
    @JsonProperty("previewMembers")
    private DataList<SportnectionPreview> previewMembers;
    @JsonProperty("recruits_members")
    private Boolean recruitsMembers;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("sports")
    private DataList<Sport> sports;
    @JsonProperty("sportuj_city")
    private Integer sportujCity;
    @JsonProperty("user_has_membership")
    private Boolean userHasMembership;
    // The id inside its data is the only input to canUserInteract.
    @JsonProperty("userRelation")
    private Data<UserRelation> userRelation;
    @JsonProperty("webResources")
    private DataList<WebResource> webResources;
    // Collects keys that match no declared property. It starts as an empty mutable map so the
    // any-setter can add to it without any earlier call.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Not read from JSON directly: setCheers derives it or setUserCheers sets it, and it stays
    // false when no cheers were read.
    @JsonIgnore
    private boolean isUserCheers = false;

    // Decides whether the user may act on the group using only the JoinState given by
    // userRelation's id. Returns false whenever the relation wrapper or its data is missing.
    @Override
    public boolean canUserInteract() {
        if (userRelation != null && userRelation.getData() != null) {
            JoinState joinState = JoinState.fromId(userRelation.getData().getId());
            // An id that fromId does not turn into a state yields false here rather than reaching
            // the switch, where a null enum would throw NullPointerException.
            if (joinState == null) {
                return false;
            }
            // Only CAN_JOIN, I_INVITED, A_REQUEST and A_SIGNEDIN allow interaction. Every other
            // JoinState falls to default and gives false, so a newly added state is refused until
            // it is listed here.
            switch (joinState) {
                case CAN_JOIN:
                case I_INVITED:
                case A_REQUEST:
                case A_SIGNEDIN:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    // Each getter marked Override satisfies IGroup or IOrganizer and returns its stored field
    // unchanged, so a key absent from the JSON comes back as null.
    @Override
    @JsonProperty("accept_people")
    public Boolean getAcceptPeople() {
        return acceptPeople;
    }

    @Override
    @JsonProperty("additionalInfo")
    public Data<AdditionalInfo> getAdditionalInfo() {
        return additionalInfo;
    }

    // Writes every extra property as a top-level key of the group object, so unmatched keys
    // survive a read-then-write round trip.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("age_from")
    public Integer getAgeFrom() {
        return ageFrom;
    }

    @Override
    @JsonProperty("age_to")
    public Integer getAgeTo() {
        return ageTo;
    }

    @Override
    @JsonProperty("cheers")
    public DataList<Cheering> getCheers() {
        return cheers;
    }

    @Override
    @JsonProperty("cheers_count")
    public Integer getCheersCount() {
        return cheersCount;
    }

    @Override
    @JsonProperty("club")
    public Data<Group> getClub() {
        return club;
    }

    @Override
    @JsonProperty("contacts")
    public DataList<ApiContact> getContacts() {
        return contacts;
    }

    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @Override
    @JsonProperty("descriptions")
    public DataList<Description> getDescriptions() {
        return descriptions;
    }

    @Override
    @JsonProperty("divisions")
    public DataList<Group> getDivisions() {
        return divisions;
    }

    @Override
    @JsonProperty("divisions_count")
    public Integer getDivisionsCount() {
        return divisionsCount;
    }

    @Override
    @JsonProperty("facebook")
    public String getFacebook() {
        return facebook;
    }

    // For a group the full name is just the name, so both return the same value, which may be
    // null.
    @Override
    public String getFullName() {
        return getName();
    }

    @Override
    @JsonProperty("gender_id")
    public Integer getGenderId() {
        return genderId;
    }

    @Override
    @JsonProperty("groupPath")
    public DataList<GroupPath> getGroupPath() {
        return groupPath;
    }

    @Override
    @JsonProperty("group_type")
    public String getGroupType() {
        return groupType;
    }

    @Override
    @JsonProperty("group_type_id")
    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    // Fixed entity name shared by every group instance, independent of any field.
    @Override
    public String getEntityName() {
        return "groups";
    }

    @Override
    @JsonProperty("hotnews_count")
    public Integer getHotnewsCount() {
        return hotnewsCount;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return groupId;
    }

    @Override
    @JsonProperty("image")
    public Data<Image> getImage() {
        return image;
    }

    // Unwraps the image's path, returning null instead of throwing when either the wrapper or its
    // data is absent.
    @Override
    public String getImageUrl() {
        if (image != null && image.getData() != null) {
            return image.getData().getPath();
        } else {
            return null;
        }
    }

    // image and images bind to separate keys and are independent; getImageUrl reads only image.
    @Override
    @JsonProperty("images")
    public Images getImages() {
        return this.images;
    }

    @Override
    @JsonProperty("instagram")
    public String getInstagram() {
        return instagram;
    }

    @Override
    @JsonProperty("invitedMembers")
    public DataList<Member> getInvitedMembers() {
        return invitedMembers;
    }

    @Override
    @JsonProperty("is_official")
    public String getIsOfficial() {
        return isOfficial;
    }

    @Override
    @JsonProperty("isPrivate")
    public Boolean getIsPrivate() {
        return isPrivate;
    }

    @Override
    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @Override
    @JsonProperty("links")
    public Links getLinks() {
        return links;
    }

    @Override
    @JsonProperty("locations")
    public DataList<Location> getLocations() {
        return locations;
    }

    @Override
    @JsonProperty("managers")
    public DataList<User> getManagers() {
        return managers;
    }

    @Override
    @JsonProperty("member_count")
    public String getMemberCount() {
        return memberCount;
    }

    @Override
    @JsonProperty("member_count_range")
    public String getMemberCountRange() {
        return memberCountRange;
    }

    @Override
    @JsonProperty("members")
    public DataList<Member> getMembers() {
        return this.members;
    }

    @Override
    @JsonProperty("members_count")
    public Integer getMembersCount() {
        return membersCount;
    }

    @Override
    @JsonProperty("members_need_approval")
    public Boolean getMembersNeedApproval() {
        return membersNeedApproval;
    }

    @Override
    @JsonProperty("membershipButtons")
    public Data<MembershipButtons> getMembershipButtons() {
        return this.membershipButtons;
    }

    @Override
    @JsonProperty("membershipRequests")
    public DataList<Member> getMembershipRequests() {
        return this.membershipRequests;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    // Names the club this group belongs to by unwrapping the club Data. Returns null when there is
    // no club or the wrapper holds no data.
    @Override
    public String getParentName() {
        if (club != null && club.getData() != null) {
            return club.getData().getName();
        } else {
            return null;
        }
    }

    @Override
    @JsonProperty("previewCheers")
    public DataList<SportnectionPreview> getPreviewCheers() {
        return previewCheers;
    }

    @Override
    @JsonProperty("previewMembers")
    public DataList<SportnectionPreview> getPreviewMembers() {
        return previewMembers;
    }

    @Override
    @JsonProperty("recruits_members")
    public Boolean getRecruitsMembers() {
        return recruitsMembers;
    }

    // Joins name and link with a colon and a space. Java string concatenation turns a null name or
    // link into the text null, so a group named Runners with no link yields "Runners: null".
    @Override
    public String getShareableContent() {
        return getName() + ": " + getLink();
    }

    @Override
    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @Override
    @JsonProperty("sports")
    public DataList<Sport> getSports() {
        return sports;
    }

    @Override
    @JsonProperty("sportuj_city")
    public Integer getSportujCity() {
        return sportujCity;
    }

    @Override
    @JsonProperty("user_has_membership")
    public Boolean getUserHasMembership() {
        return userHasMembership;
    }

    @Override
    @JsonProperty("userRelation")
    public Data<UserRelation> getUserRelation() {
        return this.userRelation;
    }

    @Override
    @JsonProperty("webResources")
    public DataList<WebResource> getWebResources() {
        return this.webResources;
    }

    // True only when links exist and their children collection is non-empty. The short-circuit
    // checks stop a null links or children from throwing, and the result is never null.
    @Override
    public Boolean hasChildren() {
        return getLinks() != null && getLinks().getChildren() != null && !getLinks().getChildren().isEmpty();
    }

    @Override
    public boolean isUserCheers() {
        return isUserCheers;
    }

    // True when the invitedMembers list holds at least one entry; a null wrapper or null data
    // counts as empty. The entries themselves are not inspected.
    @Override
    public Boolean isUserInvited() {
        if (invitedMembers != null && invitedMembers.getData() != null && !invitedMembers.getData().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    // Same check as isUserInvited, but on the members list: any non-empty list gives true, and a
    // null or empty one gives false.
    @Override
    public Boolean isUserJoined() {
        if (members != null && members.getData() != null && !members.getData().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @JsonProperty("accept_people")
    public void setAcceptPeople(Boolean acceptPeople) {
        this.acceptPeople = acceptPeople;
    }

    @JsonProperty("additionalInfo")
    public void setAdditionalInfo(Data<AdditionalInfo> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    // Replaces the map instance rather than copying into it. Later any-setter calls write into the
    // given map, so it must be non-null and mutable.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    // Receives each JSON key that has no matching property during reading; a repeated key
    // overwrites the previous value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("age_from")
    public void setAgeFrom(Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    @JsonProperty("age_to")
    public void setAgeTo(Integer ageTo) {
        this.ageTo = ageTo;
    }

    // Besides storing the list, recomputes isUserCheers. A non-empty cheers list sets it true,
    // while null, null data or an empty list sets it false, replacing any value from
    // setUserCheers.
    @JsonProperty("cheers")
    public void setCheers(DataList<Cheering> cheers) {
        this.cheers = cheers;
        isUserCheers = cheers != null && cheers.getData() != null && !cheers.getData().isEmpty();
    }

    @JsonProperty("cheers_count")
    public void setCheersCount(Integer cheersCount) {
        this.cheersCount = cheersCount;
    }

    @JsonProperty("club")
    public void setClub(Data<Group> club) {
        this.club = club;
    }

    @JsonProperty("contacts")
    public void setContacts(DataList<ApiContact> contacts) {
        this.contacts = contacts;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("descriptions")
    public void setDescriptions(DataList<Description> descriptions) {
        this.descriptions = descriptions;
    }

    @JsonProperty("divisions")
    public void setDivisions(DataList<Group> divisions) {
        this.divisions = divisions;
    }

    @JsonProperty("divisions_count")
    public void setDivisionsCount(Integer divisionsCount) {
        this.divisionsCount = divisionsCount;
    }

    @JsonProperty("facebook")
    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    @JsonProperty("gender_id")
    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
    }

    @JsonProperty("groupPath")
    public void setGroupPath(DataList<GroupPath> groupPath) {
        this.groupPath = groupPath;
    }

    @JsonProperty("group_type")
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    @JsonProperty("group_type_id")
    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    @JsonProperty("hotnews_count")
    public void setHotnewsCount(Integer hotnewsCount) {
        this.hotnewsCount = hotnewsCount;
    }

    // Binds the id key into groupId and also implements the interface's setter.
    @Override
    @JsonProperty("id")
    public void setId(Integer groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("image")
    public void setImage(Data<Image> image) {
        this.image = image;
    }

    @JsonProperty("images")
    public void setImages(Images images) {
        this.images = images;
    }

    @JsonProperty("instagram")
    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    @JsonProperty("invitedMembers")
    public void setInvitedMembers(DataList<Member> invitedMembers) {
        this.invitedMembers = invitedMembers;
    }

    @JsonProperty("is_official")
    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    @JsonProperty("isPrivate")
    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("links")
    public void setLinks(Links links) {
        this.links = links;
    }

    @JsonProperty("locations")
    public void setLocations(DataList<Location> locations) {
        this.locations = locations;
    }

    @JsonProperty("managers")
    public void setManagers(DataList<User> managers) {
        this.managers = managers;
    }

    @JsonProperty("member_count")
    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    @JsonProperty("member_count_range")
    public void setMemberCountRange(String memberCountRange) {
        this.memberCountRange = memberCountRange;
    }

    // Plain assignment that updates no derived flag, unlike setCheers; isUserJoined reads this
    // list afresh on each call.
    @JsonProperty("members")
    public void setMembers(DataList<Member> members) {
        this.members = members;
    }

    @JsonProperty("members_count")
    public void setMembersCount(Integer membersCount) {
        this.membersCount = membersCount;
    }

    @JsonProperty("members_need_approval")
    public void setMembersNeedApproval(Boolean membersNeedApproval) {
        this.membersNeedApproval = membersNeedApproval;
    }

    @JsonProperty("membershipButtons")
    public void setMembershipButtons(Data<MembershipButtons> membershipButtons) {
        this.membershipButtons = membershipButtons;
    }

    @JsonProperty("membershipRequests")
    public void setMembershipRequests(DataList<Member> membershipRequests) {
        this.membershipRequests = membershipRequests;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("previewCheers")
    public void setPreviewCheers(DataList<SportnectionPreview> previewCheers) {
        this.previewCheers = previewCheers;
    }

    @JsonProperty("previewMembers")
    public void setPreviewMembers(DataList<SportnectionPreview> previewMembers) {
        this.previewMembers = previewMembers;
    }

    @JsonProperty("recruits_members")
    public void setRecruitsMembers(Boolean recruitsMembers) {
        this.recruitsMembers = recruitsMembers;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("sports")
    public void setSports(DataList<Sport> sports) {
        this.sports = sports;
    }

    @JsonProperty("sportuj_city")
    public void setSportujCity(Integer sportujCity) {
        this.sportujCity = sportujCity;
    }

    // Sets the flag directly. A later setCheers call recomputes and replaces it, so call this
    // after the cheers are set when the value must stick.
    @Override
    public void setUserCheers(boolean isUserCheers) {
        this.isUserCheers = isUserCheers;
    }

    @JsonProperty("user_has_membership")
    public void setUserHasMembership(Boolean userHasMembership) {
        this.userHasMembership = userHasMembership;
    }

    @JsonProperty("userRelation")
    public void setUserRelation(Data<UserRelation> userRelation) {
        this.userRelation = userRelation;
    }

    @JsonProperty("webResources")
    public void setWebResources(DataList<WebResource> webResources) {
        this.webResources = webResources;
    }

}
