package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;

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
                jc0 form = new jc0();
                form.a("radio", cq.b.radios.get(0).id);
                form.a("promocao", x.extras.getString("id", ""));
                form.a("nome", x.nameField.getText().toString());
                form.a("telefone", x.phoneField.getText().toString());
                form.a("cidade", x.cityField.getText().toString());
                form.a("estado", x.countryField.getText().toString());
                form.a("email", x.emailField.getText().toString());
                new rw0(4, x).b(form, x.getString(R.string.participe));
        }
    }
}
