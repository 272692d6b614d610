package androidx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ru0 implements TextWatcher {
    // Mask currently applied.
    public String y;
    // Field being formatted.
    public final EditText B;
    // Set while the watcher handles the change caused by its own setText.
    public boolean s;
    // Mask used once there are more digits than the short mask holds.
    public final String A = "(##) # ####-####";
    // Default mask.
    public final String z = "(##) ####-####";
    // Digits seen on the previous change.
    public String x;

    public ru0(EditText editText) {
        this.B = editText;
        this.x = null;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String digits = bn0.J(charSequence.toString());
        // The mask is chosen again on each change: once the J result of the text is longer than
        // the default mask's, the longer mask is used.
        this.y = this.z;
        if (digits.length() > bn0.J(this.y).length() && this.A != null) {
            this.y = this.A;
        }
        // Seeds the previous value on the first change so the length checks below have something
        // to compare.
        if (this.x == null) {
            this.x = digits;
        }
        // setText below fires this method again; this flag makes that nested call only record the
        // value and return, so the text is not masked twice.
        if (this.s) {
            this.x = digits;
            this.s = false;
            return;
        }
        String masked = "";
        char[] maskChars = this.y.toCharArray();
        int digitIndex = 0;
        // Copy mask literals and fill each '#' with the next digit.
        for (char c : maskChars) {
            // Literals are copied when the text grew past 2 digits, or when it shrank and digits
            // are left. Otherwise the next digit fills the slot. Growing with 1198 yields "(11)
            // 98"; running out of digits throws and ends the loop.
            if ((c != '#' && digits.length() >= this.x.length() && digits.length() > 2)
                    || (c != '#' && digits.length() < this.x.length() && digits.length() != digitIndex)) {
                masked = masked + c;
            } else {
                try {
                    masked = masked + digits.charAt(digitIndex);
                    digitIndex++;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        this.s = true;
        String upperCase = masked.toUpperCase();
        this.B.setText(upperCase);
        // Keeps the cursor at the end of the rewritten text.
        this.B.setSelection(masked.length());
    }
}
