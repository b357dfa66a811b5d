package com.belmera.p.zAPI.push.client.code;

import org.apache.mina.filter.codec.textline.TextLineCodecFactory;

import java.nio.charset.Charset;

/**
 * Messages of the push connection: UTF-8 text, one message a line.
 */
public class CharsetCodecFactory extends TextLineCodecFactory {
    public CharsetCodecFactory() {
        super(Charset.forName("UTF-8"));
    }
}
