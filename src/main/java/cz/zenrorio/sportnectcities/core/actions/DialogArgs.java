/*
 * Immutable bundle of what a dialog needs: title and message either as resource ids or as text,
 * texts for up to three buttons, the hosting Activity, a parent object and the FragmentManager to
 * show it with. All values are fixed by the single constructor and are only read back through
 * getters.
 */
package cz.zenrorio.sportnectcities.core.actions;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public class DialogArgs {

    /**
     * Boxed, so a title or message resource can be absent as null, which an int cannot express.
     */
    private Integer titleRes;
    private Integer messageRes;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private Activity activity;
    private SessionStorage parentDialog;
    private FragmentManager fragmentManager;

    /**
     * Any argument may be null and nothing is checked, so callers decide whether to fill the
     * resource id or the text for each of title and message.
     */
    public DialogArgs(Integer titleRes,
                      Integer messageRes,
                      String title,
                      String message,
                      String positiveText,
                      String negativeText,
                      String neutralText,
                      Activity activity,
                      SessionStorage parentDialog,
                      FragmentManager fragmentManager) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.activity = activity;
        this.parentDialog = parentDialog;
        this.fragmentManager = fragmentManager;
    }

    public Integer getMessageRes() {
        return messageRes;
    }

    public Activity getActivity() {
        return activity;
    }

    public SessionStorage getParentDialog() {
        return parentDialog;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public String getTitle() {
        return title;
    }

    public String getNeutralText() {
        return neutralText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getMessage() {
        return message;
    }

}
