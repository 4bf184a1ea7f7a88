/*
 * STAND-IN (part of StubApiServer, the local replacement for the app's REST backend): the
 * server's state and rules. It holds the seed file's collections in memory, changes them on
 * writes, filters and pages lists by the parameters the app sends, computes counts and per-user
 * relations from the data, and issues and checks OAuth-style tokens for the seed users. JSON
 * shapes are those the app's Jackson types in core/newapi/domain read.
 */
package stubs.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.api.StubApiServer.ApiError;
import stubs.api.StubApiServer.Reply;

import static stubs.api.StubApiServer.JSON;

final class ApiState {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long TOKEN_SECONDS = Long.getLong("stub.api.tokenTtl", 3600);
    /** JoinState keys by id (app: core/enums/JoinState). */
    private static final String[] JOIN_KEYS = {"cannot_join", "can_join", "i_invited", "i_declined",
            "a_request", "a_signedin", "a_substitute", "a_signedout", "a_missed"};
    /** Attendance state_id (MembershipStatus) to JoinState id: joined, applicant, alternate, canceled, not come. */
    private static final int[] JOIN_BY_ATTENDANCE = {1, 5, 4, 6, 7, 8};
    private static final Set<String> EVENT_CONNECTIONS = Set.of("attending", "cheers", "invited", "organized");
    private static final Set<String> GROUP_CONNECTIONS = Set.of("member", "cheers", "invited", "organized");
    private static final int CREATED = 1, ACCEPTED = 2, REJECTED = 3, REMOVED = 4;

    private static final class Session {
        final int user;
        String access;
        String refresh;
        Instant expires;

        Session(int user) {
            this.user = user;
        }
    }

    private final ObjectNode db;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    ApiState(ObjectNode seed) {
        this.db = seed;
    }

    // ---------------------------------------------------------------- sign-in and tokens

    ObjectNode issueSession(int userId) {
        if (byId("users", userId) == null) throw new IllegalArgumentException("No seed user " + userId);
        return renew(new Session(userId));
    }

    int firstUserId() {
        return db.withArray("users").get(0).get("id").asInt();
    }

    Integer userForToken(String token) {
        Session s = token == null ? null : byAccess.get(token);
        return s == null || s.expires.isBefore(Instant.now()) ? null : s.user;
    }

    Object token(JsonNode body) {
        String grant = body.path("grant_type").asText("");
        if (grant.equals("refresh_token")) {
            Session s = byRefresh.remove(body.path("refresh_token").asText(""));
            if (s == null) throw new ApiError(401, "Unknown refresh token");
            byAccess.remove(s.access);
            return renew(s);
        }
        if (grant.equals("password")) {
            String email = body.path("username").asText("");
            for (ObjectNode u : all("users")) {
                if (u.path("email").asText("").equalsIgnoreCase(email) && u.has("password")
                        && u.get("password").asText().equals(body.path("password").asText(null))) {
                    return renew(new Session(u.get("id").asInt()));
                }
            }
            throw new ApiError(401, "Wrong e-mail or password");
        }
        throw new ApiError(400, "Unsupported grant_type: " + grant);
    }

    private ObjectNode renew(Session s) {
        s.access = newToken();
        s.refresh = newToken();
        s.expires = Instant.now().plusSeconds(TOKEN_SECONDS);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        ObjectNode out = JSON.createObjectNode();
        out.put("access_token", s.access);
        out.put("token_type", "Bearer");
        out.put("expires_in", TOKEN_SECONDS);
        out.put("refresh_token", s.refresh);
        out.put("user", s.user);
        return out;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    Object logout(String token) {
        Session s = byAccess.remove(token);
        byRefresh.remove(s.refresh);
        return response("ok", "Logged out");
    }

    // ---------------------------------------------------------------- events

    Object events(Integer me, Map<String, String> q) {
        return page(findEvents(me, q), q, e -> renderEvent(e, me));
    }

    Object countEvents(Integer me, Map<String, String> q) {
        ObjectNode total = JSON.createObjectNode().put("total", findEvents(me, q).size());
        return data(total);
    }

    Object event(Integer me, String slug) {
        return data(renderEvent(eventBySlug(slug), me));
    }

    /** Days from startDate to endDate that have events, with the events counted by the user's part in them. */
    Object calendar(Integer me, Map<String, String> q) {
        LocalDate start = dateParam(q, "startDate"), end = dateParam(q, "endDate");
        if (start == null || end == null) throw new ApiError(422, "startDate and endDate are required");
        if (ChronoUnit.DAYS.between(start, end) > 366) throw new ApiError(422, "The range is longer than a year");
        List<ObjectNode> events = findEvents(me, q);
        ArrayNode days = JSON.createArrayNode();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            int[] counts = new int[4];
            for (ObjectNode e : events) {
                if (overlaps(e, d.atStartOfDay(), d.plusDays(1).atStartOfDay())) counts[calendarKind(e, me)]++;
            }
            if (counts[0] + counts[1] + counts[2] + counts[3] == 0) continue;
            ObjectNode day = days.addObject().put("date", d.toString());
            day.putObject("events").put("committed", counts[0]).put("organising", counts[1])
                    .put("cheering", counts[2]).put("others", counts[3]);
        }
        ObjectNode calendar = JSON.createObjectNode();
        calendar.set("calendar", days);
        return data(calendar);
    }

    private int calendarKind(ObjectNode e, Integer me) {
        if (me == null) return 3;
        if (isManager(e, me)) return 1;
        ObjectNode a = myAttendance(id(e), me);
        if (a != null && Set.of(1, 3).contains(a.path("state_id").asInt())) return 0;
        return cheers(me, "events", id(e)) ? 2 : 3;
    }

    private List<ObjectNode> findEvents(Integer me, Map<String, String> q) {
        Set<String> dateTypes = words(q, "dateType", Set.of("running", "next", "prev"));
        LocalDate start = dateParam(q, "startDate"), end = dateParam(q, "endDate"), day = dateParam(q, "onlyDay");
        if (start != null && end != null && end.isBefore(start)) throw new ApiError(422, "endDate is before startDate");
        Set<String> connections = words(q, "userConnections", EVENT_CONNECTIONS);
        if (connections != null && me == null) throw new ApiError(401, "userConnections needs a signed-in user");
        Set<Integer> sports = intSet(q, "sports"), types = intSet(q, "types"), tags = intSet(q, "tags");
        Set<Integer> groups = intSet(q, "group"), venues = intSet(q, "sportFacility");
        boolean publishableOnly = isTrue(q.get("publishable"));
        String search = search(q);
        double[] near = near(q);
        LocalDateTime now = LocalDateTime.now();

        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode e : all("events")) {
            if (e.path("state_id").asInt(1) == 2) continue;
            if (publishableOnly && !e.path("publishable").asBoolean(true)) continue;
            if (dateTypes != null && !(dateTypes.contains("prev") && time(e, "end_date").isBefore(now)
                    || dateTypes.contains("next") && time(e, "start_date").isAfter(now)
                    || dateTypes.contains("running") && !time(e, "start_date").isAfter(now) && !time(e, "end_date").isBefore(now))) continue;
            if (start != null && time(e, "end_date").isBefore(start.atStartOfDay())) continue;
            if (end != null && !time(e, "start_date").isBefore(end.plusDays(1).atStartOfDay())) continue;
            if (day != null && !overlaps(e, day.atStartOfDay(), day.plusDays(1).atStartOfDay())) continue;
            if (!anyOf(sports, refIds(e, "sports")) || !anyOf(tags, refIds(e, "tags"))) continue;
            if (types != null && !types.contains(e.path("type_id").asInt())) continue;
            if (groups != null && !groups.contains(e.path("organised_by_group_id").asInt())) continue;
            if (!anyOf(venues, refIds(e, "locations", "sport_venue_id"))) continue;
            if (near != null && !isNear(e, near)) continue;
            if (search != null && !lower(e.path("name").asText()).contains(search)) continue;
            if (connections != null && connections.stream().noneMatch(c -> eventConnection(e, me, c))) continue;
            list.add(e);
        }
        Comparator<ObjectNode> byStart = Comparator.comparing(e -> time(e, "start_date"));
        list.sort(Set.of("prev").equals(dateTypes) ? byStart.reversed() : byStart);
        return list;
    }

    private boolean eventConnection(ObjectNode e, int me, String kind) {
        switch (kind) {
            case "attending":
                ObjectNode a = myAttendance(id(e), me);
                return a != null && Set.of(1, 2, 3).contains(a.path("state_id").asInt());
            case "cheers":
                return cheers(me, "events", id(e));
            case "invited":
                return myInvitations(id(e), me).stream().anyMatch(i -> i.path("state_id").asInt() == 1);
            default:
                return isManager(e, me);
        }
    }

    private ObjectNode renderEvent(ObjectNode e, Integer me) {
        int id = id(e);
        ObjectNode out = strip(e);
        List<ObjectNode> attendance = where("attendance", a -> a.path("event_id").asInt() == id);
        out.put("attendees_count", count(attendance, a -> a.path("state_id").asInt() == 1));
        out.put("substitutes_count", count(attendance, a -> a.path("state_id").asInt() == 3));
        out.put("cheers_count", cheerers("events", id).size());
        for (JsonNode p : out.path("rosterPositions").path("data")) {
            int pos = id(p);
            ((ObjectNode) p).put("attendees_count", count(attendance, a -> a.path("roster_position_id").asInt() == pos && a.path("state_id").asInt() == 1));
            ((ObjectNode) p).put("substitutes_count", count(attendance, a -> a.path("roster_position_id").asInt() == pos && a.path("state_id").asInt() == 3));
        }
        ObjectNode owner = byId("users", e.path("organised_by_user_id").asInt());
        if (owner != null) out.set("owner", data(owner(owner)));
        ObjectNode group = byId("groups", e.path("organised_by_group_id").asInt());
        if (group != null) out.set("organisingGroup", data(groupSummary(group)));
        out.set("additionalInfo", data(additionalInfo(e, group, attendance, me)));
        int join = eventJoinState(e, me);
        out.set("userRelation", data(JSON.createObjectNode().put("id", join).put("hint", JOIN_KEYS[join])));
        out.set("previewAttendance", previews(attendance.stream().filter(a -> a.path("state_id").asInt() == 1)
                .map(a -> a.path("user_id").asInt()).collect(Collectors.toList()), me));
        out.set("previewCheers", previews(cheerers("events", id), me));
        if (me != null) {
            ObjectNode mine = myAttendance(id, me);
            out.set("attendance", dataList(mine == null ? List.of() : List.of(mine)));
            out.set("cheers", dataList(cheers(me, "events", id) ? List.of(cheering(id, "events")) : List.of()));
            out.set("invitations", dataList(myInvitations(id, me)));
            out.set("managers", dataList(isManager(e, me) ? List.of(renderUser(byId("users", me), me)) : List.of()));
        }
        return out;
    }

    /**
     * An event's additionalInfo: the event as the home side (its name), the organising group and its
     * path from the top group, the roster's totals, and for a signed-in user their part in it.
     */
    private ObjectNode additionalInfo(ObjectNode e, ObjectNode group, List<ObjectNode> attendance, Integer me) {
        ObjectNode info = JSON.createObjectNode();
        info.putObject("home").put("name", e.path("name").asText());
        if (group != null) {
            info.put("organiser", group.path("name").asText());
            info.putArray("organiserGroupPath").addAll(ancestry(group).stream().map(this::groupSummary).collect(Collectors.toList()));
        }
        if (e.has("rosterPositions")) {
            int limit = 0;
            for (JsonNode p : e.path("rosterPositions").path("data")) limit += p.path("limit").asInt();
            info.putObject("positionsStat").put("limit", limit)
                    .put("attendeesCount", count(attendance, a -> a.path("state_id").asInt() == 1))
                    .put("substitutesCount", count(attendance, a -> a.path("state_id").asInt() == 3));
        }
        if (me != null) {
            ObjectNode mine = myAttendance(id(e), me);
            info.putObject("userStatus").put("isAttendance", mine != null && Set.of(1, 3).contains(mine.path("state_id").asInt()))
                    .put("isCheering", cheers(me, "events", id(e)))
                    .put("isInvited", myInvitations(id(e), me).stream().anyMatch(i -> i.path("state_id").asInt() == 1))
                    .put("isOwner", isManager(e, me));
        }
        return info;
    }

    private int eventJoinState(ObjectNode e, Integer me) {
        boolean open = e.path("state_id").asInt(1) == 1 && !time(e, "end_date").isBefore(LocalDateTime.now());
        if (me != null) {
            ObjectNode a = myAttendance(id(e), me);
            if (a != null) return JOIN_BY_ATTENDANCE[a.path("state_id").asInt()];
            for (ObjectNode i : myInvitations(id(e), me)) {
                if (i.path("state_id").asInt() == 1) return 2;
                if (i.path("state_id").asInt() == 3) return 3;
            }
        }
        return open ? 1 : 0;
    }

    /**
     * Creates or changes the caller's attendance (one per user and event); with an attendance id,
     * changes that record, which must belong to the event and to the caller or an event manager.
     * Joining a roster position that is full makes the caller a substitute.
     */
    Object attend(int me, String slug, String attendanceId, JsonNode body) {
        ObjectNode e = eventBySlug(slug);
        int state = optInt(body, "state_id", 1);
        if (state < 1 || state > 5) throw new ApiError(422, "Invalid state_id: " + state);
        Integer position = optInt(body, "roster_position_id", null);
        ObjectNode slot = position == null ? null : find(e.path("rosterPositions").path("data"), position);
        if (position != null && slot == null) throw new ApiError(422, "Unknown roster_position_id: " + position);

        ObjectNode record;
        if (attendanceId != null) {
            record = byId("attendance", pathInt(attendanceId, "attendance id"));
            if (record == null || record.path("event_id").asInt() != id(e)) throw new ApiError(404, "No such attendance");
            if (record.path("user_id").asInt() != me && !isManager(e, me)) throw new ApiError(403, "Not your attendance");
        } else {
            record = myAttendance(id(e), me);
        }
        boolean joining = state <= 3;
        if (joining && (e.path("state_id").asInt(1) != 1 || time(e, "end_date").isBefore(LocalDateTime.now()))) {
            throw new ApiError(422, "The event is cancelled or over");
        }
        if (record == null) {
            if (!joining) throw new ApiError(422, "There is no attendance to change");
            record = db.withArray("attendance").addObject().put("id", nextId("attendance"))
                    .put("user_id", me).put("event_id", id(e)).put("name", fullName(byId("users", me)))
                    .put("created_at", now());
        }
        if (state == 1 && slot != null && slot.path("limit").asInt(0) > 0) {
            int taken = count(where("attendance", a -> a.path("event_id").asInt() == id(e)),
                    a -> a.path("roster_position_id").asInt() == position && a.path("state_id").asInt() == 1);
            if (!(record.path("roster_position_id").asInt() == position && record.path("state_id").asInt() == 1)
                    && taken >= slot.path("limit").asInt()) state = 3;
        }
        record.put("state_id", state);
        if (slot != null) record.put("roster_position_id", position).put("roster_position_name", slot.path("name").asText());
        if (body.hasNonNull("description")) record.put("description", body.get("description").asText());
        record.put("last_updated_by_id", me).put("updated_at", now());
        return record;
    }

    Object cancelEvent(int me, JsonNode body) {
        ObjectNode e = eventBySlug(requiredText(body, "slug"));
        requireManager(e, me);
        if (e.path("state_id").asInt(1) == 3) throw new ApiError(422, "The event is already cancelled");
        e.put("state_id", 3);
        return response("ok", "Event cancelled");
    }

    Object renewEvent(int me, String slug) {
        ObjectNode e = eventBySlug(slug);
        requireManager(e, me);
        if (e.path("state_id").asInt(1) != 3) throw new ApiError(404, "The event is not cancelled");
        e.put("state_id", 1);
        return response("ok", "Event renewed");
    }

    Object deleteEvent(int me, String id) {
        ObjectNode e = byId("events", pathInt(id, "event id"));
        if (e == null || e.path("state_id").asInt(1) == 2) throw new ApiError(404, "No such event");
        requireManager(e, me);
        e.put("state_id", 2);
        return response("ok", "Event deleted");
    }

    private ObjectNode eventBySlug(String slug) {
        for (ObjectNode e : all("events")) {
            if ((slug.equals(e.path("slug").asText()) || slug.equals(e.path("id").asText())) && e.path("state_id").asInt(1) != 2) return e;
        }
        throw new ApiError(404, "No such event: " + slug);
    }

    private ObjectNode myAttendance(int event, int me) {
        List<ObjectNode> mine = where("attendance", a -> a.path("event_id").asInt() == event && a.path("user_id").asInt() == me);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    private List<ObjectNode> myInvitations(int event, int me) {
        return where("invitations", i -> i.path("event_id").asInt() == event && i.path("user_id").asInt() == me);
    }

    // ---------------------------------------------------------------- groups

    Object groups(Integer me, Map<String, String> q) {
        boolean rootsOnly = isTrue(q.get("rootGroups"));
        Set<Integer> sports = intSet(q, "sports");
        Set<String> connections = words(q, "userConnections", GROUP_CONNECTIONS);
        if (connections != null && me == null) throw new ApiError(401, "userConnections needs a signed-in user");
        String search = search(q);
        double[] near = near(q);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode g : all("groups")) {
            if (rootsOnly && g.hasNonNull("parent_id")) continue;
            if (!anyOf(sports, refIds(g, "sports"))) continue;
            if (near != null && !isNear(g, near)) continue;
            if (search != null && !lower(g.path("name").asText()).contains(search)) continue;
            if (connections != null && connections.stream().noneMatch(c -> groupConnection(g, me, c))) continue;
            list.add(g);
        }
        list.sort(Comparator.comparing(g -> g.path("name").asText()));
        return page(list, q, g -> renderGroup(g, me));
    }

    private boolean groupConnection(ObjectNode g, int me, String kind) {
        ObjectNode m = myMember(id(g), me);
        switch (kind) {
            case "member":
                return m != null && m.path("approved").asInt() == 1;
            case "cheers":
                return cheers(me, "groups", id(g));
            case "invited":
                return m != null && m.path("approved").asInt() == 0 && m.path("invited").asBoolean();
            default:
                return isManager(g, me);
        }
    }

    Object group(Integer me, String slug) {
        return data(renderGroup(groupBySlug(slug), me));
    }

    private ObjectNode renderGroup(ObjectNode g, Integer me) {
        int id = id(g);
        ObjectNode out = strip(g);
        List<ObjectNode> members = where("members", m -> m.path("group_id").asInt() == id && m.path("approved").asInt() == 1);
        out.put("member_count", String.valueOf(members.size()));
        out.put("members_count", members.size());
        out.put("cheers_count", cheerers("groups", id).size());
        List<ObjectNode> children = children(id);
        out.set("divisions", dataList(children.stream().map(this::groupSummary).collect(Collectors.toList())));
        out.put("divisions_count", children.size());
        List<ObjectNode> path = ancestry(g);
        ObjectNode groupPath = JSON.createObjectNode();
        groupPath.putArray("path").addAll(path.stream().map(this::groupSummary).collect(Collectors.toList()));
        out.set("groupPath", dataList(List.of(groupPath)));
        if (path.size() > 1) out.set("club", data(groupSummary(path.get(0))));
        int join = groupJoinState(g, me);
        out.set("userRelation", data(JSON.createObjectNode().put("id", join).put("hint", JOIN_KEYS[join])));
        out.set("previewMembers", previews(members.stream().filter(m -> m.hasNonNull("user_id"))
                .map(m -> m.get("user_id").asInt()).collect(Collectors.toList()), me));
        out.set("previewCheers", previews(cheerers("groups", id), me));
        if (me != null) {
            ObjectNode m = myMember(id, me);
            int approved = m == null ? -1 : m.path("approved").asInt();
            boolean invited = m != null && m.path("invited").asBoolean();
            out.put("user_has_membership", approved == 1);
            out.set("members", dataList(approved == 1 ? List.of(m) : List.of()));
            out.set("membershipRequests", dataList(approved == 0 && !invited ? List.of(m) : List.of()));
            out.set("invitedMembers", dataList(approved == 0 && invited ? List.of(m) : List.of()));
            out.set("cheers", dataList(cheers(me, "groups", id) ? List.of(cheering(id, "groups")) : List.of()));
            out.set("managers", dataList(isManager(g, me) ? List.of(renderUser(byId("users", me), me)) : List.of()));
        }
        return out;
    }

    private int groupJoinState(ObjectNode g, Integer me) {
        ObjectNode m = me == null ? null : myMember(id(g), me);
        if (m != null && m.path("approved").asInt() == 1) return 5;
        if (m != null) return m.path("invited").asBoolean() ? 2 : 4;
        return g.path("accept_people").asBoolean(true) ? 1 : 0;
    }

    /** The group's ancestors (root first), the group, then its direct divisions. */
    Object closestTree(String slug) {
        ObjectNode g = groupBySlug(slug);
        List<ObjectNode> path = ancestry(g);
        ArrayNode items = JSON.createArrayNode();
        for (int level = 0; level < path.size(); level++) items.add(treeItem(path.get(level), level));
        for (ObjectNode child : children(id(g))) items.add(treeItem(child, path.size()));
        return items;
    }

    /** Every division below the group, depth first. */
    Object fullTree(Integer me, String slug) {
        List<ObjectNode> found = new ArrayList<>();
        collectDescendants(id(groupBySlug(slug)), found);
        return dataList(found.stream().map(g -> renderGroup(g, me)).collect(Collectors.toList()));
    }

    private void collectDescendants(int id, List<ObjectNode> found) {
        for (ObjectNode child : children(id)) {
            found.add(child);
            collectDescendants(id(child), found);
        }
    }

    private ObjectNode treeItem(ObjectNode g, int level) {
        ObjectNode item = JSON.createObjectNode().put("id", id(g)).put("name", g.path("name").asText())
                .put("slug", g.path("slug").asText()).put("level", level);
        if (g.hasNonNull("parent_id")) item.put("parent", g.get("parent_id").asInt());
        if (g.path("image").path("data").hasNonNull("path")) item.put("image", g.path("image").path("data").path("path").asText());
        return item;
    }

    /**
     * Joins the group: accepts a pending invitation, or adds the caller as a member, or as an
     * applicant when the group approves its members.
     */
    Object beMember(int me, String slug, JsonNode body) {
        ObjectNode g = groupBySlug(slug);
        ObjectNode m = myMember(id(g), me);
        if (m != null && m.path("approved").asInt() == 1) throw new ApiError(422, "You are already a member");
        if (m != null && m.path("invited").asBoolean()) {
            m.put("approved", 1).remove("invited");
            return response("ok", "Invitation accepted");
        }
        if (m != null) throw new ApiError(422, "Your membership request is waiting for approval");
        if (!g.path("accept_people").asBoolean(true)) throw new ApiError(422, "The group does not accept new members");
        ObjectNode user = byId("users", me);
        boolean approval = g.path("members_need_approval").asBoolean(false);
        db.withArray("members").addObject().put("id", nextId("members")).put("group_id", id(g)).put("user_id", me)
                .put("name", body.path("name").asText(user.path("name").asText()))
                .put("surname", body.path("surname").asText(user.path("surname").asText()))
                .put("approved", approval ? 0 : 1);
        return approval ? response("pending", "Membership request sent") : response("ok", "You are a member now");
    }

    /** Connects a member record of the group to the caller's account (user_id = caller) or disconnects it (user_id = 0). */
    Object connectMember(int me, String slug, String memberId, JsonNode body) {
        ObjectNode g = groupBySlug(slug);
        ObjectNode m = byId("members", pathInt(memberId, "member id"));
        if (m == null || m.path("group_id").asInt() != id(g)) throw new ApiError(404, "No such member in the group");
        Integer user = optInt(body, "user_id", null);
        if (user == null) throw new ApiError(422, "user_id is required");
        if (user == me) {
            if (m.hasNonNull("user_id") && m.get("user_id").asInt() != me) throw new ApiError(422, "The member is connected to another account");
            m.put("user_id", me);
            // Connecting an invitation to one's own account accepts it.
            if (m.path("invited").asBoolean()) m.put("approved", 1).remove("invited");
            return List.of(fullName(m) + " is connected to your account");
        }
        if (user != 0) throw new ApiError(403, "Only your own account can be connected");
        if (m.path("user_id").asInt(-1) != me) throw new ApiError(403, "The member is not connected to your account");
        m.putNull("user_id");
        return List.of(fullName(m) + " is disconnected from your account");
    }

    Object cancelMembershipRequest(int me, String slug, String requestId) {
        ObjectNode g = groupBySlug(slug);
        int id = pathInt(requestId, "request id");
        ArrayNode members = db.withArray("members");
        for (int i = 0; i < members.size(); i++) {
            JsonNode m = members.get(i);
            if (id(m) == id && m.path("group_id").asInt() == id(g) && m.path("user_id").asInt() == me && m.path("approved").asInt() == 0) {
                members.remove(i);
                return response("ok", "Membership request cancelled");
            }
        }
        throw new ApiError(404, "No such membership request");
    }

    private ObjectNode groupBySlug(String slug) {
        for (ObjectNode g : all("groups")) {
            if (slug.equals(g.path("slug").asText()) || slug.equals(g.path("id").asText())) return g;
        }
        throw new ApiError(404, "No such group: " + slug);
    }

    private ObjectNode myMember(int group, int me) {
        List<ObjectNode> mine = where("members", m -> m.path("group_id").asInt() == group && m.path("user_id").asInt() == me);
        return mine.isEmpty() ? null : mine.get(0);
    }

    private List<ObjectNode> children(int id) {
        return where("groups", g -> g.path("parent_id").asInt(-1) == id);
    }

    private List<ObjectNode> ancestry(ObjectNode g) {
        List<ObjectNode> path = new ArrayList<>();
        for (ObjectNode at = g; at != null; at = byId("groups", at.path("parent_id").asInt(-1))) path.add(0, at);
        return path;
    }

    private ObjectNode groupSummary(ObjectNode g) {
        ObjectNode s = JSON.createObjectNode().put("id", id(g)).put("name", g.path("name").asText()).put("slug", g.path("slug").asText());
        if (g.has("image")) s.set("image", g.get("image"));
        return s;
    }

    // ---------------------------------------------------------------- sport venues and catalogues

    Object venues(Integer me, Map<String, String> q) {
        Set<Integer> sports = intSet(q, "sports"), equipment = intSet(q, "equipment"), facilities = intSet(q, "facility");
        String search = search(q);
        double[] near = near(q);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode v : all("sportFacilities")) {
            if (near != null && !isNear(v, near)) continue;
            if (!anyOf(sports, refIds(v, "sports")) || !refIds(v, "equipment").containsAll(equipment == null ? Set.of() : equipment)
                    || !refIds(v, "facilities").containsAll(facilities == null ? Set.of() : facilities)) continue;
            if (search != null && !lower(v.path("name").asText()).contains(search)) continue;
            list.add(v);
        }
        list.sort(Comparator.comparing(v -> v.path("name").asText()));
        return page(list, q, v -> renderVenue(v, me));
    }

    Object venue(Integer me, String slug) {
        return data(renderVenue(venueBySlug(slug), me));
    }

    private ObjectNode renderVenue(ObjectNode v, Integer me) {
        int id = id(v);
        ObjectNode out = strip(v);
        List<ObjectNode> votes = where("ratings", r -> r.path("venue_id").asInt() == id);
        if (!votes.isEmpty()) out.put("rank", averageRank(votes));
        if (me != null) {
            votes.stream().filter(r -> r.path("user_id").asInt() == me).findFirst().ifPresent(r -> out.set("userVote",
                    data(JSON.createObjectNode().put("id", id).put("rank", r.path("rank").asInt()).put("userId", me))));
            out.set("managers", dataList(isManager(v, me) ? List.of(renderUser(byId("users", me), me)) : List.of()));
        }
        return out;
    }

    /**
     * Saves the caller's vote for a venue (replacing an earlier one) and answers the new average. Votes
     * and averages are in twentieths of a star, as the app sends and shows them: 20 is one star, 100 five.
     */
    Object rate(int me, JsonNode body) {
        Integer venueId = optInt(body, "id", null);
        int rank = optInt(body, "rank", 0);
        if (venueId == null) throw new ApiError(422, "id is required");
        if (rank < 1 || rank > 100) throw new ApiError(422, "rank must be 1 to 100");
        if (byId("sportFacilities", venueId) == null) throw new ApiError(404, "No such sport venue");
        ObjectNode vote = where("ratings", r -> r.path("venue_id").asInt() == venueId && r.path("user_id").asInt() == me)
                .stream().findFirst().orElseGet(() -> db.withArray("ratings").addObject().put("venue_id", venueId).put("user_id", me));
        vote.put("rank", rank);
        return JSON.createObjectNode().put("status", "ok")
                .put("total", averageRank(where("ratings", r -> r.path("venue_id").asInt() == venueId))).put("user", rank);
    }

    private static int averageRank(List<ObjectNode> votes) {
        return (int) Math.round(votes.stream().mapToInt(r -> r.path("rank").asInt()).average().orElse(0));
    }

    private ObjectNode venueBySlug(String slug) {
        for (ObjectNode v : all("sportFacilities")) {
            if (slug.equals(v.path("slug").asText()) || slug.equals(v.path("id").asText())) return v;
        }
        throw new ApiError(404, "No such sport venue: " + slug);
    }

    /** Sports; with include=totalCount each carries how many events, groups or venues (filterType) have it. */
    Object sports(Map<String, String> q) {
        String type = q.getOrDefault("filterType", "event");
        List<ObjectNode> counted;
        switch (type) {
            case "event": counted = where("events", e -> e.path("state_id").asInt(1) != 2 && e.path("publishable").asBoolean(true)); break;
            case "group": counted = all("groups"); break;
            case "sportVenue": counted = all("sportFacilities"); break;
            default: throw new ApiError(400, "Invalid filterType: " + type);
        }
        boolean totals = q.getOrDefault("include", "").contains("totalCount");
        List<JsonNode> out = new ArrayList<>();
        for (ObjectNode s : all("sports")) {
            ObjectNode sport = s.deepCopy();
            if (totals) sport.set("totalCount", data(JSON.createObjectNode().put("totalCount",
                    count(counted, c -> refIds(c, "sports").contains(id(s))))));
            out.add(sport);
        }
        return dataList(out);
    }

    Object eventTypes(Map<String, String> q) {
        boolean totals = q.getOrDefault("include", "").contains("totalCount");
        List<JsonNode> out = new ArrayList<>();
        for (ObjectNode t : all("eventTypes")) {
            ObjectNode type = t.deepCopy();
            if (totals) type.set("totalCount", data(JSON.createObjectNode().put("totalCount",
                    count(all("events"), e -> e.path("state_id").asInt(1) != 2 && e.path("type_id").asInt() == id(t)))));
            out.add(type);
        }
        return dataList(out);
    }

    Object list(String collection) {
        return dataList(all(collection));
    }

    Object sublocalities(String cityId) {
        ObjectNode city = byId("cities", pathInt(cityId, "city id"));
        if (city == null) throw new ApiError(404, "No such city");
        return dataList(iterable(city.path("sublocalities")));
    }

    // ---------------------------------------------------------------- cheers

    Object cheer(int me, JsonNode body) {
        Integer id = optInt(body, "id", null);
        String type = cheerType(body.path("type").asText(null), 422);
        if (id == null) throw new ApiError(422, "id is required");
        if (byId(type.equals("events") ? "events" : "groups", id) == null) throw new ApiError(404, "Nothing to cheer with id " + id);
        if (!cheers(me, type, id)) db.withArray("cheers").addObject().put("user_id", me).put("type", type).put("id", id);
        return owner(byId("users", me));
    }

    Object stopCheer(int me, Map<String, String> q) {
        String type = cheerType(q.get("type"), 400);
        int id = intParam(q, "id", -1, 0);
        ArrayNode cheers = db.withArray("cheers");
        for (int i = 0; i < cheers.size(); i++) {
            JsonNode c = cheers.get(i);
            if (c.path("user_id").asInt() == me && type.equals(c.path("type").asText()) && id(c) == id) {
                cheers.remove(i);
                return owner(byId("users", me));
            }
        }
        throw new ApiError(404, "You do not cheer for it");
    }

    Object cheeredIds(int me, Map<String, String> q) {
        String type = cheerType(q.get("type"), 400);
        return where("cheers", c -> c.path("user_id").asInt() == me && type.equals(c.path("type").asText()))
                .stream().map(ApiState::id).collect(Collectors.toList());
    }

    private static String cheerType(String type, int status) {
        if (!"events".equals(type) && !"groups".equals(type)) throw new ApiError(status, "type must be events or groups");
        return type;
    }

    private boolean cheers(int me, String type, int id) {
        return !where("cheers", c -> c.path("user_id").asInt() == me && type.equals(c.path("type").asText()) && id(c) == id).isEmpty();
    }

    private List<Integer> cheerers(String type, int id) {
        return where("cheers", c -> type.equals(c.path("type").asText()) && id(c) == id)
                .stream().map(c -> c.path("user_id").asInt()).collect(Collectors.toList());
    }

    private static ObjectNode cheering(int id, String type) {
        return JSON.createObjectNode().put("id", id).put("type", type);
    }

    // ---------------------------------------------------------------- users and sportnections

    Object loggedUser(int me) {
        return data(renderUser(byId("users", me), me));
    }

    Object addEmail(int me, JsonNode body) {
        String email = body.path("email").asText("").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "Invalid e-mail address");
        for (ObjectNode u : all("users")) {
            if (id(u) != me && u.path("email").asText("").equalsIgnoreCase(email)) throw new ApiError(422, "The e-mail address is taken");
        }
        byId("users", me).put("email", email);
        return response("ok", "E-mail saved");
    }

    Object sportnections(int me, Map<String, String> q) {
        return users(me, q, u -> stateWith(me, id(u)) == ACCEPTED);
    }

    Object searchUsers(int me, Map<String, String> q) {
        return users(me, q, u -> true);
    }

    /** Requests other users sent to the caller that wait for an answer. */
    Object sportnectionRequests(int me, Map<String, String> q) {
        return users(me, q, u -> {
            ObjectNode link = link(me, id(u));
            return link != null && link.path("state").asInt() == CREATED && link.path("from").asInt() != me;
        });
    }

    private Object users(int me, Map<String, String> q, Predicate<ObjectNode> filter) {
        String search = search(q);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode u : all("users")) {
            if (id(u) == me || !filter.test(u)) continue;
            if (search != null && !lower(fullName(u) + " " + u.path("slug").asText()).contains(search)) continue;
            list.add(u);
        }
        list.sort(Comparator.comparing(u -> u.path("surname").asText() + " " + u.path("name").asText()));
        return page(list, q, u -> renderUser(u, me));
    }

    /**
     * Moves the sportnection between the caller and a user: 1 sends a request (accepting one the
     * other user sent), 2 accepts a request from the other user, 3 rejects or withdraws a pending
     * request, 4 ends an accepted sportnection.
     */
    Object sportnectionStatus(int me, JsonNode body) {
        int status = optInt(body, "status", 0);
        Integer other = optInt(body, "user", null);
        if (status < CREATED || status > REMOVED) throw new ApiError(422, "Invalid status: " + body.path("status"));
        if (other == null || byId("users", other) == null) throw new ApiError(404, "No such user");
        if (other == me) throw new ApiError(422, "You cannot sportnect with yourself");
        ObjectNode link = link(me, other);
        int current = link == null ? 0 : link.path("state").asInt();
        boolean fromOther = link != null && link.path("from").asInt() != me;
        if (status == CREATED) {
            if (current == ACCEPTED) throw new ApiError(422, "You are sportnected already");
            if (current == CREATED && !fromOther) throw new ApiError(422, "Your request is waiting for an answer");
            if (current == CREATED) status = ACCEPTED;
        } else if (status == ACCEPTED && !(current == CREATED && fromOther)) {
            throw new ApiError(422, "There is no request to accept");
        } else if (status == REJECTED && current != CREATED) {
            throw new ApiError(422, "There is no request to reject");
        } else if (status == REMOVED && current != ACCEPTED) {
            throw new ApiError(422, "You are not sportnected");
        }
        if (link == null) link = db.withArray("sportnections").addObject().put("to", other);
        if (link.path("from").asInt() != me) link.put("to", link.path("from").asInt(other));
        link.put("from", me).put("state", status);
        return data(renderUser(byId("users", other), me));
    }

    private ObjectNode link(int a, int b) {
        for (ObjectNode l : all("sportnections")) {
            int from = l.path("from").asInt(), to = l.path("to").asInt();
            if (from == a && to == b || from == b && to == a) return l;
        }
        return null;
    }

    int stateWith(int me, int other) {
        ObjectNode l = link(me, other);
        return l == null ? 0 : l.path("state").asInt();
    }

    private boolean canMessage(int me, ObjectNode other) {
        return other.path("messenger_open").asBoolean(false) || stateWith(me, id(other)) == ACCEPTED;
    }

    private ObjectNode renderUser(ObjectNode u, Integer me) {
        ObjectNode out = strip(u);
        if (me != null && id(u) != me) {
            ObjectNode f = JSON.createObjectNode();
            ObjectNode l = link(me, id(u));
            if (l != null) f.put("friendship_state", l.path("state").asInt()).put("friendship_type", l.path("from").asInt() == me ? "out" : "in");
            f.put("together_events", count(all("events"), e -> Set.of(me, id(u)).stream().allMatch(x -> {
                ObjectNode a = myAttendance(id(e), x);
                return a != null && a.path("state_id").asInt() == 1;
            })));
            f.put("together_groups", count(all("groups"), g -> Set.of(me, id(u)).stream().allMatch(x -> groupConnection(g, x, "member"))));
            out.set("friendship", data(f));
            boolean allowed = canMessage(me, u);
            out.set("messengerAllowed", data(JSON.createObjectNode().put("id", allowed ? 1 : 2).put("hint", allowed ? "can_message" : "not_message")));
        }
        return out;
    }

    private ObjectNode owner(ObjectNode u) {
        ObjectNode o = JSON.createObjectNode().put("id", id(u)).put("name", u.path("name").asText()).put("surname", u.path("surname").asText());
        if (u.has("image")) o.set("image", u.get("image"));
        return o;
    }

    /** Up to five users as SportnectionPreview, with their sportnection to the caller. */
    private ObjectNode previews(List<Integer> userIds, Integer me) {
        List<JsonNode> out = new ArrayList<>();
        for (int id : new LinkedHashSet<>(userIds)) {
            ObjectNode u = byId("users", id);
            if (u == null || out.size() == 5) continue;
            ObjectNode p = JSON.createObjectNode().put("name", u.path("name").asText()).put("surname", u.path("surname").asText());
            if (u.has("avatar")) p.put("avatar", u.get("avatar").asText());
            ObjectNode l = me == null ? null : link(me, id);
            if (l != null) p.put("friendship_state", l.path("state").asInt()).put("friendship_type", l.path("from").asInt() == me ? "out" : "in");
            out.add(p);
        }
        return dataList(out);
    }

    // ---------------------------------------------------------------- contacts (the AppSync GraphQL API)

    /**
     * The GraphQL API the app's AppSync client posts to. The one operation the app sends,
     * SyncContacts, keeps the uploaded contacts as the user's contact list (an upload replaces the
     * earlier one) and answers their number. GraphQL's answer shape: {data} or {errors}.
     */
    ObjectNode graphql(JsonNode body) {
        String operation = body.path("operationName").asText("");
        if (!operation.equals("SyncContacts")) return graphqlError("Unknown operation: " + operation);
        JsonNode vars = body.path("variables");
        int user = vars.path("userId").asInt(0);
        if (byId("users", user) == null) return graphqlError("No such user: " + vars.path("userId"));
        JsonNode contacts = vars.path("contacts");
        if (!contacts.isArray()) return graphqlError("contacts must be a list");
        for (JsonNode c : contacts) {
            if (!c.path("name").isTextual() || !c.path("phoneNumbers").isArray() || !c.path("emails").isArray()) {
                return graphqlError("A contact needs name, phoneNumbers and emails");
            }
        }
        removeWhere("contacts", c -> c.path("user_id").asInt() == user);
        for (JsonNode c : contacts) {
            ObjectNode kept = db.withArray("contacts").addObject().put("user_id", user).put("name", c.get("name").asText());
            kept.set("phoneNumbers", c.get("phoneNumbers"));
            kept.set("emails", c.get("emails"));
        }
        ObjectNode out = JSON.createObjectNode();
        out.putObject("data").put("syncContacts", contacts.size());
        return out;
    }

    /** The contacts the user uploaded last, as {name, phoneNumbers, emails}. */
    ArrayNode contactsOf(int user) {
        ArrayNode out = JSON.createArrayNode();
        for (ObjectNode c : where("contacts", c -> c.path("user_id").asInt() == user)) {
            out.add(c.deepCopy().without("user_id"));
        }
        return out;
    }

    private static ObjectNode graphqlError(String message) {
        ObjectNode out = JSON.createObjectNode();
        out.putArray("errors").addObject().put("message", message);
        return out;
    }

    // ---------------------------------------------------------------- push tokens and notifications

    Object fcmSubscribe(int me, JsonNode body) {
        String token = requiredText(body, "token");
        boolean active = body.path("active").asBoolean(true);
        removeWhere("fcmTokens", t -> token.equals(t.path("token").asText()));
        if (!active) return TextNode.valueOf("unsubscribed");
        ObjectNode t = db.withArray("fcmTokens").addObject().put("token", token).put("user_id", me).put("created_at", now());
        for (String f : List.of("system", "app_version", "app_device")) t.put(f, body.path(f).asText(null));
        return TextNode.valueOf("subscribed");
    }

    Object fcmUnsubscribe(int me, String token) {
        if (removeWhere("fcmTokens", t -> token.equals(t.path("token").asText()) && t.path("user_id").asInt() == me) == 0) {
            throw new ApiError(404, "No such push token");
        }
        return response("ok", "Push token removed");
    }

    Object notifications(int me, Map<String, String> q) {
        String unread = q.get("unread");
        if (unread != null && !Set.of("true", "1", "false", "0").contains(unread)) throw new ApiError(400, "Invalid unread: " + unread);
        boolean onlyUnread = isTrue(unread);
        List<ObjectNode> list = where("notifications", n -> n.path("user_id").asInt() == me && (!onlyUnread || !n.hasNonNull("read_at")));
        list.sort(Comparator.comparing((ObjectNode n) -> n.path("created_at").asText()).reversed());
        return page(list, q, ApiState::strip);
    }

    /** Marks the caller's unread notifications as read: those listed in id (comma-separated), or all. */
    Object readNotifications(int me, Map<String, String> q) {
        Set<String> ids = q.containsKey("id") ? Set.of(q.get("id").split(",")) : null;
        int marked = 0;
        for (ObjectNode n : where("notifications", n -> n.path("user_id").asInt() == me && !n.hasNonNull("read_at"))) {
            if (ids != null && !ids.contains(n.path("id").asText())) continue;
            n.put("read_at", now());
            marked++;
        }
        return response("ok", marked + " notifications marked as read");
    }

    // ---------------------------------------------------------------- messenger

    Object threads(int me, Map<String, String> q) {
        boolean last = q.getOrDefault("include", "").contains("lastMessage");
        List<ObjectNode> mine = where("threads", t -> participant(t, me) != null);
        mine.sort(Comparator.comparing((ObjectNode t) -> lastMessageId(t)).reversed());
        return page(mine, q, t -> renderThread(t, me, last));
    }

    /**
     * Opens the thread between the caller and the recipient (a user id or slug), about an event or
     * group when one is given; reuses an existing one. Without an event or group the recipient must
     * accept messages from the caller.
     */
    Object startConversation(int me, JsonNode body) {
        String recipient = requiredText(body, "recipient");
        ObjectNode other = all("users").stream().filter(u -> recipient.equals(u.path("id").asText())
                || recipient.equals(u.path("slug").asText())).findFirst().orElseThrow(() -> new ApiError(404, "No such recipient: " + recipient));
        if (id(other) == me) throw new ApiError(422, "You cannot write to yourself");
        Integer event = optInt(body, "event_id", null), group = optInt(body, "group_id", null);
        if (event != null && byId("events", event) == null || group != null && byId("groups", group) == null) {
            throw new ApiError(404, "No such event or group");
        }
        if (event == null && group == null && !canMessage(me, other)) throw new ApiError(403, "The user does not accept messages from you");
        Set<Integer> people = Set.of(me, id(other));
        ObjectNode thread = all("threads").stream().filter(t -> participantIds(t).equals(people)
                && t.path("event_id").asInt(-1) == (event == null ? -1 : event)
                && t.path("group_id").asInt(-1) == (group == null ? -1 : group)).findFirst().orElse(null);
        if (thread == null) {
            int id = nextId("threads");
            thread = db.withArray("threads").addObject().put("id", id).put("slug", "thread-" + id).put("created_at", now());
            if (event != null) thread.put("event_id", event);
            if (group != null) thread.put("group_id", group);
            ArrayNode participants = thread.putArray("participants");
            for (int p : List.of(me, id(other))) participants.addObject().put("user_id", p).put("last_read", 0);
        }
        String text = body.path("message").asText("").trim();
        if (!text.isEmpty()) append(thread, me, text, body.path("loc_id").asText(null));
        return data(renderThread(thread, me, true));
    }

    Object sendMessage(int me, String slug, JsonNode body) {
        ObjectNode thread = myThread(me, slug);
        String text = body.path("message").asText("").trim();
        if (text.isEmpty()) throw new ApiError(422, "The message is empty");
        append(thread, me, text, body.path("loc_id").asText(null));
        return new Reply(204, null);
    }

    Object markRead(int me, String slug) {
        ObjectNode thread = myThread(me, slug);
        participant(thread, me).put("last_read", lastMessageId(thread));
        return new Reply(204, null);
    }

    Object messages(int me, String slug, Map<String, String> q) {
        ObjectNode thread = myThread(me, slug);
        List<ObjectNode> list = where("messages", m -> m.path("thread_id").asInt() == id(thread));
        list.sort(Comparator.comparing((ObjectNode m) -> id(m)).reversed());
        return page(list, q, m -> renderMessage(m, thread));
    }

    Object unreadCount(int me) {
        return IntNode.valueOf(where("threads", t -> participant(t, me) != null).stream().mapToInt(t -> unread(t, me)).sum());
    }

    private void append(ObjectNode thread, int me, String text, String locId) {
        int id = nextId("messages");
        db.withArray("messages").addObject().put("id", id).put("thread_id", id(thread)).put("user_id", me)
                .put("body", text).put("loc_id", locId).put("created_at", now());
        participant(thread, me).put("last_read", id);
    }

    private ObjectNode myThread(int me, String slug) {
        ObjectNode thread = all("threads").stream().filter(t -> slug.equals(t.path("slug").asText())).findFirst()
                .orElseThrow(() -> new ApiError(404, "No such thread: " + slug));
        if (participant(thread, me) == null) throw new ApiError(403, "You are not in this thread");
        return thread;
    }

    private ObjectNode renderThread(ObjectNode t, int me, boolean withLast) {
        List<ObjectNode> others = participantIds(t).stream().filter(p -> p != me).map(p -> byId("users", p)).collect(Collectors.toList());
        String names = others.stream().map(ApiState::fullName).collect(Collectors.joining(", "));
        ObjectNode context = t.has("event_id") ? byId("events", t.get("event_id").asInt()) : t.has("group_id") ? byId("groups", t.get("group_id").asInt()) : null;
        ObjectNode out = JSON.createObjectNode().put("id", id(t)).put("slug", t.path("slug").asText())
                .put("thread_name", context != null ? context.path("name").asText() : names)
                .put("thread_description", context != null ? names : null)
                .put("thread_image", others.isEmpty() ? null : others.get(0).path("avatar").asText(null))
                .put("unread_messages", unread(t, me));
        if (withLast) {
            List<ObjectNode> msgs = where("messages", m -> m.path("thread_id").asInt() == id(t));
            if (!msgs.isEmpty()) out.set("lastMessage", data(renderMessage(msgs.stream().max(Comparator.comparing(ApiState::id)).get(), t)));
        }
        return out;
    }

    private ObjectNode renderMessage(ObjectNode m, ObjectNode thread) {
        ObjectNode out = m.deepCopy().put("thread_id", thread.path("slug").asText());
        ObjectNode u = byId("users", m.path("user_id").asInt());
        if (u != null) {
            out.set("user", data(JSON.createObjectNode().put("slug", u.path("slug").asText())
                    .put("fullName", fullName(u)).put("image", u.path("avatar").asText(null))));
        }
        return out;
    }

    private int unread(ObjectNode t, int me) {
        int lastRead = participant(t, me).path("last_read").asInt();
        return count(all("messages"), m -> m.path("thread_id").asInt() == id(t) && id(m) > lastRead && m.path("user_id").asInt() != me);
    }

    private int lastMessageId(ObjectNode t) {
        return where("messages", m -> m.path("thread_id").asInt() == id(t)).stream().mapToInt(ApiState::id).max().orElse(0);
    }

    private static ObjectNode participant(ObjectNode t, int user) {
        for (JsonNode p : t.path("participants")) if (p.path("user_id").asInt() == user) return (ObjectNode) p;
        return null;
    }

    private static Set<Integer> participantIds(ObjectNode t) {
        Set<Integer> ids = new HashSet<>();
        for (JsonNode p : t.path("participants")) ids.add(p.path("user_id").asInt());
        return ids;
    }

    // ---------------------------------------------------------------- check/access

    /**
     * Answers the Navigation (core/enums/ScreenType codes) for a URL. Paths of this site
     * (events, groups or clubs, sport-venues or sport-facilities, notifications, messenger and the
     * thematic lists) open their screens when the data exists and the caller may see it; anything
     * else is OTHER (0), which the app opens as a web page.
     */
    Object checkAccess(Integer me, JsonNode body, String host) {
        String url = requiredText(body, "url");
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new ApiError(422, "Invalid url: " + url);
        }
        ObjectNode nav = JSON.createObjectNode().put("type", 0).put("url", url);
        String h = uri.getHost();
        if (h == null || !(h.equalsIgnoreCase(host) || h.equalsIgnoreCase("localhost") || h.equals("127.0.0.1"))) return data(nav);
        String[] seg = Arrays.stream(uri.getPath() == null ? new String[0] : uri.getPath().split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        if (seg.length == 0) return data(nav.put("type", 1));
        ObjectNode params = nav.putObject("params");
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        ObjectNode target = null;
        switch (seg[0]) {
            case "events":
                if (seg.length == 1) return data(nav.put("type", 2));
                target = find(all("events"), e -> seg[1].equals(e.path("slug").asText()) && e.path("state_id").asInt(1) != 2);
                if (target != null && seg.length >= 4 && seg[2].equals("pages")) nav.put("sub_slug", seg[3]);
                return data(target == null ? nav : named(nav, 3, target));
            case "groups":
            case "clubs":
                if (seg.length == 1) return data(nav.put("type", 4));
                target = find(all("groups"), g -> seg[1].equals(g.path("slug").asText()));
                if (target != null && seg.length >= 4 && seg[2].equals("pages")) nav.put("sub_slug", seg[3]);
                return data(target == null ? nav : named(nav, 5, target));
            case "sport-venues":
            case "sport-facilities":
                if (seg.length == 1) return data(nav.put("type", 6));
                target = find(all("sportFacilities"), v -> seg[1].equals(v.path("slug").asText()));
                return data(target == null ? nav : named(nav, 7, target));
            case "notifications":
                return data(me == null ? nav : nav.put("type", 8));
            case "messenger":
                if (me == null) return data(nav);
                if (seg.length == 1) return data(nav.put("type", 9));
                target = find(all("threads"), t -> seg[1].equals(t.path("slug").asText()) && participant(t, me) != null);
                return data(target == null ? nav : nav.put("type", 10).put("slug", seg[1])
                        .put("name", renderThread(target, me, false).path("thread_name").asText()));
            default:
                int thematic = List.of("top-events", "for-children", "for-athletes", "for-spectators").indexOf(seg[0]);
                return data(thematic < 0 ? nav : nav.put("type", 11 + thematic));
        }
    }

    private static ObjectNode named(ObjectNode nav, int type, ObjectNode target) {
        return nav.put("type", type).put("slug", target.path("slug").asText()).put("name", target.path("name").asText());
    }

    // ---------------------------------------------------------------- shared helpers

    static ObjectNode response(String status, String message) {
        return JSON.createObjectNode().put("status", status).put("message", message);
    }

    private static ObjectNode data(JsonNode node) {
        ObjectNode out = JSON.createObjectNode();
        out.set("data", node);
        return out;
    }

    private static ObjectNode dataList(Collection<? extends JsonNode> items) {
        ObjectNode out = JSON.createObjectNode();
        out.putArray("data").addAll(items);
        return out;
    }

    /** A MetaEntity page: items from cursor (items already loaded), at most limit of them. */
    private static ObjectNode page(List<ObjectNode> items, Map<String, String> q, Function<ObjectNode, JsonNode> render) {
        int cursor = intParam(q, "cursor", 0, 0);
        int limit = intParam(q, "limit", 20, 1);
        int from = Math.min(cursor, items.size());
        int to = (int) Math.min((long) from + limit, items.size());
        ObjectNode out = dataList(items.subList(from, to).stream().map(render).collect(Collectors.toList()));
        ObjectNode c = out.putObject("meta").putObject("cursor").put("current", String.valueOf(cursor));
        if (cursor > 0) c.put("prev", Math.max(0, cursor - limit)); else c.putNull("prev");
        if (to < items.size()) c.put("next", to); else c.putNull("next");
        c.put("count", to - from);
        return out;
    }

    private List<ObjectNode> all(String collection) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode n : db.withArray(collection)) list.add((ObjectNode) n);
        return list;
    }

    private List<ObjectNode> where(String collection, Predicate<ObjectNode> test) {
        return all(collection).stream().filter(test).collect(Collectors.toList());
    }

    private int removeWhere(String collection, Predicate<ObjectNode> test) {
        ArrayNode array = db.withArray(collection);
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test((ObjectNode) array.get(i))) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private ObjectNode byId(String collection, int id) {
        return find(all(collection), n -> id(n) == id);
    }

    private static ObjectNode find(List<ObjectNode> list, Predicate<ObjectNode> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    private static ObjectNode find(JsonNode dataArray, int id) {
        return find(iterable(dataArray), n -> id(n) == id);
    }

    private static List<ObjectNode> iterable(JsonNode array) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode n : array) list.add((ObjectNode) n);
        return list;
    }

    private int nextId(String collection) {
        return all(collection).stream().mapToInt(ApiState::id).max().orElse(0) + 1;
    }

    private static int id(JsonNode n) {
        return n.path("id").asInt();
    }

    private static int count(List<ObjectNode> list, Predicate<ObjectNode> test) {
        return (int) list.stream().filter(test).count();
    }

    /** Ids in a {"data": [{"id": ..}, ..]} field. */
    private static Set<Integer> refIds(JsonNode entity, String field) {
        return refIds(entity, field, "id");
    }

    private static Set<Integer> refIds(JsonNode entity, String field, String key) {
        Set<Integer> ids = new HashSet<>();
        for (JsonNode n : entity.path(field).path("data")) if (n.path(key).isInt()) ids.add(n.path(key).asInt());
        return ids;
    }

    private static boolean anyOf(Set<Integer> wanted, Set<Integer> have) {
        return wanted == null || have.stream().anyMatch(wanted::contains);
    }

    /** A copy without the server-only fields (passwords, manager lists, flags, a notification's owner). */
    private static ObjectNode strip(ObjectNode n) {
        ObjectNode out = n.deepCopy();
        out.remove(List.of("password", "manager_ids", "messenger_open", "user_id"));
        return out;
    }

    private static boolean isManager(ObjectNode entity, int me) {
        if (entity.path("organised_by_user_id").asInt(-1) == me) return true;
        for (JsonNode m : entity.path("manager_ids")) if (m.asInt() == me) return true;
        return false;
    }

    private static void requireManager(ObjectNode entity, int me) {
        if (!isManager(entity, me)) throw new ApiError(403, "Only the organisers may do this");
    }

    private static String fullName(JsonNode u) {
        return (u.path("name").asText("") + " " + u.path("surname").asText("")).trim();
    }

    private static boolean overlaps(ObjectNode e, LocalDateTime from, LocalDateTime to) {
        return time(e, "start_date").isBefore(to) && !time(e, "end_date").isBefore(from);
    }

    private static LocalDateTime time(JsonNode e, String field) {
        return LocalDateTime.parse(e.path(field).asText().replace('T', ' ').substring(0, 19), TIME);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static boolean isTrue(String v) {
        return "true".equals(v) || "1".equals(v);
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private static String search(Map<String, String> q) {
        String s = q.get("search");
        return s == null || s.trim().isEmpty() ? null : lower(s.trim());
    }

    private static int intParam(Map<String, String> q, String name, int fallback, int min) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) {
            if (fallback >= min) return fallback;
            throw new ApiError(400, name + " is required");
        }
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= min) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(400, "Invalid " + name + ": " + v);
    }

    private static int pathInt(String v, String name) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid " + name + ": " + v);
        }
    }

    private static Set<Integer> intSet(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.trim().isEmpty()) return null;
        Set<Integer> set = new HashSet<>();
        for (String part : v.split(",")) set.add(pathInt(part.trim(), name));
        return set;
    }

    /** locationNear: "latitude,longitude,distance in km", as the app's location filter sends it. */
    private static double[] near(Map<String, String> q) {
        String v = q.get("locationNear");
        if (v == null || v.trim().isEmpty()) return null;
        String[] parts = v.split(",");
        if (parts.length != 3) throw new ApiError(400, "Invalid locationNear: " + v);
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[2].trim())};
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid locationNear: " + v);
        }
    }

    /**
     * Whether one of the entity's locations lies within the distance of the point; a location without
     * coordinates of its own stands where its sport venue does.
     */
    private boolean isNear(JsonNode entity, double[] near) {
        for (JsonNode location : entity.path("locations").path("data")) {
            JsonNode at = location;
            if (!at.hasNonNull("latitude") && location.hasNonNull("sport_venue_id")) {
                ObjectNode venue = byId("sportFacilities", location.get("sport_venue_id").asInt());
                at = venue == null ? at : venue.path("locations").path("data").path(0);
            }
            if (at.hasNonNull("latitude") && at.hasNonNull("longitude")
                    && kilometres(near[0], near[1], at.get("latitude").asDouble(), at.get("longitude").asDouble()) <= near[2]) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance. */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Set<String> words(Map<String, String> q, String name, Set<String> allowed) {
        String v = q.get(name);
        if (v == null || v.trim().isEmpty()) return null;
        Set<String> set = new HashSet<>();
        for (String part : v.split(",")) {
            if (!allowed.contains(part.trim())) throw new ApiError(400, "Invalid " + name + ": " + part);
            set.add(part.trim());
        }
        return set;
    }

    private static LocalDate dateParam(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) return null;
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid " + name + ": " + v);
        }
    }

    private static Integer optInt(JsonNode body, String field, Integer fallback) {
        JsonNode n = body.path(field);
        if (n.isMissingNode() || n.isNull()) return fallback;
        if (n.canConvertToInt() && n.isIntegralNumber() || n.isTextual() && n.asText().matches("-?\\d+")) return n.asInt();
        throw new ApiError(422, "Invalid " + field + ": " + n);
    }

    private static String requiredText(JsonNode body, String field) {
        String v = body.path(field).asText("").trim();
        if (v.isEmpty()) throw new ApiError(422, field + " is required");
        return v;
    }
}
