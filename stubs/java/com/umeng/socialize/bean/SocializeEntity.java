// Stand-in for the old Umeng Social SDK 4.x (com.umeng.socialize), not served by any registry.
// The share session's data, as handed to SnsPostListener.onComplete.
package com.umeng.socialize.bean;

public class SocializeEntity {
    private final String descriptor;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }
}
