/*
 * Shows the removal screen and, when the view with id bt_removal is clicked, builds and shows a
 * dialog. The dialog has a title, a message and a cancel button, plus a positive button whose
 * listener gets the builder after its url is set to AppState.config.redirect. The layout is
 * inflated again when the orientation changes to portrait or landscape.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.removal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;
import androidx.DismissListener;
import androidx.AlertParams;
import androidx.OpenUrlListener;
import androidx.LinkDialogBuilder;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

public class RemovalActivity extends AppCompatActivity implements View.OnClickListener {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removal);
    }

    @Override public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
            // No view is kept in a field, so inflating the layout again drops no references; any
            // other orientation value keeps the current views.
            case Configuration.ORIENTATION_LANDSCAPE: setContentView(R.layout.activity_removal); break;
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_removal: {
                LinkDialogBuilder builder = new LinkDialogBuilder(this);
                builder.kind = 4;
                builder.setTitle(R.string.string_removal3);
                builder.setMessage(R.string.alert_download);
                builder.url = AppState.config.redirect;
                builder.setPositiveButton(new OpenUrlListener(0, builder));
                // negative (cancel) button
                DismissListener cancelListener = new DismissListener(3);
                AlertParams params = builder.params;
                // The negative button is set straight on params, with the platform's cancel text
                // read through the params context.
                params.negativeText = params.context.getText(android.R.string.cancel);
                params.negativeListener = cancelListener;
                builder.create().show();
                break;
            }
        }
    }
}
