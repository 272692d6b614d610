/*
 * Click handler for the promotion participation screen, chosen by type. Type 0 wipes the stored
 * contact data and empties the five fields. Any other type shows the progress dialog, collects the
 * radio id, promotion id and field texts into a form body, and posts it through FormCallback.
 */
package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;

import okhttp3.FormBody;

/** Participation form: 0 forgets the saved contact fields, 1 sends the form. */
public final class ParticipeListener implements View.OnClickListener {
    public final ParticipeActivity activity;
    public final int type;

    public ParticipeListener(ParticipeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // clear() removes every key in this preferences file, not just the contact fields,
                // and apply() writes the change asynchronously.
                activity.preferences.edit().clear().apply();
                activity.nameField.setText("");
                activity.phoneField.setText("");
                activity.cityField.setText("");
                activity.countryField.setText("");
                activity.emailField.setText("");
                return;
            default:
                // The dialog is shown before the form is built, and nothing in this listener
                // dismisses it.
                activity.progressDialog.show();
                FormBody.Builder form = new FormBody.Builder();
                // This uses the first configured radio's id. An empty radios list throws here,
                // after the dialog is already showing.
                form.add("radio", AppState.config.radios.get(0).id);
                // A missing promotion id is sent as an empty string rather than left out.
                form.add("promocao", activity.extras.getString("id", ""));
                form.add("nome", activity.nameField.getText().toString());
                form.add("telefone", activity.phoneField.getText().toString());
                form.add("cidade", activity.cityField.getText().toString());
                // The text of countryField is sent as the estado parameter.
                form.add("estado", activity.countryField.getText().toString());
                form.add("email", activity.emailField.getText().toString());
                // The target URL comes from the participe string resource. FormCallback type 4 is
                // given the activity so it can handle the reply.
                new FormCallback(4, activity).post(form, activity.getString(R.string.participe));
        }
    }
}
