// Stand-in for the obfuscated protobuf runtime (com.google.a): parser base; the reading is left to each message's parser.
package com.google.a;

import java.io.IOException;
import java.io.InputStream;

public abstract class e implements fs {
    @Override
    public Object a(InputStream in) throws ex {
        k input = new k(in);
        fi message = (fi) a(input, null);
        String fault = null;
        try {
            // A message that stopped on an end-group tag did not reach the end of the input.
            input.in.checkLastTagWas(0);
        } catch (IOException e) {
            fault = e.getMessage();
        }
        if (fault == null && !message.a())
            fault = "Message missing required fields";
        if (fault != null) {
            ex e = new ex(fault);
            e.a = message;
            throw e;
        }
        return message;
    }
}
