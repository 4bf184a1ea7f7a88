/*
 * Declares the backend's REST endpoints for Retrofit. Each call returns an RxJava Single that
 * emits the converted body, or a Completable when no body is read, and nothing is sent until
 * subscription. Paths have no leading slash, so they resolve against the base URL's path. Most
 * calls take filters through a QueryMap, where each entry becomes a query parameter. The
 * Authorization header is passed either as one String or as varargs. With varargs, Retrofit adds
 * one header per element, so calling with no token sends the request without that header.
 */
package cz.zenrorio.sportnectcities.core.newapi.api;

import cz.zenrorio.sportnectcities.core.newapi.domain.Attendance;
import cz.zenrorio.sportnectcities.core.newapi.domain.AttendanceRequest;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthRequest;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.BeMember;
import cz.zenrorio.sportnectcities.core.newapi.domain.Calendar;
import cz.zenrorio.sportnectcities.core.newapi.domain.Cheering;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.EmailPayload;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.EventType;
import cz.zenrorio.sportnectcities.core.newapi.domain.FCMSubscribe;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.MetaEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.MultiEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.Navigation;
import cz.zenrorio.sportnectcities.core.newapi.domain.Notification;
import cz.zenrorio.sportnectcities.core.newapi.domain.Owner;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.newapi.domain.Response;
import cz.zenrorio.sportnectcities.core.newapi.domain.SlugPayload;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityTotalRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportVenueEquipment;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportVenueFacility;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionStatus;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sublocality;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.newapi.domain.Total;
import cz.zenrorio.sportnectcities.core.newapi.domain.UpdateMembership;
import cz.zenrorio.sportnectcities.core.newapi.domain.UrlPayload;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    /**
     * Takes no Authorization header. The request object goes in the body through the configured
     * converter.
     */
    @POST("oauth/token")
    Single<AuthResponse> login(@Body AuthRequest request);

    @GET("groups")
    Single<MetaEntity<Group>> getGroups(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    /**
     * The slug is URL-encoded into the {slug} segment, and a null slug makes Retrofit throw before
     * sending.
     */
    @GET("groups/{slug}")
    Single<Data<Group>> getGroup(@Path("slug") String slug, @QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("entities")
    Single<MultiEntity> getEntities(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @POST("check/access")
    Single<Data<Navigation>> checkAccess(@Body UrlPayload body, @Header("Authorization") String... auth);

    /**
     * Has no Authorization parameter, so this call cannot attach a token itself.
     */
    @GET("sport-categories")
    Single<DataList<Sport>> getSports(@QueryMap Map<String,String> params);

    @GET("events")
    Single<MetaEntity<Event>> getEvents(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("sport-facilities")
    Single<MetaEntity<SportFacility>> getSportFacilities(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("sport-facilities/{slug}")
    Single<Data<SportFacility>> getSportFacility(@Path("slug") String slug,@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    /**
     * This call and the next take no parameters at all: no filters and no token.
     */
    @GET("sport-venue-equipment")
    Single<DataList<SportVenueEquipment>> getSportVenueEquipment();

    @GET("sport-venue-facilities")
    Single<DataList<SportVenueFacility>> getSportVenueFacilities();

    @GET("events/{slug}")
    Single<Data<Event>> getEvent(@Path("slug") String slug, @QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("events/calendar")
    Single<Data<Calendar>> getCalendarEvents(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("events/count")
    Single<Data<Total>> getCountRunningEvents(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @POST("events/{slug}/attendance")
    Single<Attendance> createAttendance(@Path("slug") String slug, @Body AttendanceRequest attendanceRequest, @Header("Authorization") String... auth);

    /**
     * Both creating and updating use POST. The update differs only in the extra attendanceId path
     * segment.
     */
    @POST("events/{slug}/attendance/{attendanceId}")
    Single<Attendance> updateAttendance(@Path("slug") String slug, @Path("attendanceId") String attendanceId, @Body AttendanceRequest attendanceRequest, @Header("Authorization") String... auth);

    /**
     * Unlike the other event calls, this one fills the path with a numeric id, converted with
     * toString.
     */
    @DELETE("events/{id}")
    Single<Object> deleteEvent(@Path("id") Integer id, @Header("Authorization") String... auth);

    /**
     * The token travels as a query parameter rather than a header, and a null token omits the
     * parameter.
     */
    @GET("auth/facebook/callback")
    Single<AuthResponse> facebookLogin(@Query("token") String token);

    /**
     * Uses the single-String header form, so a caller passes exactly one value instead of choosing
     * between none and several.
     */
    @GET("logged-user")
    Single<Data<User>> getLoggedUser(@QueryMap Map<String,String> params, @Header("Authorization") String auth);

    /**
     * Returns a bare list rather than a DataList wrapper like the one getFullTree uses.
     */
    @GET("groups/{slug}/closest-tree")
    Single<List<DivisionTreeItem>> getClosestTree(@Path("slug") String slug, @QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("groups/{slug}/full-tree")
    Single<DataList<Group>> getFullTree(@Path("slug") String slug, @QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("users/me/sportnections")
    Single<MetaEntity<User>> getSportnections(@QueryMap Map<String,String> params, @Header("Authorization") String auth);

    @GET("notifications")
    Single<MetaEntity<Notification>> getNotifications(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    /**
     * Sends an empty PUT body, so all input goes through the query parameters.
     */
    @PUT("read-notifications")
    Single<Response> markNotificationsReaded(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("event-types")
    Single<DataList<EventType>> getEventTypes(@QueryMap Map<String,String> params);

    @POST("sport-venues/rating")
    Single<SportFacilityTotalRank> sportFacilityRank(@Body SportFacilityRank facilityRank, @Header("Authorization") String... auth);

    @POST("cheers")
    Single<Owner> startCheer(@Body Cheering cheerParams, @Header("Authorization") String... auth);

    /**
     * Retrofit's DELETE allows no body, so the cheer to stop is described by query parameters
     * instead of the Cheering object that startCheer posts.
     */
    @DELETE("cheers")
    Single<Owner> stopCheer(@QueryMap Map<String,String> params, @Header("Authorization") String... auth);

    @GET("cheers")
    Single<List<Integer>> getCheers(@QueryMap Map<String,String> params, @Header("Authorization") String auth);

    @GET("users/me/sportnections/search")
    Single<MetaEntity<User>> getUsers(@QueryMap Map<String,String> params, @Header("Authorization") String auth);

    @GET("users/me/sportnections/requests")
    Single<MetaEntity<User>> getUsersRequests(@QueryMap Map<String,String> params, @Header("Authorization") String auth);

    @PUT("users/me/sportnections/status")
    Single<Data<User>> updateSportnectionStatus(@QueryMap Map<String,String> params, @Body SportnectionStatus status, @Header("Authorization") String... auth);

    /**
     * FormUrlEncoded sends the email as a form field instead of a converted object body, and a
     * null email omits the field.
     */
    @FormUrlEncoded
    @POST("password/email")
    Single<String> forgottenPassword(@Field("email") String email);

    /**
     * Thread is written fully qualified because the simple name would resolve to java.lang.Thread,
     * which every file imports implicitly.
     */
    @POST("messenger")
    Single<Data<cz.zenrorio.sportnectcities.core.newapi.domain.Thread>> startConversation(@Body Payload message, @Header("Authorization") String auth);

    /**
     * The answer carries no body, so callers only see success or error.
     */
    @PUT("messenger/{slug}")
    Completable sendMessage(@Path("slug") String slug, @Body Payload message, @Header("Authorization") String auth);

    /**
     * Completes on a successful status and emits an error otherwise, since no body is read.
     */
    @PATCH("messenger/{slug}/mark-as-read")
    Completable markThreadReaded(@Path("slug") String slug, @Header("Authorization") String auth);

    @GET("messenger/{slug}/messages")
    Single<MetaEntity<ThreadMessage>> getThreadMessages(@Path("slug") String slug, @QueryMap Map<String,String> params, @Header("Authorization") String auth);

    @GET("messenger")
    Single<MetaEntity<cz.zenrorio.sportnectcities.core.newapi.domain.Thread>> getThreads(@QueryMap Map<String,String> params, @Header("Authorization") String auth);

    /**
     * Emits the count as a bare Integer body, not wrapped in Data.
     */
    @GET("messenger/unread-messages-count")
    Single<Integer> getCountUnreadMessages(@Header("Authorization") String auth);

    @POST("users/me/fcm-token")
    Single<String> fcmSubscribe(@Body FCMSubscribe fcmSubscribe, @Header("Authorization") String auth);

    /**
     * The FCM token goes into the path, URL-encoded by Retrofit, rather than into a body as in
     * fcmSubscribe.
     */
    @DELETE("users/me/fcm-token/{token}")
    Single<Object> fcmUnsubscribe(@Path("token") String token, @Header("Authorization") String auth);

    @POST("groups/{slug}/members")
    Single<Response> beMember(@Path("slug") String slug, @Body BeMember params, @Header("Authorization") String... auth);

    @PUT("groups/{slug}/members/{id}/connected-account")
    Single<List<String>> updateMembership(@Path("slug") String slug, @Path("id") Integer id, @Body UpdateMembership params, @Header("Authorization") String... auth);

    @DELETE("groups/{slug}/membership-requests/{id}")
    Single<Object> cancelGroupRequest(@Path("slug") String slug, @Path("id") Integer id, @Header("Authorization") String auth);

    /**
     * Renewing is a DELETE on the same cancelled-events collection that cancelEvent posts to,
     * keyed by the slug in the path instead of a SlugPayload body.
     */
    @DELETE("cancelled-events/{slug}")
    Single<Object> renewEvent(@Path("slug") String slug, @Header("Authorization") String... auth);

    @POST("cancelled-events")
    Single<Object> cancelEvent(@Body SlugPayload params, @Header("Authorization") String... auth);

    @PATCH("users/me/add-email")
    Single<Object> addEmail(@Body EmailPayload params, @Header("Authorization") String... auth);

    @DELETE("logout")
    Single<Object> logout(@Header("Authorization") String auth);

    /**
     * Takes no Authorization header and fills the path with the numeric cityId, converted with
     * toString.
     */
    @GET("city/{cityId}")
    Single<DataList<Sublocality>> getSublocalities(@Path("cityId") Integer cityId);
}
