/*
 * Sends a navigation-drawer selection through the same click handler as the toolbar buttons by
 * putting the item id on a View, then closes the drawer; whatever implements this must be a
 * BaseDrawerActivity.
 */
package androidx;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

/** Drawer items share BaseDrawerActivity.onClick with the toolbar buttons of the same name; the drawer then closes. */
public interface ActivityCallbacks extends NavigationView.OnNavigationItemSelectedListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        BaseDrawerActivity activity = (BaseDrawerActivity) this;
        // The View is never attached to a layout; it only carries the menu item id into onClick.
        View view = new View(activity);
        view.setId(item.getItemId());
        activity.onClick(view);
        activity.drawerLayout.closeDrawers();
        return true;
    }
}
