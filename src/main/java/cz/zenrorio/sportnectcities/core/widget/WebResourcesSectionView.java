/*
 * Renders a list of web resources as LinkButtonView rows inside the inflated container. The
 * webResources binding attribute feeds setWebResources, which stores the list and redraws it. Each
 * row takes its label from the description, falling back to a hashtag for Instagram links or to
 * the URL. Its icon comes from the LinkType image entity whose id matches the type, and the URL
 * gets a scheme prefix when it has none.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.enums.LinkType;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebResource;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IImageResourceEntity;
import cz.zenrorio.sportnectcities.databinding.ContainerBinding2;
import cz.sportnect.R;

import java.util.LinkedList;
import java.util.List;

public class WebResourcesSectionView extends LinearLayout {

    protected ContainerBinding2 binding;
    protected List<WebResource> resources = new LinkedList<>();

    public WebResourcesSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        bindLayout();
    }

    /**
     * Uses the last path segment: "example.com/club" gives "#club". Java's split drops trailing
     * empty strings, so "example.com/club/" also gives "#club".
     */
    private String toHashtag(String resourceUrl) {
        String[] split = resourceUrl.split("/");
        String tag = split[split.length - 1];
        return "#" + tag;
    }

    private void bindLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_web_resources_section, this, true);
    }

    @BindingAdapter("webResources")
    public static void bindWebResources(WebResourcesSectionView webResourcesSectionView, List<WebResource> webResources) {
        webResourcesSectionView.setWebResources(webResources);
    }

    private void renderResources() {
        LinearLayout container = binding.container;
        // A null list leaves the rows that are already shown.
        if (resources == null)
            return;

        // Old rows are removed first, so repeated updates do not pile up.
        container.removeAllViews();
        for (WebResource resource : resources) {
            LinkButtonView linkButtonView = new LinkButtonView(getContext());

            // Set name
            String name = resource.getDescription();
            String url = resource.getValue();

            // Set icon
            int id = resource.getTypeId();
            int iconRes = 0;
            // The first entity with a matching id wins; 0 means no icon is set.
            for (IImageResourceEntity entity : LinkType.toImageEntities())
                if (entity.getId() == resource.getTypeId()) {
                    iconRes = entity.getImageResource();
                    break;
                }

            // The else belongs to the inner if, so an empty name becomes the URL unless the
            // resource is an Instagram link containing a slash.
            if (name == null || name.isEmpty())
                if (id == LinkType.INSTAGRAM.getId() && url != null && url.contains("/"))
                    name = toHashtag(url);
                else
                    name = url;

            // Add protocol
            if (url != null && !url.startsWith("http") && !url.contains("://"))
                url = "http://" + url;

            linkButtonView.setText(name);
            linkButtonView.setLink(url);

            if (iconRes != 0)
                linkButtonView.setIcon(iconRes);

            container.addView(linkButtonView);
        }
    }

    public List<WebResource> getWebResources() {
        return resources;
    }

    public void setWebResources(List<WebResource> resources) {
        // Stores the given list itself and re-renders immediately.
        this.resources = resources;

        renderResources();
    }
}
