package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;

import okhttp3.FormBody;

/** Participation form: 0 forgets the saved contact fields, 1 sends the form. */
public final class f61 implements View.OnClickListener {
    public final ParticipeActivity x;
    public final int w;

    public f61(ParticipeActivity activity, int type) {
        this.x = activity;
        this.w = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.w) {
            case 0:
                x.preferences.edit().clear().apply();
                x.nameField.setText("");
                x.phoneField.setText("");
                x.cityField.setText("");
                x.countryField.setText("");
                x.emailField.setText("");
                return;
            default:
                x.progressDialog.show();
                FormBody.Builder form = new FormBody.Builder();
                form.add("radio", cq.b.radios.get(0).id);
                form.add("promocao", x.extras.getString("id", ""));
                form.add("nome", x.nameField.getText().toString());
                form.add("telefone", x.phoneField.getText().toString());
                form.add("cidade", x.cityField.getText().toString());
                form.add("estado", x.countryField.getText().toString());
                form.add("email", x.emailField.getText().toString());
                new rw0(4, x).b(form, x.getString(R.string.participe));
        }
    }
}
