package com.raldaro.comonbase.utils;

/**
 * @Description: 多语言. Language type 0 is the default text, 1 the uh_ text, 2 the tn_ text; it is
 * stored as int "save_language" in the "Pelnovex" preferences.
 */
public class MultiLanguageUtil {
    private static final String KEY_LANGUAGE = "save_language";
    private static final MultiLanguageUtil INSTANCE = new MultiLanguageUtil();

    public static MultiLanguageUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance("Pelnovex");
    }

    public int getLanguageType() {
        return prefs().getInt(KEY_LANGUAGE, 0);
    }

    public void updateLanguage(int languageType) {
        prefs().putInt(KEY_LANGUAGE, languageType);
    }

    /** Picks the text of the current language; a missing translation falls back to def. */
    public static String getText(String def, String uh, String tn) {
        int type = INSTANCE.getLanguageType();
        String text = type == 0 ? def : type == 2 ? tn : uh;
        return text == null || text.isEmpty() ? def : text;
    }
}
