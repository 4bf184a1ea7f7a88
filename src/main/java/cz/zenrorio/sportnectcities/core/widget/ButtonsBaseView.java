/*
 * Abstract row of circle buttons that is built for one entity and laid out according to a list or
 * weighted mode. Buttons are created by class through reflection in showButton and kept in an
 * ordered map by key. A rebuild in resetButtons runs only once both the entity and the listVersion
 * flag are set, and either setter can start it. A rebuild clears the container, lets the subclass
 * register its buttons in addButtonViews, then adds the click-enabled ones, folding any beyond
 * four into a single "more" button. destroy nulls the map and container, so it must be the last
 * call made on the view.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleMoreButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview.CircleMessageButtonView;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.databinding.LinearBaseBinding;
import cz.sportnect.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ButtonsBaseView extends RelativeLayout {

    /**
     * bindContainer casts this to LinearBaseBinding, so a subclass that returns another layout
     * from getLayoutRes must also override bindContainer.
     */
    protected ViewDataBinding binding;
    protected ISportnectEntity sportnectEntity;
    /**
     * Insertion order decides the on-screen order of the buttons, and fixed keys such as "message"
     * let callers reach one specific button.
     */
    protected Map<String, CircleButtonMvvmView> buttons = new LinkedHashMap<>();
    protected LinearLayout buttonContainer;
    protected ValueCallback<CheerEventType> clickCompleteListener;
    protected ValueCallback<Integer> onItemClickCallback;
    /**
     * Boxed so that null can mean "not set yet", which holds back any rebuild; resetButtons
     * unboxes it, so it must be non-null by then.
     */
    protected Boolean listVersion = null;

    public ButtonsBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(attrs, 0);
    }

    /**
     * Lets a layout set listVersion through data binding; the value goes to the private setter,
     * which may start a rebuild.
     */
    @BindingAdapter("listVersion")
    public static void bindListVersion(ButtonsBaseView view, Boolean b) {
        view.setListVersion(b);
    }

    /**
     * Runs from the constructor, so subclass overrides of getLayoutRes and bindContainer execute
     * before the subclass's own fields are initialised.
     */
    private void initBinding(@Nullable AttributeSet attrs, int defStyleAttr) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getLayoutRes(),
                this,
                true
        );

        bindContainer();
    }

    protected int getLayoutRes(){
        return R.layout.view_horizontal_circle_buttons;
    }

    protected void bindContainer() {
        buttonContainer = ((LinearBaseBinding) binding).container;
    }

    /**
     * The order matters: stale views go first, then the subclass registers its buttons, and only
     * then are weights computed from the new set. In weighted mode the container gets weightSum 1,
     * which the child weights add up to.
     */
    private void resetButtons() {
        buttons = new LinkedHashMap<>();
        if(!listVersion){
            buttonContainer.setWeightSum(1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
            );

            buttonContainer.setLayoutParams(params);
        }
        clearButtons();
        addButtonViews();
        populateButtons();
    }

    /**
     * Empties both the view tree and the key map, so buttons kept from an earlier build are
     * recreated by the next showButton calls.
     */
    private void clearButtons() {

        if(buttonContainer.getChildCount() > 0) buttonContainer.removeAllViews();
        buttons.clear();
    }

    /**
     * Does nothing unless a button is registered under "message". That entry is cast to
     * CircleMessageButtonView, so the key must only be used with that class.
     */
    public void setMessageText(String message) {
        CircleMessageButtonView view = (CircleMessageButtonView) buttons.get("message");
        if (view != null) {
            view.messageUser(message);
        }
    }

    public abstract void addButtonViews();

    /**
     * Called for new and reused buttons alike, so each rebuild hands every button the current
     * entity and click listener.
     */
    protected void configureButton(CircleButtonMvvmView button) {
        button.setSportnectEntity(sportnectEntity);
        button.setOnClickCompleteListener(clickCompleteListener);

    }

    private void populateButtons() {
        List<CircleButtonMvvmView> visibleButtons = new ArrayList<>();
        float weight;
        for (CircleButtonMvvmView button: buttons.values()) {
            if (button.isClickEnabled()) {
                visibleButtons.add(button);
            }
        }
        // With two visible buttons each weight is 0.5. With six visible buttons it is 0.25: three
        // buttons plus the "more" button fill the weight sum of 1. With none, the result is
        // infinite but unused, because nothing is added.
        weight = 1.0f/Math.min(visibleButtons.size(), 4);

        int i = 0;
        for (CircleButtonMvvmView button: visibleButtons) {
            // For six visible buttons, indices 0 to 2 are added and i stops at 3. A later button
            // is only looked at for the "more" case, and one with no sub-items is skipped without
            // being added.
            if (visibleButtons.size() <= 4 || i < 3) {
                i++;
                addButton(button, weight);
            } else if (button.getCircleState().getSubItems().length > 0) {
                // the remaining buttons are collapsed into a single "more" button
                CircleMoreButtonView more = new CircleMoreButtonView(getContext());
                // i is still 3 here, so the sublist holds every button from the fourth on,
                // including any skipped earlier for having no sub-items.
                List<CircleButtonMvvmView> otherButtons = visibleButtons.subList(i, visibleButtons.size());
                more.setCircleViews(otherButtons);

                addButton(more, weight);
                break;
            }

        }
    }

    /**
     * In list mode the button keeps its own layout params; only weighted mode replaces them.
     */
    private void addButton(View button, float weight) {

        if(!listVersion){
            applyWeightLayout(button, weight);
        }
        buttonContainer.addView(button);
    }



    private void applyWeightLayout(View button, float weight){
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                weight
        );
        params.gravity = 15;
        button.setLayoutParams(params);
    }

    /**
     * The value is stored even when it is null, but a rebuild happens only when an entity is
     * already present.
     */
    private void setListVersion(Boolean listVersion) {
        this.listVersion = listVersion;
        if(sportnectEntity == null || listVersion == null) return;
        resetButtons();
    }

    /**
     * An unknown key is ignored. The next rebuild through showButton and configureButton sets the
     * view-wide entity on the button again.
     */
    public void setEntityForButton(String key, ISportnectEntity entity) {
        CircleButtonMvvmView button = buttons.get(key);
        if (button != null) {
            button.setSportnectEntity(entity);
            button.onResume();
        }
    }

    /**
     * Reuses the instance stored under the key, so repeated calls in one build make no duplicates.
     * If creation fails, the button is null and nothing is registered. The button is only placed
     * on screen later, by populateButtons.
     */
    protected void showButton(Class<?> klass, String key) {
        CircleButtonMvvmView button;
        if (!buttons.containsKey(key)) {
            button = createButton(klass, key);
        } else {
            button = buttons.get(key);
        }

        if (button != null) {
            configureButton(button);
        }
    }

    /**
     * Stops each button's state observation before dropping the references, so that no observer
     * outlives the view.
     */
    public void destroy() {
        for (CircleButtonMvvmView button: buttons.values()) {
            button.stopObservingState();
        }

        binding = null;
        clickCompleteListener = null;
        buttonContainer = null;
        buttons = null;
    }

    public void setOnClickCompleteListener(ValueCallback<CheerEventType> l) {
        clickCompleteListener = l;
    }

    /**
     * Forwards the result to every button, and each one decides whether the request code concerns
     * it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (CircleButtonMvvmView button: buttons.values()) {
            button.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnItemClickListener(ValueCallback<Integer> clickCallback) {
        onItemClickCallback = clickCallback;
    }

    /**
     * Needs a public constructor that takes a single Context. Any reflection failure is logged and
     * null is returned, and an instance that isn't a CircleButtonMvvmView is thrown away without
     * being registered. The list mode is passed on before the button is stored.
     */
    private CircleButtonMvvmView createButton(Class<?> klass, String key) {
        CircleButtonMvvmView button = null;
        Constructor constructor = null;
        try {
            constructor = klass.getConstructor(Context.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        Object instance = null;
        if (constructor != null) {
            try {
                instance = constructor.newInstance(getContext());
                if (instance instanceof CircleButtonMvvmView) {
                    button = (CircleButtonMvvmView) instance;
                    button.setListVersion(listVersion);
                    buttons.put(key, button);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return button;
    }

    /**
     * Takes Object so that data binding can pass any value. A value that isn't an ISportnectEntity
     * is ignored and the previous entity is kept, and a rebuild follows only if listVersion is
     * already set.
     */
    public void setSportnectEntity(Object entity) {
        if (entity instanceof ISportnectEntity) {
            sportnectEntity = (ISportnectEntity) entity;
            if (listVersion == null) return;
                resetButtons();
        }
    }


}
