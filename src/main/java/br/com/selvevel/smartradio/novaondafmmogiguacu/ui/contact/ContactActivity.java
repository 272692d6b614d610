/*
 * Shows a contact form with name, email, subject and message fields, plus a progress dialog that
 * cannot be dismissed. initViews is the only place that binds those public fields and attaches the
 * send and close handlers, so it must run after every setContentView. The handlers are
 * ContactListener instances that receive the activity itself, not individual views. A change to
 * landscape or portrait reinflates the layout and binds everything again, because the activity is
 * not recreated.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.ContactListener;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

public class ContactActivity extends AppCompatActivity {

    /* ============================================================
       Constants
       ============================================================ */

    public static final int DEFAULT_VALUE = 0;

    /* ============================================================
       Views
       ============================================================ */

    public EditText edtName;
    public EditText edtEmail;
    public EditText edtSubject;
    public EditText edtText;
    /**
     * Built anew in each initViews call, so every rotation replaces the dialog instance held here.
     */
    public ProgressDialog progressDialog;

    /* ============================================================
       Lifecycle
       ============================================================ */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initViews();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE ||
                orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Reinflating creates fresh views, so the old field references become stale until
            // initViews runs two lines below.
            setContentView(R.layout.activity_contact);
            // The Up arrow is turned on only here and never in onCreate, so it first appears after
            // a landscape or portrait configuration change.
            configureUpButton();
            initViews();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /* ============================================================
       Initialization
       ============================================================ */

    public final void initViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        // With cancelable false, neither back nor an outside touch dismisses the dialog; only code
        // can close it.
        progressDialog.setCancelable(false);

        edtName = findViewById(R.id.edtName);
        edtEmail = findViewById(R.id.edtEmail);
        edtText = findViewById(R.id.edtText);
        edtSubject = findViewById(R.id.edtSubject);

        // Both buttons use the same listener type; the integer argument is the only thing that
        // tells the send handler from the close handler.
        findViewById(R.id.btSend).setOnClickListener(new ContactListener(this, 0));

        findViewById(R.id.bt_close).setOnClickListener(new ContactListener(this, 1));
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
        // Every item returns true, whether or not it was Up.
        return true;
    }
}
