/*
 * bind attaches a new watcher to an EditText; each edit is rebuilt from its digits alone and
 * written back with one replace, guarded against re-entry.
 */
package com.dorvolio.huiqi_project_user.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入：只保留数字，每 4 位加一个空格，光标随之保持在原数字之后
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText mEditText;
    /**
     * True while this watcher's own replace runs; that replace fires afterTextChanged again, and
     * this flag makes the nested call return at once.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.mEditText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        int cursor = mEditText.getSelectionEnd();
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
                // Counts digits left of the cursor so it can be found again after spaces move: in
                // "1234 56789" the cursor at 10 follows nine digits, and regrouped as "1234 5678
                // 9" it moves to 11.
                if (i < cursor) digitsBeforeCursor++;
            }
        }
        StringBuilder formatted = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) formatted.append(' ');
            formatted.append(digits.charAt(i));
            if (i < digitsBeforeCursor) newCursor = formatted.length();
        }
        if (formatted.toString().equals(s.toString())) return;
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        // Bounded by the length because input filters on the field may shorten the replaced text.
        mEditText.setSelection(Math.min(newCursor, mEditText.length()));
    }
}
