/*
 * Shows a static about screen with an Up arrow in the action bar. When the configuration changes
 * to landscape or portrait, the activity handles it itself instead of being recreated, so it
 * reinflates the layout and turns the Up arrow on again. A tap on Up follows the normal back path
 * and closes the screen.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.about;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

public class AboutActivity extends AppCompatActivity {

    /* ============================================================
       Lifecycle
       ============================================================ */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        configureUpButton();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        // Other orientation values, such as undefined, leave the current views in place.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE ||
                orientation == Configuration.ORIENTATION_PORTRAIT) {

            setContentView(R.layout.activity_about);
            configureUpButton();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /* ============================================================
       Navigation
       ============================================================ */

    private void configureUpButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, including items other than Up.
        return true;
    }
}
