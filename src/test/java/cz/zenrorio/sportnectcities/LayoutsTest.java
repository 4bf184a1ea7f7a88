package cz.zenrorio.sportnectcities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cz.sportnect.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;

/** Inflates every layout of the app: the mapper's layouts through data binding, the others directly. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        List<Object[]> names = new ArrayList<>();
        // The relative path works only when the module directory is the working directory. If it
        // is missing, list() returns null and this throws.
        for (String file : new File("src/main/res/layout").list()) {
            // File names here are resource names, so ".xml" occurs only as the extension.
            names.add(new Object[] {file.replace(".xml", "")});
        }
        return names;
    }

    private final String name;

    public LayoutsTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesWithEveryBoundView() throws Exception {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the activity's inflater resolves AppTheme's
        // attributes.
        activity.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.setup().get().getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity.get());
        // A layout file with no matching R.layout field throws NoSuchFieldException.
        int layout = R.layout.class.getField(name).getInt(null);
        // The mapper knows a layout as "layout/<name>_0" only if it is a data-binding layout. 0
        // means a plain layout, which is inflated without a binding.
        if (new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0") == 0) {
            inflater.inflate(layout, parent, false);
            return;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        // Bound views are declared on the generated classes between the binding and
        // ViewDataBinding. The walk stops before ViewDataBinding's own fields.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Final instance fields of View or binding type are the bound views and included
                // bindings. A null one means the layout lacks a view the binding expects.
                if (Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)
                        && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    field.setAccessible(true);
                    assertNotNull(name + ": " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
