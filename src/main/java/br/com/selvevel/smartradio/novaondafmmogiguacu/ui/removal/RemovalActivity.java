package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.removal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cq;
import androidx.o21;
import androidx.t3;
import androidx.w3;
import androidx.y3;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

/**
 * Activity showing the removal screen; a click on bt_removal opens a confirmation dialog with a
 * cancel button.
 */
public class RemovalActivity extends AppCompatActivity implements View.OnClickListener {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removal);
    }

    @Override public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
            // Both orientations re-inflate the same layout after a rotation, and any other
            // orientation value keeps the views already shown.
            case Configuration.ORIENTATION_LANDSCAPE: setContentView(R.layout.activity_removal); break;
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_removal: {
                y3 builder = new y3(this);
                builder.y = 4;
                builder.m(R.string.string_removal3);
                builder.j(R.string.alert_download);
                builder.A = cq.b.redirect;
                builder.k(new w3(0, builder));
                // negative (cancel) button
                o21 cancelListener = new o21(3);
                t3 params = (t3) builder.x;
                // The cancel label comes from the platform string resource.
                params.i = params.a.getText(android.R.string.cancel);
                ((t3) builder.x).j = cancelListener;
                // A new dialog is built and shown on every click, and no reference to it is kept.
                builder.g().show();
                break;
            }
        }
    }
}
