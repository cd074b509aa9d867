// Stand-in for the EaseUI kit (com.hyphenate.easeui): the initial letter contacts are sorted and indexed by, taken
// from the nickname (or user id) with Chinese characters read as pinyin (ICU's Han-Latin transliterator).
package com.hyphenate.easeui.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Locale;

public class EaseCommonUtils {

    public static void setUserInitialLetter(EaseUser user) {
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        String letter = "#";
        if (!TextUtils.isEmpty(name)) {
            String first = name.substring(0, 1);
            if (!first.matches("[A-Za-z]")) {
                try {
                    first = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
                } catch (RuntimeException e) {
                    first = "";
                }
            }
            if (!first.isEmpty() && Character.isLetter(first.charAt(0)) && first.charAt(0) < 128) {
                letter = first.substring(0, 1).toUpperCase(Locale.ROOT);
            }
        }
        user.setInitialLetter(letter);
    }
}
