// Stand-in for the JMessage SDK (cn.jpush.im:jmessage) CustomContent: the key/value body of a custom message.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

public class CustomContent {
    private final Map<String, String> values;

    public CustomContent(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public Map<String, String> getAllStringValues() {
        return values;
    }
}
