/*
 * Formats a phone EditText as the user types. On each change it strips the punctuation to get the
 * digits, picks the short or long mask by digit count, and rebuilds the text slot by slot. It
 * writes the result back with setText, which re-enters onTextChanged. The selfChange flag turns
 * that nested call into bookkeeping that stores the new digits in previous. Comparing the digit
 * count with previous tells growth from deletion, and that decides where mask literals go.
 */
package androidx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PhoneMaskWatcher implements TextWatcher {
    // Mask currently applied.
    public String mask;
    // Field being formatted.
    public final EditText editText;
    // Set while the watcher handles the change caused by its own setText.
    public boolean selfChange;
    // Mask used once there are more digits than the short mask holds.
    public final String longMask = "(##) # ####-####";
    // Default mask.
    public final String shortMask = "(##) ####-####";
    // Digits seen on the previous change.
    public String previous;

    public PhoneMaskWatcher(EditText editText) {
        this.editText = editText;
        this.previous = null;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // unmask strips only punctuation, so any letters typed stay in digits and are upper-cased
        // later.
        String digits = Strings.unmask(charSequence.toString());
        // The mask is chosen again on each change: once the Strings.unmask result of the text is longer than
        // the default mask's, the longer mask is used.
        this.mask = this.shortMask;
        // Example: 10 digits keep the short mask, whose unmasked length is 10, while 11 digits
        // switch to the long mask.
        if (digits.length() > Strings.unmask(this.mask).length() && this.longMask != null) {
            this.mask = this.longMask;
        }
        // Seeds the previous value on the first change so the length checks below have something
        // to compare.
        if (this.previous == null) {
            this.previous = digits;
        }
        // setText below fires this method again; this flag makes that nested call only record the
        // value and return, so the text is not masked twice.
        if (this.selfChange) {
            this.previous = digits;
            this.selfChange = false;
            return;
        }
        // While growing with fewer than 3 digits, literal slots also take digits, so typing 12
        // gives 12 rather than (12. On deletion, a literal right after the last digit is dropped,
        // so deleting 119 back to 11 gives (11.
        String masked = "";
        char[] maskChars = this.mask.toCharArray();
        int digitIndex = 0;
        // Copy mask literals and fill each '#' with the next digit.
        for (char c : maskChars) {
            // Literals are copied when the text grew past 2 digits, or when it shrank and digits
            // are left. Otherwise the next digit fills the slot. Growing with 1198 yields "(11)
            // 98"; running out of digits throws and ends the loop.
            if ((c != '#' && digits.length() >= this.previous.length() && digits.length() > 2)
                    || (c != '#' && digits.length() < this.previous.length() && digits.length() != digitIndex)) {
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
        // The flag is set before setText because the re-entrant call runs inside setText itself.
        this.selfChange = true;
        String upperCase = masked.toUpperCase();
        // Upper-casing changes only letters that survived unmask; digits and mask literals stay as
        // they are.
        this.editText.setText(upperCase);
        // Keeps the cursor at the end of the rewritten text.
        this.editText.setSelection(masked.length());
    }
}
