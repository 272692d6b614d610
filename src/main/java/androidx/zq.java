package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact.ContactActivity;

import okhttp3.FormBody;

/** Contact screen: 0 sends the message, 1 closes. */
public final class zq implements View.OnClickListener {
    public final ContactActivity x;
    public final int w;

    public zq(ContactActivity activity, int type) {
        this.x = activity;
        this.w = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.w) {
            case 0:
                x.progressDialog.show();
                FormBody.Builder form = new FormBody.Builder();
                form.add("radio", cq.b.radios.get(0).id);
                form.add("nome", x.edtName.getText().toString());
                form.add("email", x.edtEmail.getText().toString());
                form.add("assunto", x.edtSubject.getText().toString());
                form.add("mensagem", x.edtText.getText().toString());
                new rw0(2, x).b(form, x.getString(R.string.contact));
                return;
            default:
                x.finish();
        }
    }
}
