/*
 * Builds the navigation menu's entries from a list of string keys by looking up resources by name
 * at run time. For each key, translate() resolves a title string and an icon drawable named with
 * the shared prefix, maps the key to an action type, asks the app settings for a web page address
 * under that same key, and flags section headers by prefix. The private NavigationItem holds these
 * values and derives its icon visibility, specific-action and absolute-link answers from them.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.presentation.view.type.NavigationViewType;
import fr.ixsator.product.presentation.view.type.SpecificNavigationActionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the keys of the menu array into menu entries. A key is an action key of
 * SpecificNavigationActionType, or the key of a web page of the app settings; a key starting with
 * "section" is a section header. Title and icon are the resources named navigation_menu__key.
 */
public class NavigationMenuItemMapper {

    private static final String RESOURCE_PREFIX = "navigation_menu__";

    private static final String SECTION_PREFIX = "section";

    private final AppSettingsConfiguration appSettingsConfiguration;

    @Inject
    public NavigationMenuItemMapper(AppSettingsConfiguration appSettingsConfiguration) {
        this.appSettingsConfiguration = appSettingsConfiguration;
    }

    /** One entry per key, in the given order; an entry's id is its position. */
    public List<NavigationViewType> translate(Context context, List<String> keys) {
        List<NavigationViewType> items = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // getIdentifier returns 0 when no resource has that name. For example, key "help"
            // looks up navigation_menu__help, and a key with no such drawable gets iconResId 0.
            int titleResId = context.getResources().getIdentifier(RESOURCE_PREFIX + key, "string", context.getPackageName());
            int iconResId = context.getResources().getIdentifier(RESOURCE_PREFIX + key, "drawable", context.getPackageName());
            // Ids are list positions, so inserting or removing a key shifts the id of every later
            // entry.
            items.add(new NavigationItem(i, titleResId, iconResId, SpecificNavigationActionType.fromAction(key),
                    appSettingsConfiguration.getWebViewUrl(key), key.startsWith(SECTION_PREFIX)));
        }
        return items;
    }

    private static final class NavigationItem implements NavigationViewType {

        private final long id;
        private final int titleResId;
        private final int iconResId;
        private final SpecificNavigationActionType actionType;
        private final String url;
        private final boolean section;

        NavigationItem(long id, int titleResId, int iconResId, SpecificNavigationActionType actionType, String url, boolean section) {
            this.id = id;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.actionType = actionType;
            this.url = url;
            this.section = section;
        }

        @Override
        public int getIconResId() {
            return iconResId;
        }

        @Override
        public int getTitleResId() {
            return titleResId;
        }

        @Override
        public boolean isAbsoluteUrl() {
            // True only for letters followed by "://" at the very start; a relative path or a null
            // url gives false.
            return url != null && url.matches("^[a-zA-Z]+://.*");
        }

        @Override
        public SpecificNavigationActionType getSpecificActionType() {
            return actionType;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public boolean hasSpecificAction() {
            // NO_PROCESS marks keys that have no built-in action, so those entries rely on their
            // url instead.
            return actionType != SpecificNavigationActionType.NO_PROCESS;
        }

        @Override
        public boolean isIconVisible() {
            // Zero is what getIdentifier returns for a missing drawable, so entries without an
            // icon resource hide the icon.
            return iconResId != 0;
        }

        @Override
        public boolean isSection() {
            return section;
        }

        @Override
        public long getId() {
            return id;
        }
    }
}
