package androidx;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities; m() gives the support action bar's settings. */
public abstract class x5 extends AppCompatActivity {
    public final x5 m() {
        return this;
    }

    public final void N(boolean up) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(up);
    }
}
