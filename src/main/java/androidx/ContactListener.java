/*
 * Click handler for the contact screen. Type 0 shows the progress dialog and posts the four text
 * fields, plus the first radio's id, as a form to the contact URL string resource; the answer goes
 * to FormCallback type 2. Any other type closes the screen.
 */
package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact.ContactActivity;

import okhttp3.FormBody;

/** Contact screen: 0 sends the message, 1 closes. */
public final class ContactListener implements View.OnClickListener {
    public final ContactActivity activity;
    public final int type;

    public ContactListener(ContactActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                activity.progressDialog.show();
                FormBody.Builder form = new FormBody.Builder();
                // Needs config already loaded with at least one radio; otherwise this line throws.
                form.add("radio", AppState.config.radios.get(0).id);
                form.add("nome", activity.edtName.getText().toString());
                form.add("email", activity.edtEmail.getText().toString());
                form.add("assunto", activity.edtSubject.getText().toString());
                form.add("mensagem", activity.edtText.getText().toString());
                new FormCallback(2, activity).post(form, activity.getString(R.string.contact));
                return;
            default:
                activity.finish();
        }
    }
}
