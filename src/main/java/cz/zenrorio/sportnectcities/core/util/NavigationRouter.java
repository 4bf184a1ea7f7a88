/*
 * Turns navigation targets into screen changes: a Navigation object, a screen-type code with
 * slugs, notification link fields, or a menu action code. navigateWithParams is the hub. It maps
 * the screen code through ScreenType.fromCode and builds the matching list, detail or thematic
 * fragment, which showFragment replaces into R.id.content_container on the back stack, allowing
 * state loss. Web targets go through openWebOrBrowser, which embeds app-host URLs in a WebFragment
 * with auth params and asks before sending any other host to an external browser. Premium menu
 * actions need a stored auth response; otherwise a login dialog carrying the target URL is shown.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationFragment;
import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.groups.ClubListFragment;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ActionTarget;
import cz.zenrorio.sportnectcities.core.enums.NotificationType;
import cz.zenrorio.sportnectcities.core.enums.ObjectType;
import cz.zenrorio.sportnectcities.core.enums.PageSection;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.actions.DialogArgs;
import cz.zenrorio.sportnectcities.core.newapi.domain.Navigation;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.events.EventListFragment;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.main.MainActivityBase;
import cz.zenrorio.sportnectcities.contacts.SportPlaceDetailFragment;
import cz.sportnect.R;

import java.util.Map;

public final class NavigationRouter {

    /**
     * Null navigation is ignored. A null sub-type object becomes a null subType, which
     * navigateWithParams turns into -1.
     */
    public static void navigate(Context context, FragmentManager fragmentManager, SessionStorage sessionStorage, Navigation navigation) {
        if (navigation == null) {
            return;
        }

        navigateWithParams(context, fragmentManager, sessionStorage, navigation.getType(), navigation.getSlug(), navigation.getName(),
                navigation.getSubSlug(), navigation.getSubType() == null ? null : navigation.getSubType().getSubType(), navigation.getParams(), navigation.getUrl());
    }

    /**
     * No params or URL are passed, so OTHER does nothing here: openWebOrBrowser returns on an
     * empty URL.
     */
    public static void navigateByType(Context context, FragmentManager fragmentManager, SessionStorage sessionStorage, Integer currentScreenType, String slug, String name, String subSlug, Integer subType) {
        navigateWithParams(context, fragmentManager, sessionStorage, currentScreenType, slug, name, subSlug, subType, null, null);
    }

    public static void navigateWithParams(Context context, FragmentManager fragmentManager, SessionStorage sessionStorage, Integer currentScreenType, String slug, String name, String subSlug, Integer subType, Map<String, String> params, String url) {
        // Null codes become -1, so the switch and the int id parameters of the detail openers
        // never unbox null. Values with no matching case fall to default and do nothing.
        currentScreenType = currentScreenType == null ? -1 : currentScreenType;
        subType = subType != null ? subType : -1;

        switch (ScreenType.fromCode(currentScreenType)) {
            case EVENT_LIST:
                // Only the event and group list screens receive params, which they use as filters.
                Fragment eventListFragment = EventListFragment.newInstanceWithFilters(R.string.events, 0, params);
                showFragment(eventListFragment, fragmentManager);
                break;
            case EVENT_DETAIL:
                // Detail screens take subType as the numeric id, slug as the slug name and subSlug
                // as the sub-slug.
                openEventDetail(subType, slug, subSlug, fragmentManager);
                break;
            case GROUP_LIST:
                Fragment clubListFragment = ClubListFragment.newInstanceWithFilters(R.string.clubs_and_groups, 0, params);
                showFragment(clubListFragment, fragmentManager);
                break;
            case GROUP_DETAIL:
                openGroupDetail(subType, slug, subSlug, fragmentManager);
                break;
            case SPORT_VENUE_LIST:
                Fragment placeListFragment = ThematicFragments.createPlacesFragment();
                showFragment(placeListFragment, fragmentManager);
                break;
            case SPORT_VENUE_DETAIL:
                openSportVenueDetail(subType, slug, subSlug, fragmentManager);
                break;
            case NOTIFICATIONS:
                Fragment fragment = ThematicFragments.createNotificationsFragment();
                showFragment(fragment, fragmentManager);
                break;
            case MESSENGER:
                // The messenger opens only when context is the main activity; in any other context
                // nothing happens.
                if (context instanceof MainActivityBase) {
                    ((MainActivityBase) context).openMessenger();
                }
                break;
            case MESSENGER_THREAD:
                // openConversation receives slug as its slugName and name as its slugSub.
                openConversation(slug, name, sessionStorage, fragmentManager);
                break;
            case TOP_EVENTS:
                Fragment topEventsFragment = ThematicFragments.createTopEventsFragment();
                showFragment(topEventsFragment, fragmentManager);
                break;
            case FOR_CHILDREN:
                Fragment childrenEventsFragment = ThematicFragments.createChildEventsFragment();
                showFragment(childrenEventsFragment, fragmentManager);
                break;
            case FOR_ATHLETES:
                Fragment wantSportFragment = ThematicFragments.createWantSportFragment();
                showFragment(wantSportFragment, fragmentManager);
                break;
            case FOR_SPECTATORS:
                Fragment cheerFragment = ThematicFragments.createCheerEventsFragment();
                showFragment(cheerFragment, fragmentManager);
                break;
            case OTHER:
                // The app name becomes the web screen title.
                openWebOrBrowser(context.getString(R.string.app_name), url, sessionStorage, fragmentManager, context);
                break;
            default:
                break;
        }
    }

    /**
     * Positional mapping onto navigateFromLink: titleRes becomes eventType, messageRes
     * notificationType, title slug, message slugSub, positiveText url, negativeText slugName,
     * neutralText subSlugName, and parentDialog sessionStorage.
     */
    public static void navigateFromParams(DialogArgs dialogArgs) {
        navigateFromLink(dialogArgs.getTitleRes(), dialogArgs.getMessageRes(), dialogArgs.getTitle(), dialogArgs.getMessage(), dialogArgs.getPositiveText(),
                dialogArgs.getNegativeText(), dialogArgs.getNeutralText(), dialogArgs.getActivity(), dialogArgs.getParentDialog(), dialogArgs.getFragmentManager());
    }


    public static void navigateFromLink(
            Integer eventType,
            Integer notificationType,
            String slug,
            String slugSub,
            String url,
            String slugName,
            String subSlugName,
            Activity activity,
            SessionStorage sessionStorage,
            FragmentManager fragmentManager
    ) {
        eventType = eventType == null ? -1 : eventType;
        // A null notification type becomes -1 before conversion to a page section, and a null
        // event type becomes -1 before conversion to a screen type.
        int pageSectionId = NotificationType.toPageSection(notificationType != null ? notificationType : -1);
        int screenType = ObjectType.toScreenType(eventType);

        // A WEB page section or an OTHER screen type routes to the URL, with slugSub used as the
        // web title.
        if (pageSectionId == PageSection.WEB.getCode() || screenType == ScreenType.OTHER.getCode()) {
            openWebOrBrowser(slugSub, url, sessionStorage, fragmentManager, activity);
        } else {
            // slugName is preferred over slug. subSlugName travels as navigateWithParams' name,
            // which only the conversation screen uses. pageSectionId travels as subType, so detail
            // screens receive it as their object id.
            String newSlug = slugName != null ? slugName : slug;

            navigateWithParams(activity, fragmentManager, sessionStorage, screenType, newSlug, subSlugName,
                    null, pageSectionId, null, null);
        }
    }

    /**
     * Does nothing without a slug, an auth response or a fragment manager. The auth response's
     * user is converted with String.valueOf and passed alongside both slugs, and the conversation
     * is committed to the back stack allowing state loss.
     */
    public static void openConversation(String slugName, String slugSub, SessionStorage sessionStorage, FragmentManager fragmentManager) {
        if (slugName == null
                || sessionStorage.getAuthResponse() == null
                || fragmentManager == null) {
            return;
        }
        ConversationFragment targetFragment = ConversationFragment.newInstance(
                slugSub, String.valueOf(sessionStorage.getAuthResponse().getUser()), slugName);

        FragmentTransactions.replaceFragmentTransaction(fragmentManager, targetFragment, R.id.content_container, "newConversationTag", true, true);
    }

    /**
     * Unknown codes, for which fromId returns null, are ignored. Non-premium targets navigate
     * straight to their URL resource. Premium targets do so only with an auth response; otherwise
     * the URL goes to LoginRequiredDialog.showWithRedirect under the plusButtonUrl key.
     */
    public static void openMenuAction(Integer actionTypeCode, SessionStorage sessionStorage, DeepLinkRouter deepLinkRouter, AppCompatActivity activity) {
        ActionTarget actionTarget = ActionTarget.fromId(actionTypeCode);
        if (actionTarget == null) {
            return;
        }

        int navigationUrlRes = actionTarget.getUrlResource();

        if (!actionTarget.isPremiumOnly()) {
            deepLinkRouter.navigateTo(activity.getString(navigationUrlRes));
            return;
        }

        if (sessionStorage.getAuthResponse() != null) {
            deepLinkRouter.navigateTo(activity.getString(navigationUrlRes));
        } else {
            Bundle intentExtras = new Bundle();
            intentExtras.putString("plusButtonUrl", activity.getString(navigationUrlRes));
            DialogFragment dialog = LoginRequiredDialog.showWithRedirect(R.string.login_to_continue, 8028, intentExtras);
            dialog.show(activity.getSupportFragmentManager(), "mustBeLogged");
        }
    }

    /**
     * A null or empty URL is ignored. The URL's host is compared with the hosts of three
     * configured site strings. A match is passed through UrlBuilder.withAuthParams and opens in a
     * WebFragment; anything else, including a URL with no host, gets the browser confirmation.
     */
    private static void openWebOrBrowser(String dialogTitle, String targetUrl, SessionStorage sessionStorage, FragmentManager fragmentManager, Context context) {
        if (TextUtils.isEmpty(targetUrl)) {
            return;
        }

        String targetHost = Uri.parse(targetUrl).getHost();
        if (!isSameHost(targetHost, context.getString(R.string.sportuj_url))
                && !isSameHost(targetHost, context.getString(R.string.web_url))
                && !isSameHost(targetHost, context.getString(R.string.web_url_without_www))
        ) {
            openExternalBrowser(targetUrl, fragmentManager, context);
        } else {
            targetUrl = UrlBuilder.withAuthParams(targetUrl, sessionStorage);
            Fragment webFragment = WebFragment.newInstanceWithInterface(targetUrl, WebPageType.NAVIGATION.getName(), dialogTitle);
            FragmentTransactions.replaceFragmentTransaction(fragmentManager, webFragment, R.id.content_container, webFragment.getTag(), true, true);
        }
    }

    private static boolean isSameHost(String targetHost, String reference) {
        if (TextUtils.isEmpty(targetHost) || TextUtils.isEmpty(reference)) {
            return false;
        }
        String referenceHost = Uri.parse(reference).getHost();
        if (referenceHost == null) {
            referenceHost = Uri.parse("http://" + reference).getHost();
        }
        return referenceHost != null && targetHost.equalsIgnoreCase(referenceHost);
    }

    /**
     * The dialog is built first but shown only when a fragment manager exists. Its confirm button
     * starts an ACTION_VIEW intent for the URL, then dismisses the dialog.
     */
    private static void openExternalBrowser(String targetUrl, FragmentManager fragmentManager, Context context) {
        ConfirmMessageDialog dialog = ConfirmMessageDialog.newInstanceWithText(
                context.getString(R.string.redirect_to_browser_title),
                context.getString(R.string.redirect_to_browser_description) + " " + context.getString(R.string.app_name),
                context.getString(R.string.open),
                context.getString(R.string.cancel));
        if (fragmentManager == null){
            return;
        }

        dialog.show(fragmentManager, "dialog");
        final String url = targetUrl;
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * The only public detail opener. eventId is -1 when routing had no sub-type.
     */
    public static void openEventDetail(int eventId, String slugName, String slugSub, FragmentManager fragmentManager) {
        Fragment f = EventDetailFragment.newInstanceByResource(R.string.event_detail, slugName, eventId, slugSub);
        showFragment(f, fragmentManager);
    }

    /**
     * A null fragment or manager is ignored. Every routed screen goes on the back stack with
     * commitAllowingStateLoss, so routing after state is saved does not throw, though the change
     * can be lost on restore.
     */
    private static void showFragment(Fragment f, FragmentManager fragmentManager) {
        if (f != null && fragmentManager != null) {
            FragmentTransactions.replaceFragmentTransaction(fragmentManager, f, R.id.content_container, f.getTag(), true, true);
        }
    }

    /**
     * subType arrives here as clubId and is passed with the slugs to the club detail screen.
     */
    private static void openGroupDetail(int clubId, String slugName, String slugSub, FragmentManager fragmentManager) {
        Fragment f = ClubDetailFragment.newInstance(R.string.group_detail, slugName, clubId, slugSub);
        showFragment(f, fragmentManager);
    }

    /**
     * subType arrives here as placeId and is passed with the slugs to the sport venue detail
     * screen.
     */
    private static void openSportVenueDetail(int placeId, String slugName, String slugSub, FragmentManager fragmentManager) {
        Fragment f = SportPlaceDetailFragment.newInstance(R.string.sport_venue_detail, slugName, placeId, slugSub);
        showFragment(f, fragmentManager);
    }
}
