/*
 * Form for taking part in a promotion. It shows the "title" extra as a heading and prefills five
 * text fields from the "contato" SharedPreferences. It gives the remove and send buttons each a
 * ParticipeListener bound to this activity, with selector 0 or 1. The public fields are assigned
 * in onCreate and are null before it. The progress dialog is created non-cancelable with the
 * sending message but is not shown here.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.ParticipeListener;
import androidx.PhoneMaskWatcher;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

public class ParticipeActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    /**
     * countryField is bound to edtCountry and prefilled from the "estado" preference key.
     */
    public EditText nameField, phoneField, countryField, cityField, emailField;
    public Bundle extras;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participe);

        // getExtras returns null for an intent without extras, which would make the getString call
        // below throw. Callers must supply a "title" extra.
        extras = getIntent().getExtras();
        preferences = getSharedPreferences("contato", MODE_PRIVATE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.title)).setText(extras.getString("title"));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        progressDialog.setCancelable(false);
        nameField = findViewById(R.id.edtName);
        phoneField = findViewById(R.id.edtPhone);
        // The watcher is attached before the saved phone is set below, so the stored value also
        // passes through PhoneMaskWatcher.
        phoneField.addTextChangedListener(new PhoneMaskWatcher(phoneField));
        cityField = findViewById(R.id.edtCity);
        countryField = findViewById(R.id.edtCountry);
        emailField = findViewById(R.id.edtEmail);
        // Each field falls back to an empty string when nothing is stored under its key.
        nameField.setText(preferences.getString("nome", ""));
        phoneField.setText(preferences.getString("telefone", ""));
        cityField.setText(preferences.getString("cidade", ""));
        countryField.setText(preferences.getString("estado", ""));
        emailField.setText(preferences.getString("email", ""));

        // Both buttons share one listener class, and the integer argument selects which behaviour
        // each click gets.
        findViewById(R.id.btRemove).setOnClickListener(new ParticipeListener(this, 0));
        findViewById(R.id.bt_send).setOnClickListener(new ParticipeListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, so menu handling never reaches super.
        return true;
    }
}
