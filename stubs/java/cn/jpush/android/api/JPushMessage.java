// Stand-in for the JPush SDK (cn.jpush), not served by any registry.
package cn.jpush.android.api;

public class JPushMessage {
}
