/*
 * Checks shared library behaviour under Robolectric. CustomGsonResponseConverter turns the
 * errorcode, msg and data envelope into a Result or ListResult. UserProvider keeps the token and
 * user id in preferences. MultiLanguageUtil.getText chooses a text by language index, and FileUtil
 * reads a whole file. convert builds a new converter for ListResult of String on each call.
 */
package com.raldaro.commonbusiness;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldaro.commonbusiness.http.ListResult;
import com.raldaro.commonbusiness.http.Result;
import com.raldaro.commonbusiness.http.parse.CustomGsonResponseConverter;
import com.raldaro.commonbusiness.provider.UserProvider;
import com.raldaro.commonbusiness.util.PreferencesUtils;
import com.raldaro.comonbase.utils.FileUtil;
import com.raldaro.comonbase.utils.MultiLanguageUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The base libraries' rules the jobs rest on: the reply envelope, the signed-in user, the language choice, reading a file. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibsTest {
    /**
     * The anonymous TypeToken subclass captures the full generic type ListResult of String for
     * Gson.
     */
    private static final Type LIST_OF_STRINGS = new TypeToken<ListResult<String>>() {}.getType();

    private static Object convert(String body) {
        return new CustomGsonResponseConverter<>(new Gson(), LIST_OF_STRINGS)
                .convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void converter_parses_data_and_reports_errors_and_empty_data() {
        @SuppressWarnings("unchecked")
        ListResult<String> ok = (ListResult<String>) convert("{\"errorcode\":0,\"msg\":\"\",\"data\":{\"list\":[\"a\",\"b\"]}}");
        assertEquals(0, ok.code);
        assertEquals(2, ok.data.list.size());

        // An error code is returned as a Result with code and msg kept and data null, not thrown.
        Result<?> error = (Result<?>) convert("{\"errorcode\":401,\"msg\":\"请重新登录\",\"data\":null}");
        assertEquals(401, error.code);
        assertEquals("请重新登录", error.message);
        assertNull(error.data);

        // Data given as null, an empty object or an empty array all come back as null data, with
        // code and message kept.
        for (String empty : new String[]{"null", "{}", "[]"}) {
            Result<?> none = (Result<?>) convert("{\"errorcode\":0,\"msg\":\"done\",\"data\":" + empty + "}");
            assertEquals(0, none.code);
            assertEquals("done", none.message);
            assertNull(none.data);
        }
        try {
            convert("{\"errorcode\":0,\"data\":1}");
            // fail throws an AssertionError, which is not a RuntimeException, so the catch below
            // does not swallow it.
            fail("a reply without msg is an error");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void login_is_kept_in_the_preferences_until_logout() {
        // Logging out first makes the test start signed out whatever ran before.
        UserProvider.INSTANCE.logOut();
        assertFalse(UserProvider.INSTANCE.isLogin());
        UserProvider.INSTANCE.login("tok1", "7");
        assertTrue(UserProvider.INSTANCE.isLogin());
        assertEquals("tok1", PreferencesUtils.get().getString("token", ""));
        assertEquals("7", PreferencesUtils.get().getString("user_id", ""));
        UserProvider.INSTANCE.logOut();
        assertFalse(UserProvider.INSTANCE.isLogin());
        // After logout the token reads back as the default "".
        assertEquals("", PreferencesUtils.get().getString("token", ""));
    }

    @Test
    public void getText_follows_the_chosen_language() {
        // Index 0 picks the first text, 1 the second and 2 the third; a null third text falls back
        // to the first.
        assertEquals("默认", MultiLanguageUtil.getText("默认", "uh", "tn"));
        MultiLanguageUtil.getInstance().updateLanguage(1);
        assertEquals("uh", MultiLanguageUtil.getText("默认", "uh", "tn"));
        MultiLanguageUtil.getInstance().updateLanguage(2);
        assertEquals("tn", MultiLanguageUtil.getText("默认", "uh", "tn"));
        assertEquals("默认", MultiLanguageUtil.getText("默认", "uh", null));
        // Restores language 0, the choice the test started from.
        MultiLanguageUtil.getInstance().updateLanguage(0);
    }

    @Test
    public void a_file_is_read_whole_across_its_reads() throws Exception {
        // In UTF-8 each 汉 takes three bytes, so 15000 bytes, enough that one character's bytes can
        // be split between two reads.
        byte[] bytes = String.join("", Collections.nCopies(5000, "汉")).getBytes(Charset.defaultCharset());
        File file = File.createTempFile("text", ".txt");
        Files.write(file.toPath(), bytes);
        assertEquals(new String(bytes, Charset.defaultCharset()), FileUtil.readFileAsString(file.getPath()));
    }
}
