/*
 * Abstract binding for a menu layout. Its constructor receives the menu's buttons, bars, label and
 * logo views, and passes the binding component, root and local field count on to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.databinding.ViewDataBinding;

abstract public class MainMenuBinding extends ViewDataBinding {
    protected MainMenuBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button firstButton, android.widget.Button secondButton, android.widget.Button thirdButton, android.widget.Button fourthButton, android.widget.LinearLayout barLocations, android.widget.LinearLayout barFacilities, android.widget.LinearLayout barBanner, android.widget.TextView submenuLabel, android.widget.ImageView logoView
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
