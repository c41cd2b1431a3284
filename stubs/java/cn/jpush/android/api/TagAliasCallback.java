/*
 * Stand-in for cn.jpush.android.api.TagAliasCallback (JPush, not served by any registry; it needs native code and Jiguang's push servers).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
