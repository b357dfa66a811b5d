/*
 * Lets an OkHttp Cookie be stored through Java serialization. Both cookie fields are transient, so
 * writeObject and readObject write and read the cookie's attributes by hand in a fixed order.
 * After deserialization the constructor field is null, and getCookies returns the rebuilt
 * clientCookies instead.
 */
package com.velvimex.cypnetwork.retrofit.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class CoreSerializableOkHttpCookies implements Serializable {

    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public CoreSerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The write order must match readObject exactly, because values are read back by position
     * only.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        Cookie cookies = getCookies();
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // hostOnly chooses hostOnlyDomain so that the rebuilt cookie again matches only its exact
        // host. The persistent flag is read only to consume its slot in the stream.
        builder =  hostOnly ? builder.hostOnlyDomain(domain):builder.domain(domain);
        builder =  builder.path(path);
        // secure and httpOnly are applied only when true, since these builder calls can only turn
        // a flag on.
        builder =  secure ? builder.secure():builder;
        builder =  httpOnly ? builder.httpOnly():builder;
        clientCookies = builder.build();
    }
}
